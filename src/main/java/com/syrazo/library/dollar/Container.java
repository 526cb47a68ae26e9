/*
 * Registry keyed by class: register adds a bean, get looks it up by key.
 */
package com.syrazo.library.dollar;

/**
 * Holds beans by key class; get returns null for a key never registered.
 */
public interface Container {
    void register(BeanDefinition definition);

    Object get(Class<?> key);
}
