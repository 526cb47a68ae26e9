/*
 * Generic contract with one no-argument method, create, that returns a T.
 */
package com.syrazo.library.common;

public interface Factory<T> {
	T create();
}
