/*
 * Checks the channel tab's grid layout. Each test first saves a hobby selection through
 * HobbyCategories, then starts the main screen and taps the "频道" tab. It then reads the fragment's
 * RecyclerView and its GridLayoutManager span lookup. The first test checks every row's view type,
 * span width and texts; the second checks that scrolling never leaves a card showing another
 * card's tags.
 */
package com.syrazo.fm.ui.channel.list;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.util.HobbyCategories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ChannelListFragmentTest {

    @Test
    public void listsMyCategoriesWithTheirTagsThenTheOthersInAGrid() {
        // Saving only the first two hobbies makes exactly two category cards, and every other
        // hobby falls under the "更多频道" part.
        HobbyCategories.saveHobbies(HobbyCategories.getAllHobbies().subList(0, 2));
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.text(activity.getWindow().getDecorView(), "频道"));
        RecyclerView list = Screens.view(Screens.fragment(activity, ChannelListFragment.class).getView(), R.id.contentList);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        // One "我的频道" header, the two saved cards, the "更多频道" header and the remaining 14 channels
        // give 18 rows, which the loop below walks one by one.
        assertEquals(1 + 2 + 1 + 14, list.getAdapter().getItemCount());
        for (int i = 0; i < 18; i++) {
            // Maps a position to its expected view type: row 0 is 256, rows 1 and 2 are 257, row 3
            // is 258 and every row from 4 on is 259.
            int type = i == 0 ? 256 : i < 3 ? 257 : i == 3 ? 258 : 259;
            assertEquals(type, list.getAdapter().getItemViewType(i));
            // Headers and cards take 4 spans each, so each one fills its own line; each of the
            // other channels takes a single span.
            assertEquals(type == 259 ? 1 : 4, spans.getSpanSize(i));
            assertFalse(Screens.texts(Screens.row(list, i)).isEmpty());
        }
        assertEquals(Arrays.asList("我的频道", "编辑"), Screens.texts(Screens.row(list, 0)));
        assertEquals(Arrays.asList("有声书", "小说", "悬疑", "武侠", "科幻", "言情", "经典"), Screens.texts(Screens.row(list, 1)));
        assertEquals(Arrays.asList("相声评书", "相声", "评书", "小品", "快板"), Screens.texts(Screens.row(list, 2)));
        assertEquals(Arrays.asList("更多频道"), Screens.texts(Screens.row(list, 3)));
        assertEquals(Arrays.asList("脱口秀"), Screens.texts(Screens.row(list, 4)));
        assertEquals(Arrays.asList("旅游"), Screens.texts(Screens.row(list, 17)));
    }

    @Test
    public void cardsScrolledAwayAndBackBeforeTheirTagsComeKeepTheirOwnTags() {
        // Saving every hobby makes one card per category, so the list is long enough for the
        // 3000-pixel scroll below.
        HobbyCategories.saveHobbies(HobbyCategories.getAllHobbies());
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.text(activity.getWindow().getDecorView(), "频道"));
        RecyclerView list = Screens.view(Screens.fragment(activity, ChannelListFragment.class).getView(), R.id.contentList);
        // Down past many cards and back before the passed cards' tags come.
        list.scrollBy(0, 3000);
        list.scrollBy(0, -3000);
        // The 500 ms idle lets the late tag results arrive; the card rows must then still show
        // their own tags and not those of a card whose view was recycled.
        Screens.idle(500);
        assertEquals(Arrays.asList("有声书", "小说", "悬疑", "武侠", "科幻", "言情", "经典"), Screens.texts(Screens.row(list, 1)));
        assertEquals(Arrays.asList("相声评书", "相声", "评书", "小品", "快板"), Screens.texts(Screens.row(list, 2)));
    }
}
