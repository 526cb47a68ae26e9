/*
 * Follows the track list of the first album under 有声书. It checks the total count label and a first
 * page of 40 tracks listed newest first. One more load brings in the remaining 5, and a further
 * load only shows a toast. Last, the sort button reverses the order and starts again from the
 * first page.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import android.support.v7.widget.RecyclerView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.album.albumpage.AlbumPageFragment;
import com.syrazo.fm.ui.channel.list.ChannelListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrackListFragmentTest {

    @Test
    public void albumTracksLoadPageAndSort() {
        MainActivity activity = Screens.startMain();
        Screens.clickText(activity.getWindow().getDecorView(), "频道");
        Screens.clickText(Screens.fragment(activity, ChannelListFragment.class).getView(), "有声书");
        AlbumPageFragment albums = Screens.fragment(activity, AlbumPageFragment.class);
        Screens.click(Screens.row(Screens.view(albums.getView(), R.id.contentList), 0));
        TrackListFragment tracks = Screens.fragment(activity, TrackListFragment.class);
        RecyclerView rows = Screens.view(tracks.getView(), R.id.tracklist_recyclerview);
        assertEquals("共45集", Screens.texts(Screens.view(tracks.getView(), R.id.tracklist_total_count)).get(0));
        // The album has 45 tracks and a page holds 40.
        assertEquals(40, rows.getAdapter().getItemCount());
        // Row 0 is episode 45, so the default order runs from the last episode down.
        assertEquals("长夜故事 第45集", Screens.texts(Screens.row(rows, 0)).get(0));
        tracks.loadMoreBegin();
        Screens.idle(500);
        assertEquals(45, rows.getAdapter().getItemCount());
        // After the second page, row 44 is episode 1, which is the bottom of the descending order.
        assertEquals("长夜故事 第1集", Screens.texts(Screens.row(rows, 44)).get(0));
        tracks.loadMoreBegin();
        Screens.idle(500);
        assertEquals(45, rows.getAdapter().getItemCount());
        // With every track loaded, another load adds nothing and only reports that there is no
        // more data.
        assertEquals("已无更多数据", ShadowToast.getTextOfLatestToast());
        // Sorting reloads from page one, so the count falls back to 40 and episode 1 now comes
        // first.
        Screens.click(Screens.view(tracks.getView(), R.id.tracklist_sort));
        assertEquals(40, rows.getAdapter().getItemCount());
        assertEquals("长夜故事 第1集", Screens.texts(Screens.row(rows, 0)).get(0));
    }
}
