/*
 * Checks the home feed. Row 0 is the banner and the rows below it are hot tracks of the chosen
 * categories. loadMore asks the fragment for the next page directly and then idles so that the
 * answer arrives. The tests cover paging until the "已没有更多数据" toast, dropping an album answer that
 * arrives after the activity is recreated, where each banner page sends the user, and the banner
 * paging on its own timer.
 */
package com.syrazo.fm.ui.homepage;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.fm.ui.webview.WebViewActivity;
import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.fm.util.MobileDataSettings;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    private static RecyclerView feed(MainActivity activity) {
        return Screens.view(Screens.fragment(activity, HomePageFragment.class).getView(), R.id.contentList);
    }

    /**
     * Calls loadMoreBegin directly, without scrolling to the end of the list; the 500 ms idle lets
     * the answer arrive before any assertion.
     */
    private static void loadMore(MainActivity activity) {
        Screens.fragment(activity, HomePageFragment.class).loadMoreBegin();
        Screens.idle(500);
    }

    @Test
    public void feedShowsHotTracksOfTheChosenCategoriesAndLoadsMore() {
        List<HobbyCategory> chosen = new ArrayList<>();
        for (HobbyCategory c : HobbyCategories.getAllHobbies()) {
            if (c.getId() == 12 || c.getId() == 28) {
                chosen.add(c);
            }
        }
        HobbyCategories.saveHobbies(chosen);
        MainActivity activity = Screens.startMain();
        RecyclerView feed = feed(activity);
        // The first load holds the banner and 8 tracks; row 1's texts are the title, the album,
        // the category, the play count and the duration.
        assertEquals(1 + 8, feed.getAdapter().getItemCount());
        assertEquals(Arrays.asList("老街相声集 第4集", "专辑：老街相声集", "相声评书", "18.7 万", "0:01"),
                Screens.texts(Screens.row(feed, 1)));
        loadMore(activity);
        // One more load appends 6 tracks, and the first of them is "深夜访谈 第2集" in "脱口秀".
        assertEquals(1 + 8 + 6, feed.getAdapter().getItemCount());
        assertEquals(Arrays.asList("深夜访谈 第2集", "专辑：深夜访谈", "脱口秀"),
                Screens.texts(Screens.row(feed, 9)).subList(0, 3));
    }

    @Test
    public void loadMoreTakesEveryPageOfEachCategoryThenAsksNoMore() {
        MainActivity activity = Screens.startMain();
        RecyclerView feed = feed(activity);
        int loads = 0;
        // Stops when the no-more-data toast shows or after 20 loads, whichever comes first; the
        // counter is only checked after the toast check fails.
        while (!"已没有更多数据".equals(ShadowToast.getTextOfLatestToast()) && loads++ < 20) {
            loadMore(activity);
        }
        // 有声书 94 (5 pages of 20), 相声评书 8, 脱口秀 6
        assertEquals(1 + 94 + 8 + 6, feed.getAdapter().getItemCount());
        // Row 108 is the last row, and it belongs to "有声书", so that category's last page came
        // after the other two were used up.
        assertEquals("有声书", Screens.texts(Screens.row(feed, 108)).get(2));
        loadMore(activity);
        // Loading again after the toast adds nothing: the count stays at 1 + 108 = 109.
        assertEquals(1 + 108, feed.getAdapter().getItemCount());
    }

    @Test
    public void anAlbumAnsweredAfterTheScreenTurnedIsDropped() {
        MobileDataSettings.setFirstStart(RuntimeEnvironment.getApplication(), false);
        Screens.network(ConnectivityManager.TYPE_WIFI, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(500);
        // Tapping the cover asks for the album; the activity is recreated before the answer is
        // handled.
        Screens.view(Screens.homeRow(main.get(), 1), R.id.imageView).performClick();
        main.recreate();
        Screens.idle(500);
        // No AlbumDetailFragment may appear for an answer that arrives after the recreate.
        assertNull(Screens.fragment(main.get(), AlbumDetailFragment.class));
    }

    /** The page the pager shows. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager lays its pages side by side, so the shown page is the child whose left
            // edge matches the current scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static Track playing() {
        // Casts the player manager's current sound to Track; if nothing is playing, the getDataId
        // call below fails.
        return (Track) XmPlayerManager.getInstance(RuntimeEnvironment.getApplication()).getCurrSound();
    }

    @Test
    public void bannerPagesGoWhereTheirKindSends() {
        MainActivity activity = Screens.startMain();
        ViewPager pager = Screens.view(Screens.row(feed(activity), 0), R.id.autoScrollViewPager);
        Screens.click(shownPage(pager));
        assertEquals(100129, playing().getDataId());
        // Jumping without the smooth scroll and then running idle(0) settles the new page before
        // shownPage looks for it.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        Screens.idle(0);
        Screens.click(shownPage(pager));
        assertEquals(100095, playing().getDataId());
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        Screens.idle(0);
        // The third page plays nothing; it starts WebViewActivity, whose "URL" extra must match
        // the expected address.
        Screens.click(shownPage(pager));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/notice", web.getStringExtra("URL"));
    }

    @Test
    public void bannerPagesOnByItself() {
        MainActivity activity = Screens.startMain();
        ViewPager banner = Screens.view(Screens.fragment(activity, HomePageFragment.class).getView(), R.id.autoScrollViewPager);
        int page = banner.getCurrentItem();
        // Each 3.5-second idle must move the banner forward exactly one page.
        Screens.idle(3500);
        assertEquals(page + 1, banner.getCurrentItem());
        Screens.idle(3500);
        assertEquals(page + 2, banner.getCurrentItem());
    }
}
