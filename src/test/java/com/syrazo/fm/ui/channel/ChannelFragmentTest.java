/*
 * Tests the channel tab when interests are saved. It checks which categories and tags the rows
 * show, and that both tags and category rows open their albums. It also covers the edit screen,
 * which reorders, removes and adds interests, keeps at least one, and saves them in the order
 * shown. Interests are saved through HobbyCategories before the main screen starts, so the list is
 * built from them.
 */
package com.syrazo.fm.ui.channel;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.album.AlbumFragment;
import com.syrazo.fm.ui.channel.edit.ChannelEditFragment;
import com.syrazo.fm.ui.channel.list.ChannelListFragment;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.fm.util.HobbyCategories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChannelFragmentTest {

    private static RecyclerView openChannels(MainActivity main) {
        Screens.click(Screens.text(main.getWindow().getDecorView(), "频道"));
        return Screens.view(Screens.fragment(main, ChannelListFragment.class).getView(), R.id.contentList);
    }

    /** The texts of the album page shown for the chosen tag. */
    private static List<String> shownAlbums(MainActivity main) {
        // Reads the current pager page by the tag that FragmentPagerAdapter gives its pages:
        // "android:switcher:", the pager id, ":" and the position.
        AlbumFragment album = Screens.fragment(main, AlbumFragment.class);
        ViewPager pager = Screens.view(album.getView(), R.id.album_viewpager);
        return Screens.texts(album.getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.album_viewpager + ":" + pager.getCurrentItem()).getView());
    }

    private static void drag(RecyclerView list, int from, int to) {
        // Drags from the centre of row from, moving a quarter of the gap to row to on each of five
        // steps. Event times go up 10 ms per step. For rows 60px apart, the moves land at 15, 30,
        // 45, 60 and 75px.
        View a = Screens.row(list, from), b = Screens.row(list, to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        float dx = b.getLeft() - a.getLeft(), dy = b.getTop() - a.getTop();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // past the target's far edge, where the drag swaps
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
            // Idling between moves lets the list react to each step before the next one.
            Screens.idle(10);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx * 5 / 4, y + dy * 5 / 4, 0));
        // Gives the swap and its animation time to finish before the rows are read.
        Screens.idle(500);
    }

    private static List<Long> savedIds() {
        List<Long> ids = new ArrayList<>();
        // Ids come back in the order the interests are saved.
        for (HobbyCategory c : HobbyCategories.getSavedHobbies()) {
            ids.add(c.getId());
        }
        return ids;
    }

    @Test
    public void categoriesAndTagsOpenTheirAlbums() {
        List<HobbyCategory> all = HobbyCategories.getAllHobbies();
        // Saves the first and fifth of all interests before startup.
        HobbyCategories.saveHobbies(Arrays.asList(all.get(0), all.get(4)));
        MainActivity main = Screens.startMain();
        RecyclerView rows = openChannels(main);
        // Row 1 shows 有声书 with its tags, row 2 shows 音乐, and row 4 shows 相声评书.
        assertTrue(Screens.texts(Screens.row(rows, 1)).containsAll(Arrays.asList("有声书", "小说", "悬疑")));
        assertTrue(Screens.texts(Screens.row(rows, 2)).contains("音乐"));
        assertTrue(Screens.texts(Screens.row(rows, 4)).contains("相声评书"));

        Screens.click(Screens.text(Screens.row(rows, 1), "悬疑"));
        List<String> albums = shownAlbums(main);
        // The 悬疑 tag opens a page with 月光往事 but not 长夜故事.
        assertTrue(albums.toString(), albums.contains("月光往事") && !albums.contains("长夜故事"));
        Screens.back(main);
        Screens.idle(500);
        // Back, followed by an idle, removes the album screen.
        assertNull(Screens.fragment(main, AlbumFragment.class));

        // Clicking a category row itself, not a tag, also opens its albums.
        Screens.click(Screens.row(rows, 4));
        assertTrue(shownAlbums(main).contains("老街相声集"));
    }

    @Test
    public void editAddsRemovesAndOrdersKeepingOne() {
        List<HobbyCategory> all = HobbyCategories.getAllHobbies();
        HobbyCategories.saveHobbies(Arrays.asList(all.get(0), all.get(4)));
        MainActivity main = Screens.startMain();
        RecyclerView rows = openChannels(main);
        // The edit button sits on row 0.
        Screens.click(Screens.view(Screens.row(rows, 0), R.id.editButton));
        View edit = Screens.fragment(main, ChannelEditFragment.class).getView();
        RecyclerView chosen = Screens.view(edit, R.id.chosen_labels), waiting = Screens.view(edit, R.id.add_labels);
        // 14 interests are waiting to be added.
        assertEquals(14, waiting.getAdapter().getItemCount());

        // Dragging row 0 past row 1 swaps them, so 音乐 comes first.
        drag(chosen, 0, 1);
        assertTrue(Screens.texts(Screens.row(chosen, 0)).contains("音乐"));
        Screens.click(Screens.view(Screens.row(chosen, 1), R.id.labelDelete));
        // Deleting the last remaining interest is refused with a toast, and the next check shows
        // the count stays at 1.
        Screens.click(Screens.view(Screens.row(chosen, 0), R.id.labelDelete));
        assertEquals("最少保留一个喜好", ShadowToast.getTextOfLatestToast());
        assertEquals(1, chosen.getAdapter().getItemCount());
        // Adds waiting row 1 and then confirms with 完成.
        Screens.click(Screens.row(waiting, 1));
        Screens.click(Screens.text(edit, "完成"));

        // The new order is saved as 音乐 (id 2) followed by the added 相声评书 (id 12).
        assertEquals(Arrays.asList(2L, 12L), savedIds());
        assertNull(Screens.fragment(main, ChannelEditFragment.class));
        assertTrue(Screens.texts(Screens.row(rows, 1)).contains("音乐"));
        assertTrue(Screens.texts(Screens.row(rows, 2)).contains("相声评书"));
        // The removed 有声书 now appears among the unchosen categories at row 4.
        assertTrue(Screens.texts(Screens.row(rows, 4)).contains("有声书"));
    }
}
