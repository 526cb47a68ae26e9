/*
 * Presenter for the feedback form; commit reads the content and contact text back from the view it
 * was built with.
 */
package com.syrazo.fm.ui.feedback;

import android.text.TextUtils;

import com.syrazo.mvp.BasePresenter;

@SuppressWarnings("unused")
public class FeedBackPresenter extends BasePresenter<FeedbackView> {

    FeedbackView view;

    public FeedBackPresenter(FeedbackView view) {
        super(view);
        // Keeps the base class's view in a field of its own for commit to read.
        this.view = getView();
    }

    void commit() {
        String content = view.getContent();
        String contact = view.getContact();
        if (!TextUtils.isEmpty(content) && TextUtils
                .isEmpty(contact)) {

        }
    }
}
