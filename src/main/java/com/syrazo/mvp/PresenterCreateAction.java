/*
 * Subscriber action that asks the factory to build the presenter for its view, using the emitted
 * interface as the constructor parameter type to look up.
 */
package com.syrazo.mvp;

import rx.functions.Action1;

final class PresenterCreateAction implements Action1<Class> {
    private final PresenterFactory factory;
    private final MvpView view;

    private PresenterCreateAction(PresenterFactory factory, MvpView view) {
        this.factory = factory;
        this.view = view;
    }

    public static Action1 of(PresenterFactory factory, MvpView view) {
        return new PresenterCreateAction(factory,view);
    }

    @Override
    public void call(Class aClass) {
        factory.createPresenter(view, aClass);
    }

}
