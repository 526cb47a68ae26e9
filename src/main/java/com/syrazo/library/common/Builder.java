/*
 * Generic contract whose build returns the assembled value, as Bean.Builder does.
 */
package com.syrazo.library.common;

public interface Builder<T> {
	T build();
}
