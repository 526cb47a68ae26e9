package com.syrazo.fm.ui.batchdownload;

import android.view.View;

/**
 * Forwards a view click to the activity's onNavBack and holds a strong reference to that
 * activity.
 */
final class BatchDownloadClickListener implements View.OnClickListener {
    private final BatchDownloadActivity activity;

    private BatchDownloadClickListener(BatchDownloadActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BatchDownloadActivity activity) {
        return new BatchDownloadClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.onNavBack(v);
    }
}
