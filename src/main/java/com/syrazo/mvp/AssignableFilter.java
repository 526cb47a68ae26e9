/*
 * Rx predicate that keeps classes assignable to a fixed type; PresenterFactory uses it to keep
 * only interfaces extending MvpView.
 */
package com.syrazo.mvp;

import rx.functions.Func1;

final class AssignableFilter implements Func1<Class, Boolean> {

    private final Class type;

    private AssignableFilter(Class type) {
        this.type = type;
    }

    public static Func1 of(Class type) {
        return new AssignableFilter(type);
    }

    @Override
    public Boolean call(Class aClass) {
        return type.isAssignableFrom(aClass);
    }
}
