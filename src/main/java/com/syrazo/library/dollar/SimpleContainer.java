/*
 * Keeps one instance per key class in a HashMap; get returns that same instance on every call.
 */
package com.syrazo.library.dollar;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each bean once, at registration, through its no-arg constructor.
 */
public class SimpleContainer implements Container {
    private final Map<Class<?>, Object> beans = new HashMap<>();

    @Override
    public void register(BeanDefinition definition) {
        try {
            // Registering a key again replaces its bean; any exception from construction is
            // rethrown wrapped in IllegalArgumentException.
            beans.put(definition.keyClass, definition.beanClass.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(String.format("The bean of %s must have the default constructor!", definition.beanClass.getName()), e);
        }
    }

    @Override
    public Object get(Class<?> key) {
        return beans.get(key);
    }
}
