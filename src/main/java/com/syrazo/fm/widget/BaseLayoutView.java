/*
 * All constructors chain to the three-argument one with defStyleAttr 0, which inflates and runs
 * initView.
 */
package com.syrazo.fm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Inflates getLayoutId() into itself, then calls initView() to find its views.
 */
public abstract class BaseLayoutView extends FrameLayout {

    public BaseLayoutView(Context context) {
        this(context, null);
    }

    public BaseLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from the superclass constructor, before subclass fields are initialized, so
        // getLayoutId and initView must not rely on them.
        inflate(context, getLayoutId(), this);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
