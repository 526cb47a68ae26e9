/*
 * Forwards bean definitions to a wrapped container and reports a readiness flag that starts false.
 */
package com.syrazo.library;

import com.syrazo.library.dollar.BeanDefinition;
import com.syrazo.library.dollar.Container;

public class DefaultRegistry implements Registry {

    private Container delegate;

    private boolean ready;

    public DefaultRegistry(Container targetStore) {
        delegate = targetStore;
    }

    /**
     * Returns itself so registrations can be chained.
     */
    @Override
    public Registry register(BeanDefinition definition) {
        delegate.register(definition);
        return this;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

}
