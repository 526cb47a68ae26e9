/*
 * Lets the presenter read the form's content and contact text without touching its widgets.
 */
package com.syrazo.fm.ui.feedback;

import com.syrazo.mvp.MvpView;

interface FeedbackView extends MvpView {
    String getContent();

    String getContact();
}
