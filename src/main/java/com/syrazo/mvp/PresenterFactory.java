/*
 * Builds a presenter by reflection and exposes the layout id from the view's annotations. The
 * constructor streams the interfaces the view class declares directly, skips them once a presenter
 * exists, keeps those that extend MvpView, and for the first match calls the public constructor of
 * the @BindPresenter class that takes that interface, passing the view. The stream runs
 * synchronously, so the presenter is set when the constructor returns.
 */
package com.syrazo.mvp;

import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import rx.Observable;

class PresenterFactory<P extends BasePresenter> {

    private final BindLayout layout;
    private P presenter = null;

    public PresenterFactory(MvpView view) {
        // getLayoutResId relies on this annotation being present on the view class.
        layout = view.getClass().getAnnotation(BindLayout.class);
        try {
            // getInterfaces lists only interfaces declared on the view's own class; if none extend
            // MvpView, no presenter is created and getPresenter returns null.
            Observable.from(view.getClass().getInterfaces())
                    .filter(PresenterAbsentFilter.of(this))
                    .filter(AssignableFilter.of(MvpView.class))
                    .subscribe(PresenterCreateAction.of(this, view));

        }catch (Exception e){
            // Any failure in the stream, including errors raised by createPresenter, is rethrown
            // as an IllegalArgumentException that points to the @BindPresenter setup.
            e.printStackTrace();
            throw new IllegalArgumentException(" 查看 View @BindPresenter 是否配置正确");
        }
    }

    final Boolean isPresenterAbsent(Class aClass) {
        return presenter == null;
    }

    final void createPresenter(MvpView view, Class aClass) {
        BindPresenter annotation = view.getClass().getAnnotation(BindPresenter.class);
        Class<? extends BasePresenter> clazz = annotation.value();
        try {
            // For example, a view implementing LoginView that extends MvpView needs a presenter
            // with a public constructor taking exactly LoginView.
            Constructor<? extends BasePresenter> constructor = clazz.getConstructor(aClass);
            presenter = (P) constructor.newInstance(view);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public P getPresenter() {
        return presenter;
    }

    public int getLayoutResId() {
        return layout.value();
    }
}
