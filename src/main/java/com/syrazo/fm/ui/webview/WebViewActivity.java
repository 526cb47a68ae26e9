/*
 * Screen that shows a titled web page: callers use start to pass the title and URL as intent
 * extras, onCreate reads them back, and onResume applies the title and loads the page.
 */
package com.syrazo.fm.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_webview)
@BindPresenter(WebViewPresenter.class)
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract {

  /**
   * Extra keys shared by start and onCreate; changing one side alone leaves the fields null.
   */
  private static final String TITLE = "TITLE";
  private static final String URL = "URL";
  @BindView(R.id.navToolBar)
  NavToolbar navToolBar;
  @BindView(R.id.webView)
  WebView webView;

  private String title, url;

  public static void start(Context context, String title, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra(TITLE, title);
    intent.putExtra(URL, url);
    context.startActivity(intent);
  }

  @Override
  public Context getContext() {
    // Unlike the other screens here, returns the application context rather than the activity.
    return getApplicationContext();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    title = getIntent().getStringExtra(TITLE);
    url = getIntent().getStringExtra(URL);

    navToolBar.setOnNavClickListener(v -> finish());
  }

  @Override
  public void onResume() {
    super.onResume();

    navToolBar.setTitle(title);

    // Runs on every resume, so returning to this screen loads the URL again.
    webView.loadUrl(url);
  }

}
