/*
 * View contract that gives the presenter the container ids for content and window fragments.
 */
package com.syrazo.fm.ui;

import android.support.annotation.IdRes;

import com.syrazo.mvp.MvpView;

interface MainView extends MvpView {

    @IdRes
    int getContentLayout();

    @IdRes
    int getWindowLayout();
}
