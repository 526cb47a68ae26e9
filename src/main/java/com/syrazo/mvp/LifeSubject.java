/*
 * Publishes presenter lifecycle states as integers and remembers the current one. setLife emits
 * only on a change, so repeating the same state is silent. bindLife and life narrow the stream to
 * one state. Being a publish subject, late subscribers miss earlier states and can read currLife
 * instead.
 */
package com.syrazo.mvp;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * 控制Presenter生命周期
 */
class LifeSubject extends SerializedSubject<Integer, Integer> {

    /**
     * States are consecutive ints from 0 to 4 in lifecycle order.
     */
    public static final int NOT_INIT = 0;
    public static final int INIT = NOT_INIT + 1;
    public static final int PAUSE = INIT + 1;
    public static final int RESUME = PAUSE + 1;
    public static final int RELEASE = RESUME + 1;
    @Life
    private int mState = NOT_INIT;

    protected LifeSubject() {
        // The serialized wrapper keeps onNext calls from overlapping when they come from several
        // threads.
        super(PublishSubject.create());
    }

    static Boolean isReleased(Integer life) {
        return life == RELEASE;
    }

    static Boolean isLife(int state, Integer life) {
        return state == life;
    }

    public final Observable<Integer> bindLife() {
        return filter(BindLifeFilter.getInstance());
    }

    @Life
    public int currLife() {
        return mState;
    }

    public final Observable<Integer> life(@Life int life) {
        return filter(LifeFilter.of(life));
    }

    protected void setLife(@Life int life) {
        if (mState != life) {
            mState = life;
            onNext(mState);
        }
    }

    @interface Life{}
}
