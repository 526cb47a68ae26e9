/*
 * Butter Knife binding for WebViewActivity: the constructor finds the toolbar and web view,
 * throwing if either is missing or of another type, and assigns them to the target; unbind nulls
 * both fields and the target.
 */
package com.syrazo.fm.ui.webview;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class WebViewActivityUnbinder<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.navToolBar = finder.findRequiredViewAsType(source, R.id.navToolBar, "field 'navToolBar'", NavToolbar.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navToolBar = null;
    target.webView = null;

    this.target = null;
  }
}
