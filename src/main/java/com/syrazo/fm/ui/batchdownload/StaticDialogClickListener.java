/*
 * One shared dialog listener that forwards every click to the activity's static
 * onDownloadCancelled; because that method is static, the listener holds no activity reference.
 */
package com.syrazo.fm.ui.batchdownload;

import android.content.DialogInterface;

final class StaticDialogClickListener implements DialogInterface.OnClickListener {
    private static final StaticDialogClickListener INSTANCE = new StaticDialogClickListener();

    private StaticDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BatchDownloadActivity.onDownloadCancelled(dialog, which);
    }
}
