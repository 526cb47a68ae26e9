/*
 * Drives the search page under Robolectric through the Screens helpers in one ordered test: open
 * search from the main activity, wait for the nine hot words, make two searches so they show as
 * recent searches, and clear them. It then types a prefix to check that an emptied box shows no
 * suggestions, and that picking a suggestion opens the album results for it. Each step leans on
 * the one before, since searches feed the recent list and the page view looked up at the start is
 * reused to the end.
 */
package com.syrazo.fm.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.search.searched.album.SearchedAlbumsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void hotWordsRecentSearchesAndSuggestionsToResults() throws InterruptedException {
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.view(activity, R.id.btnSearch));
        View page = Screens.view(activity, R.id.search_content);
        RecyclerView hot = Screens.view(page, R.id.hot_searches);
        // Hot words come back asynchronously, so the test polls until all nine rows are bound
        // instead of reading the list at once.
        Screens.waitUntil(() -> hot.getAdapter().getItemCount() == 9);
        assertEquals(Arrays.asList("故事", "长夜", "相声"), Screens.texts(hot).subList(0, 3));
        assertEquals("新闻", Screens.texts(Screens.row(hot, 8)).get(0));
        Screens.row(hot, 0);

        Screens.clickText(hot, "相声");
        Screens.search(activity, "英语");
        EditText edit = Screens.view(activity, R.id.search_edit);
        edit.setText("");
        // Emptying the box brings the hot and recent lists back; after the 500 ms idle the recent
        // list holds both words, the later search first.
        Screens.idle(500);
        assertEquals(Arrays.asList("英语", "相声"), Screens.texts(Screens.view(page, R.id.recent_searches)));
        Screens.click(Screens.view(page, R.id.clear_recent_searches));
        assertFalse(Screens.view(page, R.id.recent_searches_layout).isShown());

        // Cleared while the suggestions for a word are on their way (each word waits out 300 ms).
        RecyclerView candidates = Screens.view(page, R.id.candidate_list);
        edit.setText("长");
        Thread.sleep(1000);
        edit.setText("");
        Thread.sleep(1000);
        Screens.idle(500);
        assertEquals(0, candidates.getAdapter().getItemCount());

        edit.setText("长");
        Screens.waitUntil(() -> candidates.getAdapter().getItemCount() > 0);
        // Suggestions list album titles before track titles, so the two album names lead and the
        // first track title follows them.
        assertEquals(Arrays.asList("长夜故事", "长河传", "长夜故事 第1集"), Screens.texts(candidates).subList(0, 3));
        Screens.clickText(candidates, "长河传");
        RecyclerView albums = Screens.view(Screens.fragment(activity, SearchedAlbumsFragment.class).getView(), R.id.albums_list);
        assertEquals("长河传", Screens.texts(Screens.row(albums, 0)).get(0));
    }
}
