/*
 * Starts the web page screen with a title and an address, as a banner tap would, and checks that
 * the toolbar shows the title, that the web view loaded the address and that the back control
 * finishes the screen.
 */
package com.syrazo.fm.ui.webview;

import android.webkit.WebView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void bannerPageShowsTitleAndLoadsUrl() {
        MainActivity main = Screens.startMain();
        WebViewActivity.start(main, "节目公告", "https://www.example.com/notice");
        WebViewActivity web = Screens.next(main, WebViewActivity.class);
        assertTrue(Screens.texts(Screens.view(web, R.id.navToolBar)).contains("节目公告"));
        // The shadow records the last address given to the web view, so no page has to load for
        // this check.
        assertEquals("https://www.example.com/notice", shadowOf((WebView) Screens.view(web, R.id.webView)).getLastLoadedUrl());
        Screens.navBack(Screens.view(web, R.id.navToolBar));
        assertTrue(web.isFinishing());
    }
}
