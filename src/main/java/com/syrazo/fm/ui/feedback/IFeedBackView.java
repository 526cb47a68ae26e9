/*
 * Exposes the typed feedback content and contact strings, on top of IView.
 */
package com.syrazo.fm.ui.feedback;

import com.syrazo.mvp.IView;

interface IFeedBackView extends IView {
    String getContent();

    String getContact();
}
