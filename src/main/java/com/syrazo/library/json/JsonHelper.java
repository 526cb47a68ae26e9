/*
 * Declares a public class with no fields or methods.
 */
package com.syrazo.library.json;

public class JsonHelper {
}
