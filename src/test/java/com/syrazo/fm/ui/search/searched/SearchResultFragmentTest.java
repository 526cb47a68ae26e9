package com.syrazo.fm.ui.search.searched;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.search.searched.album.SearchedAlbumsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The album results switch between loading, the albums, none found and a failure with retry. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultFragmentTest {

    private static void search(MainActivity activity, String word) {
        EditText edit = Screens.view(activity, R.id.search_edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View albums(MainActivity activity, String word) {
        Screens.click(Screens.view(activity, R.id.btnSearch));
        search(activity, word);
        Screens.idle(500);
        return Screens.fragment(activity, SearchedAlbumsFragment.class).getView();
    }

    @Test
    public void showsLoadingThenTheAlbumsOrNone() {
        MainActivity activity = Screens.startMain();
        View page = albums(activity, "故事");
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("长夜故事", "古代历史故事")));
        search(activity, "zzz");
        assertTrue(Screens.texts(page).contains("加载中…"));
        assertFalse(Screens.texts(page).contains("长夜故事"));
        Screens.idle(500);
        assertTrue(Screens.texts(page).contains("暂无内容"));
        assertFalse(Screens.texts(page).contains("加载中…"));
    }

    @Test
    public void failedSearchOffersRetryThatSearchesAgain() {
        MainActivity activity = Screens.startMain();
        // The content service refuses a blank word.
        View page = albums(activity, "");
        View retry = Screens.view(page, R.id.load_retry_button);
        assertTrue(retry.isShown());
        retry.performClick();
        assertFalse(retry.isShown());
        assertTrue(Screens.texts(page).contains("加载中…"));
        Screens.idle(500);
        assertTrue(retry.isShown());
    }
}
