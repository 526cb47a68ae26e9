package com.syrazo.fm.ui.mine.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    /** The history row a home-feed row becomes once played to its end: album, track, "played to" its length. */
    private static List<String> played(MainActivity activity, int position) {
        List<String> row = Screens.texts(Screens.homeRow(activity, position));
        Screens.click(Screens.homeRow(activity, position));
        Screens.idle(3000);
        return List.of(row.get(1).substring(3), row.get(0), "播放至 " + row.get(4));
    }

    @Test
    public void listsEachAlbumsLatestTrackNewestFirstAfterRestartAndClears() {
        MainActivity activity = Screens.startMain();
        List<String> first = played(activity, 1), second = played(activity, 2);
        activity = Screens.restart();
        Screens.click(Screens.view(activity, R.id.btnMine));
        RecyclerView list = Screens.view(activity, R.id.history_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(second, Screens.texts(Screens.row(list, 0)));
        assertEquals(first, Screens.texts(Screens.row(list, 1)));
        View clear = Screens.view(activity, R.id.history_clear);
        Screens.click(clear);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(clear.isEnabled());
    }
}
