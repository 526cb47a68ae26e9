/*
 * Shared stateless predicate that passes only the RELEASE state; LifeSubject.bindLife filters with
 * it.
 */
package com.syrazo.mvp;

import rx.functions.Func1;

final class BindLifeFilter implements Func1<Integer, Boolean> {

    private static final BindLifeFilter INSTANCE = new BindLifeFilter();

    private BindLifeFilter() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(Integer life) {
        return LifeSubject.isReleased(life);
    }
}
