/*
 * Retained at runtime and allowed only on methods, so reflection can read time and respClass from
 * an annotated method.
 */
package com.syrazo.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口方法的网络缓存: time 缓存秒数 (大于 0 才写缓存), respClass 缓存命中时解析的结果类型。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cache {
    int time();

    Class respClass();
}
