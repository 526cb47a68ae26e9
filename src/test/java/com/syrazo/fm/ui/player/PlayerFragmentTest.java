/*
 * Checks the full player screen, which opens from the mini player's album icon. It must show the
 * playing track's title and an advancing seek bar and time. Previous is disabled on the album's
 * first track, and next and previous walk the album queue. The second test leaves the player
 * through its album button and comes back; pressing play/pause after that must neither bring back
 * a PlayerFragment nor finish the activity.
 */
package com.syrazo.fm.ui.player;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    @Test
    public void nextAndPreviousMoveThroughQueueAndSeekBarMoves() {
        MainActivity activity = Screens.startMain();
        RecyclerView tracks = Screens.openAlbum(activity);
        Screens.click(Screens.row(tracks, 0));
        Screens.click(Screens.view(activity, R.id.albumIconView));
        View player = Screens.fragment(activity, PlayerFragment.class).getView();
        View pre = Screens.view(player, R.id.player_pre), next = Screens.view(player, R.id.player_next);
        assertEquals(Screens.texts(Screens.row(tracks, 0)).get(0), Screens.texts(player).get(0));
        // A positive seek-bar value and a time other than "00:00" show that the player already
        // reflects the playback position.
        assertTrue(((SeekBar) Screens.view(player, R.id.seekBar)).getProgress() > 0);
        assertNotEquals("00:00", ((TextView) Screens.view(player, R.id.curTimeView)).getText().toString());
        // The first track has nothing before it, so previous is disabled while next is enabled.
        assertFalse(pre.isEnabled());
        assertTrue(next.isEnabled());
        Screens.click(next);
        // Next plays the album's second row, and previous becomes enabled.
        assertEquals(Screens.texts(Screens.row(tracks, 1)).get(0), Screens.texts(player).get(0));
        assertTrue(pre.isEnabled());
        Screens.click(pre);
        assertEquals(Screens.texts(Screens.row(tracks, 0)).get(0), Screens.texts(player).get(0));
        assertFalse(pre.isEnabled());
    }

    @Test
    public void leftPlayerGetsNoAlbumNorPlayerCallbacks() {
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.homeRow(activity, 1));
        Screens.click(Screens.view(activity, R.id.albumIconView));
        Screens.view(activity, R.id.player_album).performClick();
        Screens.back(activity);
        // The one-second idle lets pending album and player callbacks run before play/pause fires
        // more of them.
        Screens.idle(1000);
        Screens.click(Screens.view(activity, R.id.playPauseButton));
        assertNull(Screens.fragment(activity, PlayerFragment.class));
        assertFalse(activity.isFinishing());
    }
}
