/*
 * Checks the category album screen reached through the channel tab. It covers the tag tabs, the
 * first page under 全部, loading more until nothing is left, and switching to another tag. The
 * counts follow the test data: 20 albums per page, 24 in the category in all, and 10 under 悬疑.
 */
package com.syrazo.fm.ui.album;

import android.support.v4.app.Fragment;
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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {

    /**
     * Returns the child page whose tag name matches. Every child is cast to AlbumPageFragment, so
     * a child of another type throws ClassCastException instead of being skipped.
     */
    private static AlbumPageFragment page(AlbumFragment album, String tag) {
        for (Fragment f : album.getChildFragmentManager().getFragments()) {
            if (tag.equals(((AlbumPageFragment) f).getTagName())) {
                return (AlbumPageFragment) f;
            }
        }
        // Reached only when no child carries the tag, which fails the test with the tag named.
        throw new AssertionError("no page " + tag);
    }

    private static RecyclerView rows(AlbumPageFragment page) {
        return Screens.view(page.getView(), R.id.contentList);
    }

    @Test
    public void categoryShowsTagTabsAndPagesItsAlbums() {
        MainActivity activity = Screens.startMain();
        Screens.clickText(activity.getWindow().getDecorView(), "频道");
        Screens.clickText(Screens.fragment(activity, ChannelListFragment.class).getView(), "有声书");
        AlbumFragment album = Screens.fragment(activity, AlbumFragment.class);
        assertEquals(Arrays.asList("全部", "小说", "悬疑", "武侠", "科幻", "言情", "经典"),
                Screens.texts(Screens.view(album.getView(), R.id.album_tabpageindicator)));
        AlbumPageFragment all = page(album, "全部");
        assertEquals(20, rows(all).getAdapter().getItemCount());
        assertEquals("长夜故事", Screens.texts(Screens.row(rows(all), 0)).get(0));
        // The first load-more takes the count from 20 to 24. idle(500) gives the load time to
        // finish before the count is read.
        all.loadMoreBegin();
        Screens.idle(500);
        assertEquals(24, rows(all).getAdapter().getItemCount());
        assertEquals("孤岛记", Screens.texts(Screens.row(rows(all), 23)).get(0));
        // A second load finds nothing new: the count stays at 24 and the end toast is shown.
        all.loadMoreBegin();
        Screens.idle(500);
        assertEquals(24, rows(all).getAdapter().getItemCount());
        assertEquals("已无更多", ShadowToast.getTextOfLatestToast());
        // Clicking the tag switches the pager, and the 悬疑 page holds its own 10 albums.
        Screens.clickText(album.getView(), "悬疑");
        assertEquals(10, rows(page(album, "悬疑")).getAdapter().getItemCount());
    }
}
