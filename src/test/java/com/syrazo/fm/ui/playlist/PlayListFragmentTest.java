/*
 * Checks that the play queue marks the track that is playing. The album's first track is played
 * and the queue is opened from the play-list button. The queue must hold every album track with
 * exactly one row marked. Tapping another row must move the mark there and play that track.
 */
package com.syrazo.fm.ui.playlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlayListFragmentTest {

    /**
     * Returns the first text of every row whose divider is visible; Screens.row binds each
     * position, so rows off the screen are checked too.
     */
    private static List<String> marked(RecyclerView queue) {
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < queue.getAdapter().getItemCount(); i++) {
            View row = Screens.row(queue, i);
            if (Screens.view(row, R.id.selectedDividerView).getVisibility() == View.VISIBLE) {
                marked.add(Screens.texts(row).get(0));
            }
        }
        return marked;
    }

    @Test
    public void marksAndSwitchesCurrentRow() {
        MainActivity activity = Screens.startMain();
        RecyclerView tracks = Screens.openAlbum(activity);
        Screens.click(Screens.row(tracks, 0));
        Screens.click(Screens.view(activity, R.id.playListButton));
        View screen = Screens.fragment(activity, PlayListFragment.class).getView();
        RecyclerView queue = Screens.view(screen, R.id.contentList);
        // The queue holds the whole album, not just the track that was tapped.
        assertEquals(tracks.getAdapter().getItemCount(), queue.getAdapter().getItemCount());
        assertEquals(Screens.texts(Screens.row(tracks, 0)).get(0), marked(queue).get(0));
        assertEquals(1, marked(queue).size());
        Screens.click(Screens.row(queue, 2));
        String third = Screens.texts(Screens.row(tracks, 2)).get(0);
        // After the tap only the third row is marked, and the mini player's trackName shows that
        // track.
        assertEquals(List.of(third), marked(queue));
        assertEquals(third, ((TextView) Screens.view(activity, R.id.trackName)).getText().toString());
    }
}
