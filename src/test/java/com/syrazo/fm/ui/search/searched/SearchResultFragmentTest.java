/*
 * Checks the search results screen under Robolectric: a search from home shows the album tab, and
 * a tab switch shows tracks that page in on demand. A tap on a track row's time plays it, and the
 * album tab shows a loading text, then results, an empty text or a retry button. The albums helper
 * runs every search the same way and returns the album page view. Later searches in a test keep
 * updating that view, so assertions can read it again after each new word.
 */
package com.syrazo.fm.ui.search.searched;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.search.searched.album.SearchedAlbumsFragment;
import com.syrazo.fm.ui.search.searched.track.SearchedTracksFragment;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchResultFragmentTest {

    @Test
    public void keywordFindsAlbumsAndPagedTracks() {
        MainActivity activity = Screens.startMain();
        RecyclerView albums = Screens.view(albums(activity, "故事"), R.id.albums_list);
        assertEquals(3, albums.getAdapter().getItemCount());
        assertEquals("长夜故事", Screens.texts(Screens.row(albums, 0)).get(0));
        // The tab is found by its label text inside the results fragment, and switching to it
        // brings up the tracks fragment looked up next.
        Screens.clickText(Screens.fragment(activity, SearchResultFragment.class).getView(), "声音");
        SearchedTracksFragment tracks = Screens.fragment(activity, SearchedTracksFragment.class);
        RecyclerView rows = Screens.view(tracks.getView(), R.id.tracks_list);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("民谣故事 第1集", Screens.texts(Screens.row(rows, 0)).get(0));
        // Each load asks for the next page of 20: the count goes 20, 40, then 49 with the last
        // nine, and a fourth load adds nothing and shows the end-of-list toast instead.
        tracks.loadMoreBegin();
        Screens.idle(500);
        assertEquals(40, rows.getAdapter().getItemCount());
        assertEquals("长夜故事 第42集", Screens.texts(Screens.row(rows, 20)).get(0));
        tracks.loadMoreBegin();
        Screens.idle(500);
        assertEquals(49, rows.getAdapter().getItemCount());
        tracks.loadMoreBegin();
        Screens.idle(500);
        assertEquals(49, rows.getAdapter().getItemCount());
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());

        // A tap on a row's update time plays the track, as a tap on the row does.
        View first = Screens.row(rows, 0);
        Screens.click(Screens.view(first, R.id.tracklist_item_updatetime));
        Track playing = (Track) XmPlayerManager.getInstance(RuntimeEnvironment.getApplication()).getCurrSound();
        assertEquals("民谣故事 第1集", playing.getTrackTitle());
        // After the play starts, the row's download mark is still not selected.
        assertFalse(Screens.view(first, R.id.tracklist_item_download).isSelected());
    }

    private static View albums(MainActivity activity, String word) {
        Screens.searchFromHome(activity, word);
        return Screens.fragment(activity, SearchedAlbumsFragment.class).getView();
    }

    @Test
    public void showsLoadingThenTheAlbumsOrNone() {
        MainActivity activity = Screens.startMain();
        View page = albums(activity, "故事");
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("长夜故事", "古代历史故事")));
        Screens.search(activity, "zzz");
        // The loading text replaces the old albums as soon as the search is made, and the answer
        // appears only after the main looper is idled, so both states can be checked in turn.
        assertTrue(Screens.texts(page).contains("加载中…"));
        assertFalse(Screens.texts(page).contains("长夜故事"));
        Screens.idle(500);
        assertTrue(Screens.texts(page).contains("暂无内容"));
        assertFalse(Screens.texts(page).contains("加载中…"));

        // A new word while the last one's albums are on their way: only the new word's show.
        Screens.search(activity, "历史");
        Screens.search(activity, "zzz");
        Screens.idle(500);
        assertTrue(Screens.texts(page).contains("暂无内容"));
        assertFalse(Screens.texts(page).contains("古代历史故事"));
    }

    @Test
    public void failedSearchOffersRetryThatSearchesAgain() {
        MainActivity activity = Screens.startMain();
        // The content service refuses a blank word.
        View page = albums(activity, "");
        View retry = Screens.view(page, R.id.load_retry_button);
        assertTrue(retry.isShown());
        // The retry repeats the same blank search, so after its loading state it must fail again
        // and show the button once more.
        retry.performClick();
        assertFalse(retry.isShown());
        assertTrue(Screens.texts(page).contains("加载中…"));
        Screens.idle(500);
        assertTrue(retry.isShown());
    }
}
