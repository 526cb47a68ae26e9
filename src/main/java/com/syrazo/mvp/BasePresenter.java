/*
 * Holds its view and turns each lifecycle call into a LifeSubject state change, so observers see
 * INIT, PAUSE, RESUME and RELEASE emitted.
 */
package com.syrazo.mvp;

import android.content.Context;

public class BasePresenter<V extends MvpView> extends LifeSubject implements ContextProvider {

    private final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void init(){
        setLife(INIT);
    }

    @Override
    public Context getContext() {
        // The context always comes from the view it was built with.
        return view.getContext();
    }

    public V getView() {
        return view;
    }

    public void onPause() {
        setLife(PAUSE);
    }

    public void onResume() {
        setLife(RESUME);
    }

    public void release() {
        setLife(RELEASE);
    }
}
