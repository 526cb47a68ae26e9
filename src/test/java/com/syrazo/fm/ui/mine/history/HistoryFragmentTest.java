/*
 * Checks the play history under the "我的" tab. The played helper plays a home-feed row to its end
 * and returns the history row that play should produce. The first test plays two tracks, restarts
 * the app, and expects one row per album with the newest first, then clears the list. The second
 * test checks that an album answer arriving after the activity is recreated is dropped.
 */
package com.syrazo.fm.ui.mine.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    /** The history row a home-feed row becomes once played to its end: album, track, "played to" its length. */
    private static List<String> played(MainActivity activity, int position) {
        // The texts are read before the tap, because playing may change what the row shows.
        List<String> row = Screens.texts(Screens.homeRow(activity, position));
        Screens.click(Screens.homeRow(activity, position));
        // Three seconds of idle lets the short feed track play to its end, so the history records
        // its full length.
        Screens.idle(3000);
        // Drops the three-character "专辑：" prefix from the album text and uses the duration as the
        // played-to time; e.g. a row of "老街相声集 第4集", "专辑：老街相声集", "相声评书", "18.7 万" and "0:01" gives
        // "老街相声集", "老街相声集 第4集" and "播放至 0:01".
        return List.of(row.get(1).substring(3), row.get(0), "播放至 " + row.get(4));
    }

    @Test
    public void listsEachAlbumsLatestTrackNewestFirstAfterRestartAndClears() {
        MainActivity activity = Screens.startMain();
        // Java evaluates these initializers left to right, so row 1 plays before row 2 and is
        // therefore the older entry.
        List<String> first = played(activity, 1), second = played(activity, 2);
        // The history must survive the restart, so it comes from stored state and not from this
        // activity.
        activity = Screens.restart();
        Screens.click(Screens.view(activity, R.id.btnMine));
        RecyclerView list = Screens.view(activity, R.id.history_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(second, Screens.texts(Screens.row(list, 0)));
        assertEquals(first, Screens.texts(Screens.row(list, 1)));
        View clear = Screens.view(activity, R.id.history_clear);
        Screens.click(clear);
        assertEquals(0, list.getAdapter().getItemCount());
        // Once the list is empty, the clear view is disabled.
        assertFalse(clear.isEnabled());
    }

    @Test
    public void anAlbumAnsweredAfterTheScreenTurnedIsDropped() {
        played(Screens.startMain(), 1);
        // A fresh MainActivity, driven through its controller, is built after the play so that it
        // can be recreated below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(500);
        Screens.click(Screens.view(main.get(), R.id.btnMine));
        RecyclerView list = Screens.view(main.get(), R.id.history_recycler);
        // Tapping a history item's cover asks for its album; the recreate comes before that answer
        // is handled.
        Screens.view(Screens.row(list, 0), R.id.history_item_image).performClick();
        main.recreate();
        Screens.idle(500);
        assertNull(Screens.fragment(main.get(), AlbumDetailFragment.class));
    }
}
