/*
 * Implements JsonSerializer with one Gson instance shared by all calls.
 */
package com.syrazo.library.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonSerializer implements JsonSerializer {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object bean) {
        return gson.toJson(bean);
    }

    @Override
    public <T> List<T> parseList(String json, Class<T> clazz) {
        // getParameterized builds the List-of-clazz type, so elements come back as clazz objects
        // rather than generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
