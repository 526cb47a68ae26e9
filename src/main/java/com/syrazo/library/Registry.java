/*
 * Declares chainable bean registration and a readiness check.
 */
package com.syrazo.library;

import com.syrazo.library.dollar.BeanDefinition;

public interface Registry {

    Registry register(BeanDefinition definition);

    boolean isReady();
}
