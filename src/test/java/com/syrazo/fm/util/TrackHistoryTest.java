/*
 * Checks the play history on its own: saving three tracks from two albums keeps one track per
 * album, newest first, and the last track is the most recent save.
 */
package com.syrazo.fm.util;

import com.google.gson.Gson;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrackHistoryTest {

    private final TrackHistory history = TrackHistory.getInstance(RuntimeEnvironment.getApplication());

    private void save(long trackId, long albumId) throws InterruptedException {
        // Gson fills a Track with just its id and album id; the 5 ms pause keeps the saves apart
        // in time so their order cannot tie.
        history.saveTrack(new Gson().fromJson("{dataId:" + trackId + ",album:{albumId:" + albumId + "}}", Track.class));
        Thread.sleep(5);
    }

    @Test
    public void keepsTheLatestTrackOfEachAlbumNewestFirst() throws InterruptedException {
        save(1, 10);
        save(2, 20);
        save(3, 10);
        List<Long> ids = new ArrayList<>();
        for (Track track : history.getAllTracks()) {
            ids.add(track.getDataId());
        }
        // Track 3 replaces track 1 in album 10 and, saved last, comes before track 2.
        assertEquals(List.of(3L, 2L), ids);
        assertEquals(3L, history.getLastTrack().getDataId());
    }
}
