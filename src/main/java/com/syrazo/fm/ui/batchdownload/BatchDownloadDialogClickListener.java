/*
 * Adapts the activity's onDownloadConfirmed to the dialog listener interface; create returns a new
 * instance bound to whichever activity it is given.
 */
package com.syrazo.fm.ui.batchdownload;

import android.content.DialogInterface;

/**
 * Forwards a dialog button click, with its which value, to the activity's onDownloadConfirmed.
 */
final class BatchDownloadDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Held strongly, so a dialog that keeps this listener also keeps the activity alive.
     */
    private final BatchDownloadActivity activity;

    private BatchDownloadDialogClickListener(BatchDownloadActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(BatchDownloadActivity activity) {
        return new BatchDownloadDialogClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.onDownloadConfirmed(dialog, which);
    }
}
