/*
 * Fluent builder for a short toast: a factory makes a new builder holding the context, the text
 * setters store the message, and show() displays it with LENGTH_SHORT.
 */
package com.syrazo.baselib.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast 构建器: 工厂方法和文字设置各有几个别名, 最后调用 show()。
 */
public class Toastor {
    private final Context context;
    private CharSequence text;

    private Toastor(Context context) {
        this.context = context;
    }

    /**
     * Every factory, getInstance included, returns a new builder, so no text carries over between
     * toasts.
     */
    public static Toastor with(Context context) {
        return new Toastor(context);
    }

    public static Toastor create(Context context) { return with(context); }

    public static Toastor getInstance(Context context) { return with(context); }

    public Toastor text(String text) {
        this.text = text;
        return this;
    }

    public Toastor setText(String text) { return text(text); }

    /**
     * Resolves the string resource through the held context at the moment this is called.
     */
    public Toastor setText(@StringRes int resId) { return text(context.getString(resId)); }

    public Toastor makeText(String text) { return text(text); }

    public Toastor message(String text) { return text(text); }

    public Toastor setMessage(String text) { return text(text); }

    public Toastor setMessage(@StringRes int resId) { return setText(resId); }

    public void show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
