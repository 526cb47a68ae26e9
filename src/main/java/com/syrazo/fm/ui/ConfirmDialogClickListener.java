package com.syrazo.fm.ui;

import android.view.View;

import com.syrazo.fm.widget.dialog.ConfirmDialog;

/**
 * Passes the dialog and the clicked view to MainActivity's static dismissDialog, so it holds no
 * activity reference.
 */
final class ConfirmDialogClickListener implements View.OnClickListener {

    private final ConfirmDialog dialog;

    private ConfirmDialogClickListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ConfirmDialog dialog){
        return new ConfirmDialogClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        MainActivity.dismissDialog(dialog, v);
    }
}
