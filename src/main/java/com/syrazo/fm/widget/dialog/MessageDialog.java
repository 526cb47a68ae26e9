/*
 * Shows a non-cancelable message with an icon and one button. Its builder-style setters each
 * update one inflated view and return the dialog, so calls can be chained before show().
 */
package com.syrazo.fm.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrazo.fm.R;

public class MessageDialog extends BaseDialog implements View.OnClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = MessageDialog.class.getSimpleName();

    private View root;
    private TextView mMessage;
    private TextView mButton;
    private ImageView mIconVIew;

    /**
     * Uses the fixed dialog_base style. Back presses and outside touches do not close it, so the
     * button is the intended way out.
     */
    public MessageDialog(Context context) {

        super(context, R.style.dialog_base);
        setCancelable(false);
        init(context);
    }

    private void init(Context context) {

        root = View.inflate(context, R.layout.dialog_message, null);
        mIconVIew = (ImageView) root.findViewById(R.id.dialog_message_icon);
        mMessage = (TextView) root.findViewById(R.id.dialog_message_message);
        mButton = (TextView) root.findViewById(R.id.dialog_message_button);

        setContentView(root);
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    public MessageDialog setButton(int resId) {

        mButton.setText(resId);
        return this;
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public MessageDialog setButtonVisibility(int visibility) {

        mButton.setVisibility(visibility);
        return this;
    }

    public MessageDialog setIcon(int resId) {

        mIconVIew.setImageResource(resId);
        return this;
    }

    public MessageDialog setMessage(int res) {

        mMessage.setText(res);
        return this;
    }

    /**
     * Replaces any earlier listener. This class adds no dismiss of its own on the button, so the
     * listener decides whether the dialog closes.
     */
    public MessageDialog setOnButtonClickListener(View.OnClickListener listener) {

        mButton.setOnClickListener(listener);
        return this;
    }

}
