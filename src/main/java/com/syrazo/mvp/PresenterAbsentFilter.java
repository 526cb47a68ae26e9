/*
 * Passes any class while the factory has no presenter yet, so only the first matching interface
 * leads to a presenter being created.
 */
package com.syrazo.mvp;

import rx.functions.Func1;

final class PresenterAbsentFilter implements Func1<Class, Boolean>{
    private final PresenterFactory factory;

    private PresenterAbsentFilter(PresenterFactory factory) {
        this.factory = factory;
    }

    public static Func1 of(PresenterFactory factory) {
        return new PresenterAbsentFilter(factory);
    }

    @Override
    public Boolean call(Class clazz) {
        return factory.isPresenterAbsent(clazz);
    }
}
