/*
 * Checks the mini player at the bottom of the main screen. It must show the track and album names
 * of what is playing and switch its play and pause icons. It must move on to the next album track
 * when one ends, and come back after a restart showing the last track paused. Offline, only a
 * downloaded track may play, also after a restart, and it must play from the local copy. Each test
 * assigns activity first, because shown and playPause read that field.
 */
package com.syrazo.fm.ui.player;

import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.sdkdownloader.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiniPlayerFragmentTest {

    private MainActivity activity;

    private String shown(int id) {
        View view = Screens.view(Screens.fragment(activity, MiniPlayerFragment.class).getView(), id);
        // A TextView yields its text; for an ImageView, the drawable's resource name with "_mini"
        // removed is returned, so "ic_pause_mini" becomes "ic_pause". Any other view type makes
        // the cast throw.
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : activity.getResources().getResourceEntryName(
                shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()).replace("_mini", "");
    }

    private static String title(View row) {
        return Screens.texts(row).get(0);
    }

    private void playPause() {
        Screens.click(Screens.view(activity, R.id.playPauseButton));
    }

    @Test
    public void tappedTrackShowsAndTogglesPlayPause() {
        activity = Screens.startMain();
        View row = Screens.homeRow(activity, 1);
        Screens.click(row);
        assertEquals(title(row), shown(R.id.trackName));
        // The feed row prefixes the album name with "专辑：", and the mini player shows the name
        // without it.
        assertEquals("专辑：" + shown(R.id.albumName), Screens.texts(row).get(1));
        assertEquals("ic_pause", shown(R.id.playPauseButton));
        playPause();
        assertEquals("ic_play", shown(R.id.playPauseButton));
        playPause();
        assertEquals("ic_pause", shown(R.id.playPauseButton));
    }

    @Test
    public void endedTrackMovesOnToNext() {
        activity = Screens.startMain();
        RecyclerView tracks = Screens.openAlbum(activity);
        Screens.click(Screens.row(tracks, 0));
        String first = shown(R.id.trackName);
        assertEquals(title(Screens.row(tracks, 0)), first);
        // Waits for the track to end on its own; the name that follows must be the next row of the
        // album.
        Screens.waitUntil(() -> !first.equals(shown(R.id.trackName)));
        assertEquals(title(Screens.row(tracks, 1)), shown(R.id.trackName));
    }

    @Test
    public void resumesLastTrackFromHistory() {
        activity = Screens.startMain();
        String played = title(Screens.homeRow(activity, 1));
        Screens.click(Screens.homeRow(activity, 1));
        activity = Screens.restart();
        assertEquals(played, shown(R.id.trackName));
        // After the restart the last track is shown but stays paused until it is played.
        assertEquals("ic_play", shown(R.id.playPauseButton));
        playPause();
        assertEquals(played, shown(R.id.trackName));
        assertEquals("ic_pause", shown(R.id.playPauseButton));
    }

    @Test
    public void offlineOnlyDownloadedTracksPlayAlsoAfterARestart() {
        activity = Screens.startMain();
        RecyclerView tracks = Screens.openAlbum(activity);
        Screens.network(ConnectivityManager.TYPE_WIFI, false);
        Screens.click(Screens.row(tracks, 1));
        // With no network, a track that was not downloaded does not start, and the icon stays on
        // play.
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("ic_play", shown(R.id.playPauseButton));
        Screens.network(ConnectivityManager.TYPE_WIFI, true);
        // Downloads only the album's first track, which the offline tap below then plays.
        Screens.downloadAlbumTracks(activity, 1);
        Screens.waitUntil(() -> !b_2.a().a(false).isEmpty());
        // The network goes off only after the wait above, so the tap below must play the
        // downloaded file.
        Screens.network(ConnectivityManager.TYPE_WIFI, false);
        Screens.click(Screens.row(tracks, 0));
        String played = shown(R.id.trackName);
        assertEquals(title(Screens.row(tracks, 0)), played);
        assertEquals("ic_pause", shown(R.id.playPauseButton));
        activity = Screens.restart();
        // The restart brings a fresh activity, so the network is cut again for it before play is
        // pressed.
        Screens.network(ConnectivityManager.TYPE_WIFI, false);
        playPause();
        assertEquals(played, shown(R.id.trackName));
        assertEquals("ic_pause", shown(R.id.playPauseButton));
        // The player is reading a local source, not streaming.
        assertFalse(XmPlayerManager.getInstance(RuntimeEnvironment.getApplication()).isOnlineSource());
    }
}
