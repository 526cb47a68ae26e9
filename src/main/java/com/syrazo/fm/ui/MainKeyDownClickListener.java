/*
 * The private constructor leaves create as the only way to obtain one, and each instance keeps a
 * strong reference to its activity for as long as the view holding it lives.
 */
package com.syrazo.fm.ui;

import android.view.View;

/**
 * Forwards a click to MainActivity.exitApp with the clicked view.
 */
final class MainKeyDownClickListener implements View.OnClickListener {

    private final MainActivity activity;

    private MainKeyDownClickListener(MainActivity activity){
        this.activity = activity;
    }

    public static View.OnClickListener create(MainActivity activity){
        return new MainKeyDownClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.exitApp(v);
    }
}
