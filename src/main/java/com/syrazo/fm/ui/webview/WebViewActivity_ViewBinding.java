/*
 * Looks up a WebViewActivity's navigation toolbar and web view by id and stores them in its fields
 * when constructed. unbind nulls both fields and the target, and throws if the bindings were
 * already cleared. No click listeners are set here.
 */
package com.syrazo.fm.ui.webview;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.navToolBar = finder.findRequiredViewAsType(source, R.id.navToolBar, "field 'navToolBar'", NavToolbar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navToolBar = null;
    target.webView = null;

    this.target = null;
  }
}
