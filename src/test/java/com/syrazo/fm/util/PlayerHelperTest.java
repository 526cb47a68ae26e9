/*
 * Checks the play helper from the home screen under Robolectric. On mobile data a tap asks first
 * and plays only when allowed, and the question is asked on the screen shown now. The play marker
 * in an album's track list follows the playing track. title and playing read a row's title and the
 * player bar's track name. highlighted collects the titles of the rows whose play marker is
 * visible.
 */
package com.syrazo.fm.util;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerHelperTest {

    private MainActivity activity;

    private static String title(View row) {
        return Screens.texts(row).get(0);
    }

    private String playing() {
        return ((TextView) Screens.view(activity, R.id.trackName)).getText().toString();
    }

    @Test
    public void asksBeforePlayingOnMobileDataUnlessAllowed() {
        activity = Screens.startMain();
        // From here the active network is a connected mobile one, which is what makes a tap ask
        // first.
        Screens.network(ConnectivityManager.TYPE_MOBILE, true);
        Screens.click(Screens.homeRow(activity, 1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否使用运营商网络播放？", shadowOf(dialog).getMessage());
        // The dialog is up and the tapped track has not started yet.
        assertNotEquals(title(Screens.homeRow(activity, 1)), playing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle(500);
        assertEquals(title(Screens.homeRow(activity, 1)), playing());

        MobileDataSettings.setAllowMobilePlay(activity, true);
        // With mobile play allowed, the second row plays at once without a dialog.
        Screens.click(Screens.homeRow(activity, 2));
        assertEquals(title(Screens.homeRow(activity, 2)), playing());
        MobileDataSettings.setAllowMobilePlay(activity, false);
        Screens.network(ConnectivityManager.TYPE_WIFI, true);
        Screens.click(Screens.homeRow(activity, 1));
        assertEquals(title(Screens.homeRow(activity, 1)), playing());
        // Over Wi-Fi nothing is asked even with mobile play not allowed, so across the whole test
        // only the first dialog was shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void asksOnTheScreenShownNotOnAClosedOne() {
        MainActivity closed = Screens.startMain();
        Screens.click(Screens.homeRow(closed, 1));
        // The first activity has played something and is then finished.
        closed.finish();
        activity = Screens.startMain();
        Screens.network(ConnectivityManager.TYPE_MOBILE, true);
        Screens.click(Screens.homeRow(activity, 2));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must be built on the second, shown activity, not on the finished one.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    @Test
    public void currentTrackStreamHighlightsPlayingRow() {
        activity = Screens.startMain();
        String played = title(Screens.homeRow(activity, 1));
        Screens.click(Screens.homeRow(activity, 1));
        RecyclerView tracks = Screens.openAlbum(activity);
        assertEquals(List.of(played), highlighted(tracks));
        // Picks row 0, or row 1 when row 0 is the track already playing, so the tap always changes
        // the track.
        int other = title(Screens.row(tracks, 0)).equals(played) ? 1 : 0;
        Screens.click(Screens.row(tracks, other));
        assertEquals(List.of(title(Screens.row(tracks, other))), highlighted(tracks));
    }

    /**
     * Walks every adapter position and keeps the titles whose play flag is visible; an empty list
     * means nothing is marked.
     */
    private static List<String> highlighted(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = Screens.row(list, i);
            if (Screens.view(row, R.id.play_flag).getVisibility() == View.VISIBLE) {
                titles.add(title(row));
            }
        }
        return titles;
    }
}
