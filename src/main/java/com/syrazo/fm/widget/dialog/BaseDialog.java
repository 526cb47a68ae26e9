/*
 * Dialog subclass that adds nothing of its own and only forwards the theme and the
 * cancelable-with-listener constructors to Dialog.
 */
package com.syrazo.fm.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Common base of the app's dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
