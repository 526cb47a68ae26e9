/*
 * Presenter with no logic of its own; it only hands the view to BasePresenter.
 */
package com.syrazo.fm.ui.webview;

import com.syrazo.mvp.BasePresenter;

public class WebViewPresenter extends BasePresenter {
  public WebViewPresenter(WebViewContract mvpView) {
    super(mvpView);
  }
}
