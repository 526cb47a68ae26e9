/*
 * Predicate that passes only emitted states equal to the state it was created with; each
 * LifeSubject.life call builds one.
 */
package com.syrazo.mvp;

import rx.functions.Func1;

final class LifeFilter implements Func1<Integer, Boolean>{

    private final int life;

    private LifeFilter(int life) {
        this.life = life;
    }

    public static Func1 of(int life) {
        return new LifeFilter(life);
    }

    @Override
    public Boolean call(Integer emitted) {
        return LifeSubject.isLife(life, emitted);
    }
}
