/*
 * Builds a confirm dialog from a layout with a title, a message, three buttons and an optional
 * checkbox, and keeps the views and click listeners in fields. Each show method calls show(),
 * stores the listeners and re-applies the title from the showTitle and title fields, then fills in
 * the message and button texts. The cancelable variants make the negative button visible and the
 * confirm-only variants hide it. Every button click dismisses the dialog before passing the click
 * on to whatever listener is stored for it. setTitle and setShowTitle take effect only at the next
 * show call.
 */
package com.syrazo.fm.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syrazo.fm.R;

public class ConfirmDialog extends BaseDialog {

    private static final int RESOURCE_TITLE = R.string.tip;
    /**
     * Default button labels for the overloads that take no button text.
     */
    private static final int RESOURCE_POSITIVE = R.string.ok;
    private static final int RESOURCE_NEGATIVE = R.string.cancel;

    /**
     * Read on each show call. The one-argument constructor turns it off, while the theme and
     * cancel-listener constructors leave it on.
     */
    private boolean showTitle = true;

    private View.OnClickListener mPositiveListener = null;
    private View.OnClickListener mBackRunListener = null;
    private View.OnClickListener mNegativeListener = null;

    private TextView txtTitle;
    private TextView txtMessage;
    private Button btnPositive;
    private Button btnBackRun;
    private Button btnNegative;
    private CheckBox chkCheck;

    /**
     * Last plain-text title. When it is null or empty, refreshTitle() falls back to R.string.tip.
     */
    private String title; 

    public ConfirmDialog(Context context) {
        this(context, false);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    /**
     * The themed constructor runs init() first, so the views already exist when the flag is set;
     * only later show calls read it.
     */
    public ConfirmDialog(Context context, boolean isTitle) {
        this(context, R.style.dialog_base);
        showTitle = isTitle;
    }

    public ConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Initialized.
     */
    private void init() {

        // The views are looked up once here and kept in fields; every public setter writes
        // straight to them.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);

        txtTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        txtMessage = (TextView) rootView.findViewById(R.id.tvMessage);

        btnPositive = (Button) rootView.findViewById(R.id.btnPositive);
        btnBackRun = (Button) rootView.findViewById(R.id.btnBackRun);
        btnNegative = (Button) rootView.findViewById(R.id.btnNegative);
        chkCheck = (CheckBox) rootView.findViewById(R.id.chkCheck);

        this.setContentView(rootView);

        setListener();
    }
    
    /**
     * Called by every show method, so it overwrites text set earlier by a Spanned overload. For
     * example, refreshTitle(spanned) followed by showConfirm(msg, listener) with no stored title
     * shows R.string.tip instead.
     */
    private void refreshTitle() {
        if(showTitle) {
            txtTitle.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(title)) {
                txtTitle.setText(R.string.tip);
            } else {
                txtTitle.setText(title);
            }
        } else {
            txtTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Set the listener of all button.
     */
    private void setListener() {

        // The dialog is closed before the callback runs, and a null listener makes the button only
        // close the dialog.
        btnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                }
            }
        });

        btnBackRun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mBackRunListener != null) {
                    mBackRunListener.onClick(v);
                }
            }
        });

        btnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(v);
                }
            }
        });
    }

    /**
     * The Spanned overloads change only the visible text and do not update the stored title, so
     * their text lasts only until the next show call.
     */
    public void refreshTitle(SpannableStringBuilder title) {
        txtTitle.setText(title);
    }

    public void refreshTitle(Spanned title) {
        txtTitle.setText(title);
    }

    /**
     * Also stores the text, so later show calls keep this title.
     */
    public void refreshTitle(String title) {
        this.title = title;
        txtTitle.setText(title);
    }

    public void setBackRunClickListener(View.OnClickListener backRunListener) {
        mBackRunListener = backRunListener;
    }

    /**
     * Nothing in this class hides the checkbox again, so once shown it stays visible on later
     * shows of this dialog.
     */
    public void setCheckedTextAndChangedListener(int textRes, CompoundButton.OnCheckedChangeListener listener) {
        chkCheck.setText(textRes);
        chkCheck.setOnCheckedChangeListener(listener);
        chkCheck.setVisibility(View.VISIBLE);
    }

    public void setMessage(Spanned msg) {
        txtMessage.setText(msg);
    }

    public void setMessage(String msg) {
        txtMessage.setText(msg);
    }

    public void setMessageGravity(int gravity) {
        txtMessage.setGravity(gravity);
    }

    public void setShowTitle(boolean isTitle) {
        showTitle = isTitle;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Shows the dialog first, then swaps in the listeners and texts. The negative button is made
     * visible because the confirm-only variants hide it.
     */
    public void showCancelableConfirm(int msgRes, int btnPositiveRes, View.OnClickListener positiveListener, int btnNegativeRes, View.OnClickListener negativeListener) {

        show();
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
        
        refreshTitle();
        txtMessage.setText(msgRes);
        btnPositive.setText(btnPositiveRes);
        btnNegative.setVisibility(View.VISIBLE);
        btnNegative.setText(btnNegativeRes);
    }

    /**
     * Fills in R.string.ok and R.string.cancel as the button labels.
     */
    public void showCancelableConfirm(String msg, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {

        showCancelableConfirm(msg, getContext().getString(RESOURCE_POSITIVE), positiveListener, getContext().getString(RESOURCE_NEGATIVE), negativeListener);
    }

    public void showCancelableConfirm(String msg, String textPositive, View.OnClickListener positiveListener, String textNegative, View.OnClickListener negativeListener) {

        show();
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
        
        refreshTitle();
        txtMessage.setText(msg);
        btnPositive.setText(textPositive);
        btnNegative.setVisibility(View.VISIBLE);
        btnNegative.setText(textNegative);
    }

    /**
     * Resolves both resources to strings and reuses the String path.
     */
    public void showConfirm(int msgRes, int btnPositiveRes, View.OnClickListener positiveListener) {

        showConfirm(getContext().getString(msgRes), getContext().getString(btnPositiveRes), positiveListener);
    }

    /**
     * Hides the negative button so only the positive action remains.
     */
    public void showConfirm(Spanned msg, String textPositive, View.OnClickListener positiveListener) {

        show();
        mPositiveListener = positiveListener;
        
        refreshTitle();
        txtMessage.setText(msg);
        btnPositive.setText(textPositive);
        btnNegative.setVisibility(View.GONE);
    }

    public void showConfirm(String msg, View.OnClickListener positiveListener) {

        showConfirm(msg, getContext().getString(RESOURCE_POSITIVE), positiveListener);
    }

    public void showConfirm(String msg, String textPositive, View.OnClickListener positiveListener) {

        show();
        mPositiveListener = positiveListener;
        
        refreshTitle();
        txtMessage.setText(msg);
        btnPositive.setText(textPositive);
        btnNegative.setVisibility(View.GONE);
    }
}
