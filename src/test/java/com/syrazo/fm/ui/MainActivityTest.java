/*
 * Drives the main screen under Robolectric, starting each test from Screens.startMain. One test
 * switches the home tabs, plays a feed track, and opens the search and mine screens and closes
 * them with back. The other checks the exit prompt that back raises when nothing is stacked. Views
 * are looked up through whichever fragment is attached at that moment, so each step assumes the
 * click before it has already settled.
 */
package com.syrazo.fm.ui;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.home.HomeFragment;
import com.syrazo.fm.ui.homepage.HomePageFragment;
import com.syrazo.fm.ui.mine.MineFragment;
import com.syrazo.fm.ui.player.MiniPlayerFragment;
import com.syrazo.fm.ui.search.SearchFragment;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Plays the first feed track and returns its title. */
    private static String playFirstTrack(MainActivity main) {
        // The feed list is read from the home page fragment that is attached now, not from a
        // stored reference.
        RecyclerView feed = Screens.view(Screens.fragment(main, HomePageFragment.class).getView(), R.id.contentList);
        View row = Screens.row(feed, 1);
        Screens.click(row);
        // The title is read from the same row after the click, so the mini player is expected to
        // show exactly this text.
        return ((TextView) Screens.view(row, R.id.titleView)).getText().toString();
    }

    @Test
    public void tabsButtonsMiniPlayerAndBack() {
        MainActivity main = Screens.startMain();
        View home = Screens.fragment(main, HomeFragment.class).getView();
        ViewPager pager = Screens.view(home, R.id.pager);
        String[] tabs = {"推荐", "频道", "下载"};
        // The tabs are clicked out of order and end on 0, so every click has to move the pager
        // rather than find it already on that page. Index i picks both the label and the expected
        // page.
        for (int i : new int[]{1, 2, 0}) {
            Screens.click(Screens.text(home, tabs[i]));
            assertEquals(i, pager.getCurrentItem());
        }

        String title = playFirstTrack(main);
        // The mini player must list the played title among its texts.
        assertTrue(Screens.texts(Screens.fragment(main, MiniPlayerFragment.class).getView()).contains(title));

        Screens.click(Screens.view(home, R.id.btnSearch));
        assertNotNull(Screens.fragment(main, SearchFragment.class));
        // Back must pop the pushed screen rather than reach the exit prompt. The null check that
        // follows proves the fragment is gone.
        Screens.back(main);
        assertNull(Screens.fragment(main, SearchFragment.class));
        Screens.click(Screens.view(home, R.id.btnMine));
        assertNotNull(Screens.fragment(main, MineFragment.class));
        Screens.back(main);
        assertNull(Screens.fragment(main, MineFragment.class));
        // No dialog may have appeared at any point in the test, because every back press had a
        // screen to pop.
        assertNull("no exit prompt", ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAtTopAsksBeforeLeaving() {
        MainActivity main = Screens.startMain();
        // With nothing stacked, back raises the prompt instead of finishing the activity.
        Screens.back(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("确定退出吗？"));
        Screens.click(dialog.findViewById(R.id.btnNegative));
        // The negative button both closes the dialog and keeps the activity alive.
        assertFalse(dialog.isShowing() || main.isFinishing());

        playFirstTrack(main);
        XmPlayerManager player = XmPlayerManager.getInstance(main);
        Screens.back(main);
        // Showing the prompt alone must not stop playback.
        assertTrue(player.isPlaying());
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        // Only the positive button finishes the activity, and it also stops the player.
        assertTrue(main.isFinishing());
        assertFalse(player.isPlaying());
    }
}
