package com.syrazo.fm.ui.webview;

import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;

/**
 * BasePresenter with no behaviour of its own. The activity loads the page itself.
 */
public class WebViewPresenter extends BasePresenter {
  public WebViewPresenter(MvpView mvpView) {
    super(mvpView);
  }
}
