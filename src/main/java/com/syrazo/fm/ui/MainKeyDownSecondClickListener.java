/*
 * Instances come only from the static create factory because the constructor is private, and each
 * keeps its activity strongly referenced while attached to a view.
 */
package com.syrazo.fm.ui;

import android.view.View;

/**
 * Forwards a click to MainActivity.finishActivity with the clicked view.
 */
final class MainKeyDownSecondClickListener implements View.OnClickListener {

    private final MainActivity activity;

    private MainKeyDownSecondClickListener(MainActivity activity){
        this.activity = activity;
    }

    public static View.OnClickListener create(MainActivity activity){
        return new MainKeyDownSecondClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.finishActivity(v);
    }
}
