/*
 * Class annotation kept at runtime that carries the layout resource id BaseActivity passes to
 * setContentView.
 */
package com.syrazo.mvp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BindLayout {
    int value();
}
