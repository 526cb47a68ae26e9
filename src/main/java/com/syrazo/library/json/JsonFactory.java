package com.syrazo.library.json;

/**
 * Json 对象工厂
 * if you wanna use other json third libraries, you can to implement it
 */
public interface JsonFactory {

	/**
	 * Returns the Json implementation. Whether it is shared is up to the implementation.
	 */
	Json json();
}
