/*
 * Filled by its Builder; the fields are package-private so SimpleContainer can read them directly.
 */
package com.syrazo.library.dollar;

/**
 * Maps a key class to the bean class a Container creates for it.
 */
public class BeanDefinition {
    Class<?> keyClass;
    Class<?> beanClass;

    public static class Builder {
        private final BeanDefinition definition = new BeanDefinition();

        public Builder setKeyClass(Class<?> keyClass) {
            definition.keyClass = keyClass;
            return this;
        }

        public Builder setBeanClass(Class<?> beanClass) {
            definition.beanClass = beanClass;
            return this;
        }

        public BeanDefinition build() {
            // Returns the one object the builder holds, so setters called after build also change
            // the returned definition.
            return definition;
        }
    }
}
