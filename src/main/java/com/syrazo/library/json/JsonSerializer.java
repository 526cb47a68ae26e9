/*
 * parseList takes the element class at runtime, since a List type parameter alone is erased.
 */
package com.syrazo.library.json;

import java.util.List;

/**
 * Converts beans to JSON text and JSON arrays back to lists.
 */
public interface JsonSerializer {
    String toJson(Object bean);

    /** null for null or empty text */
    <T> List<T> parseList(String json, Class<T> clazz);
}
