/*
 * Empty view contract for the web page screen; adds nothing to MvpView.
 */
package com.syrazo.fm.ui.webview;

import com.syrazo.mvp.MvpView;

public interface WebViewContract extends MvpView{

}
