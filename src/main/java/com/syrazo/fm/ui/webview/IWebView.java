/*
 * Empty view contract that adds nothing beyond IView.
 */
package com.syrazo.fm.ui.webview;

import com.syrazo.mvp.IView;

public interface IWebView extends IView {
}
