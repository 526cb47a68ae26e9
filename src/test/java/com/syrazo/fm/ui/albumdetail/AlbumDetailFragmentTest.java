package com.syrazo.fm.ui.albumdetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.albumdetail.albuminfo.AlbumInfoFragment;
import com.syrazo.fm.ui.albumdetail.tracklist.TrackListFragment;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.fm.ui.homepage.HomePageFragment;
import com.syrazo.fm.ui.player.MiniPlayerFragment;
import com.syrazo.fm.ui.player.PlayerFragment;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumDetailFragmentTest {

    private static String album(View feedRow) {
        return ((TextView) Screens.view(feedRow, R.id.descriptionView)).getText().toString();
    }

    /** Header, intro and tracks of the album page shown. */
    private static void assertShows(MainActivity main, String title, String intro) {
        assertTrue(Screens.texts(Screens.fragment(main, AlbumDetailFragment.class).getView()).contains(title));
        assertTrue(Screens.texts(Screens.fragment(main, AlbumInfoFragment.class).getView()).contains("简介：" + intro));
        RecyclerView tracks = Screens.view(Screens.fragment(main, TrackListFragment.class).getView(), R.id.tracklist_recyclerview);
        String first = Screens.texts(Screens.row(tracks, 0)).get(0);
        assertTrue(first, first.startsWith(title + " 第"));
    }

    @Test
    public void showsTheAlbumAndAnotherOnReuse() {
        MainActivity main = Screens.startMain();
        RecyclerView feed = Screens.view(Screens.fragment(main, HomePageFragment.class).getView(), R.id.contentList);
        Screens.click(Screens.row(feed, 1));
        int other = 2;
        while (album(Screens.row(feed, other)).equals(album(Screens.row(feed, 1)))) {
            other++;
        }
        Screens.click(Screens.view(Screens.row(feed, other), R.id.imageView));
        AlbumDetailFragment detail = Screens.fragment(main, AlbumDetailFragment.class);
        Album shown = detail.getAlbum();
        assertShows(main, shown.getAlbumTitle(), shown.getAlbumIntro());

        Screens.click(Screens.view(Screens.fragment(main, MiniPlayerFragment.class).getView(), R.id.albumIconView));
        Screens.click(Screens.view(Screens.fragment(main, PlayerFragment.class).getView(), R.id.player_album));
        assertSame(detail, Screens.fragment(main, AlbumDetailFragment.class));
        Album played = detail.getAlbum();
        assertTrue(album(Screens.row(feed, 1)).contains(played.getAlbumTitle()));
        assertShows(main, played.getAlbumTitle(), played.getAlbumIntro());

        Screens.click(Screens.view(detail.getView(), R.id.album_detail_batch_download));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BatchDownloadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(played.getId(), ((Album) next.getParcelableExtra("album")).getId());
    }
}
