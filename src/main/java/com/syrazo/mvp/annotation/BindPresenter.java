/*
 * Class annotation kept at runtime that names the presenter class PresenterFactory instantiates
 * through its public constructor taking the view's MvpView sub-interface.
 */
package com.syrazo.mvp.annotation;

import com.syrazo.mvp.BasePresenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BindPresenter {
    Class<? extends BasePresenter> value();
}
