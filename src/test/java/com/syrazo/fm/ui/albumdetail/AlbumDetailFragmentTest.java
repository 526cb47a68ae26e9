/*
 * Covers the album detail screen: its header, track list and intro tab, and the reuse of one
 * detail fragment when another album is opened from the player. It also covers starting batch
 * download for the album shown and the blurred cover behind the header. The first test opens one
 * album from a feed image while a different album is playing. It then reaches the played album
 * through the mini player and the full player, so it can tell whether the reused fragment really
 * changed its content.
 */
package com.syrazo.fm.ui.albumdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.album.albumpage.AlbumPageFragment;
import com.syrazo.fm.ui.albumdetail.albuminfo.AlbumInfoFragment;
import com.syrazo.fm.ui.albumdetail.tracklist.TrackListFragment;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.fm.ui.channel.list.ChannelListFragment;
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
        // The description line of a feed row names the row's album. Comparing it between rows is
        // how two different albums are found.
        return ((TextView) Screens.view(feedRow, R.id.descriptionView)).getText().toString();
    }

    /** Header, intro and tracks of the album page shown. */
    private static void assertShows(MainActivity main, String title, String intro) {
        // Checks three things in turn. The title must be among the header texts. The first track
        // row must start with the title plus " 第". After the 简介 tab is picked, the info page must
        // show "简介：" followed by the intro.
        View detail = Screens.fragment(main, AlbumDetailFragment.class).getView();
        assertTrue(Screens.texts(detail).contains(title));
        RecyclerView tracks = Screens.view(Screens.fragment(main, TrackListFragment.class).getView(), R.id.tracklist_recyclerview);
        String first = Screens.texts(Screens.row(tracks, 0)).get(0);
        assertTrue(first, first.startsWith(title + " 第"));
        Screens.clickText(detail, "简介");
        assertTrue(Screens.texts(Screens.fragment(main, AlbumInfoFragment.class).getView()).contains("简介：" + intro));
    }

    @Test
    public void showsTheAlbumAndAnotherOnReuse() {
        MainActivity main = Screens.startMain();
        RecyclerView feed = Screens.view(Screens.fragment(main, HomePageFragment.class).getView(), R.id.contentList);
        // Clicking the row plays its track, so row 1's album becomes the one playing.
        Screens.click(Screens.row(feed, 1));
        int other = 2;
        // Scans forward from row 2 for the first row whose album differs from row 1's. If row 2
        // already differs, other stays 2.
        while (album(Screens.row(feed, other)).equals(album(Screens.row(feed, 1)))) {
            other++;
        }
        // Clicking the image opens the detail screen. The later check that the playing album is
        // still row 1's shows that this click does not change playback.
        Screens.click(Screens.view(Screens.row(feed, other), R.id.imageView));
        AlbumDetailFragment detail = Screens.fragment(main, AlbumDetailFragment.class);
        Album shown = detail.getAlbum();
        assertShows(main, shown.getAlbumTitle(), shown.getAlbumIntro());

        // Goes from the mini player's icon into the full player.
        Screens.click(Screens.view(Screens.fragment(main, MiniPlayerFragment.class).getView(), R.id.albumIconView));
        Screens.click(Screens.view(Screens.fragment(main, PlayerFragment.class).getView(), R.id.player_album));
        // The album button in the player must reuse the detail fragment already on screen, not
        // push a new one.
        assertSame(detail, Screens.fragment(main, AlbumDetailFragment.class));
        // The reused fragment now holds the playing album, which the next line ties back to feed
        // row 1.
        Album played = detail.getAlbum();
        assertTrue(album(Screens.row(feed, 1)).contains(played.getAlbumTitle()));
        assertShows(main, played.getAlbumTitle(), played.getAlbumIntro());

        Screens.click(Screens.view(detail.getView(), R.id.album_detail_batch_download));
        // Batch download starts as a new activity that receives the album as the "album"
        // parcelable extra. The two albums are compared by id.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BatchDownloadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(played.getId(), ((Album) next.getParcelableExtra("album")).getId());
    }

    @Test
    public void headerBackdropIsTheCoverBlurred() {
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.text(activity.getWindow().getDecorView(), "频道"));
        RecyclerView categories = Screens.view(Screens.fragment(activity, ChannelListFragment.class).getView(), R.id.contentList);
        // Opens row 2 of the channel list, then the first album on that category's page.
        Screens.click(Screens.row(categories, 2));
        RecyclerView albums = Screens.view(Screens.fragment(activity, AlbumPageFragment.class).getView(), R.id.contentList);
        Screens.click(Screens.row(albums, 0));
        SimpleDraweeView backdrop = Screens.view(activity, R.id.album_detail_blur_image);
        // A one-slot array lets the anonymous listener pass the request out, because a local
        // captured by the listener must be effectively final.
        ImageRequest[] request = new ImageRequest[1];
        ((PipelineDraweeController) backdrop.getController()).addRequestListener(new BaseRequestListener() {
            @Override
            public void onRequestStart(ImageRequest r, Object callerContext, String requestId, boolean isPrefetch) {
                request[0] = r;
            }
        });
        // Shown on screen: Robolectric never tells a drawee's drawable it became visible.
        backdrop.getTopLevelDrawable().setVisible(true, false);
        // The source is the plain cover asset, so the blur must come from the request's
        // postprocessor rather than from the image itself.
        assertEquals("asset:///covers/5.png", request[0].getSourceUri().toString());
        // The input is a 4x1 bitmap with two black pixels and then two white ones, processed into
        // a blank bitmap of the same size.
        Bitmap sharp = Bitmap.createBitmap(new int[] {Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE}, 4, 1, Bitmap.Config.ARGB_8888);
        Bitmap shown = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
        ((BasePostprocessor) request[0].getPostprocessor()).process(shown, sharp);
        // A grey of 127 at the left edge shows that the black pixel was mixed with its white
        // neighbours. An untouched copy would stay black.
        assertEquals(Color.rgb(127, 127, 127), shown.getPixel(0, 0));
    }
}
