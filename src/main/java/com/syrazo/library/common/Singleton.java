/*
 * Generic contract with a single accessor, getInstance, that returns a T.
 */
package com.syrazo.library.common;

public interface Singleton<T> {

	T getInstance();

}
