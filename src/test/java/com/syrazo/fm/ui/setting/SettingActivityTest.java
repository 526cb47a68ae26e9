/*
 * Walks the settings screen under Robolectric, reached from home through the mine tab. Its two
 * mobile-data switches are stored and read back by a new activity. Its rows clear the cache, check
 * for updates, and open feedback and about, each screen closed by the toolbar's back control.
 * openSettings and toggle hold the shared steps, and both tests start from a fresh main activity.
 */
package com.syrazo.fm.ui.setting;

import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.about.AboutActivity;
import com.syrazo.fm.ui.feedback.FeedBackActivity;
import com.syrazo.fm.ui.home.HomeFragment;
import com.syrazo.fm.ui.mine.MineFragment;
import com.syrazo.fm.util.MobileDataSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Returns the settings activity that the mine tab's settings button started, reached the way a
     * user would reach it.
     */
    private static SettingActivity openSettings() {
        MainActivity main = Screens.startMain();
        Screens.click(Screens.view(Screens.fragment(main, HomeFragment.class).getView(), R.id.btnMine));
        Screens.click(Screens.view(Screens.fragment(main, MineFragment.class).getView(), R.id.mine_setting_btn));
        return Screens.next(main, SettingActivity.class);
    }

    /** A switch answers a tap with no click listener, so performClick returns false. */
    private static void toggle(SettingActivity settings, int id) {
        // The shown check keeps the test from tapping a hidden switch; the idle lets posted work
        // finish before the caller reads the stored value.
        View button = Screens.view(settings, id);
        assertTrue(button.isShown());
        button.performClick();
        Screens.idle(500);
    }

    @Test
    public void switchesKeptCacheClearedVersionAndUpdate() {
        SettingActivity settings = openSettings();
        toggle(settings, R.id.switch_data_play);
        // Both switches start off: one tap on play turns it on and leaves download off.
        assertTrue(MobileDataSettings.isAllowMobilePlay(settings));
        assertFalse(MobileDataSettings.isAllowMobileDownload(settings));
        toggle(settings, R.id.switch_data_download);
        toggle(settings, R.id.switch_data_play);
        // A newly built activity must show what was stored: play was tapped twice and is off,
        // download once and is on.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((Checkable) Screens.view(settings, R.id.switch_data_play)).isChecked());
        assertTrue(((Checkable) Screens.view(settings, R.id.switch_data_download)).isChecked());

        assertTrue(Screens.texts(Screens.view(settings, android.R.id.content)).contains("版本 0.3.0"));
        Screens.click(Screens.view(settings, R.id.setting_item_cache_size));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        Screens.click(Screens.view(settings, R.id.setting_item_update));
        // The check ends asynchronously, so the test polls for the error toast instead of reading
        // it right after the click.
        Screens.waitUntil(() -> "检查出错".equals(ShadowToast.getTextOfLatestToast()));
        Screens.navBack(Screens.view(settings, R.id.nav_tool_bar));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void feedbackAndAbout() {
        SettingActivity settings = openSettings();
        Screens.click(Screens.view(settings, R.id.setting_item_feedback));
        FeedBackActivity feedback = Screens.next(settings, FeedBackActivity.class);
        ((EditText) Screens.view(feedback, R.id.feedback_content)).setText("好听");
        Screens.click(Screens.view(feedback, R.id.feedback_commit));
        // After the commit only the back control is checked, by the screen finishing.
        Screens.navBack(Screens.view(feedback, R.id.nav_tool_bar));
        assertTrue(feedback.isFinishing());

        Screens.click(Screens.view(settings, R.id.setting_item_about));
        AboutActivity about = Screens.next(settings, AboutActivity.class);
        assertTrue(Screens.texts(Screens.view(about, android.R.id.content)).contains("关于"));
        Screens.navBack(Screens.view(about, R.id.nav_tool_bar));
        assertTrue(about.isFinishing());
    }
}
