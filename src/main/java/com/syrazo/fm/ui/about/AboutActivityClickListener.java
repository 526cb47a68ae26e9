/*
 * Navigation-click listener that forwards the clicked view to AboutActivity.onNavClick, which
 * finishes the activity; instances come only from create because the constructor is private.
 */
package com.syrazo.fm.ui.about;

import android.view.View;

final class AboutActivityClickListener implements View.OnClickListener {

    private final AboutActivity activity;

    private AboutActivityClickListener(AboutActivity activity){
        this.activity = activity;
    }

    public static View.OnClickListener create(AboutActivity activity){
        return new AboutActivityClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.onNavClick(v);
    }
}
