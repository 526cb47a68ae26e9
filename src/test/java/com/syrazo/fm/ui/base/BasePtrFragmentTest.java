/*
 * Sends raw touch gestures to each screen's ptrLayout: the home feed, an album page, an empty or
 * failed album page, and an album's track list. Item counts are compared before and after each
 * pull. The list is brought to its end before a pull up and to row 0 before a pull down, matching
 * the edge each gesture works from.
 */
package com.syrazo.fm.ui.base;

import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.syrazo.fm.R;
import com.syrazo.fm.Screens;
import com.syrazo.fm.ui.MainActivity;
import com.syrazo.fm.ui.album.AlbumFragment;
import com.syrazo.fm.ui.album.albumpage.AlbumPageFragment;
import com.syrazo.fm.ui.albumdetail.tracklist.TrackListFragment;
import com.syrazo.fm.ui.channel.list.ChannelListFragment;
import com.syrazo.fm.ui.homepage.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pull down to refresh and pull up at the end to load more, as the list screens set them up. */
@RunWith(RobolectricTestRunner.class)
public class BasePtrFragmentTest {

    /** Drags the frame by dy px (down if positive) and lets go; returns how far the content stays out while loading. */
    private static int pull(View frame, int dy) {
        // All events share one timestamp. The ten moves split the drag into equal steps of dy/10
        // from the centre, so the layout sees a gradual pull, and the up event lands at the full
        // offset.
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f, y = frame.getHeight() / 2f;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
        // The first child's top, read right after release, is how far the content is held out
        // while a load runs. Reading it before idle matters, because idling lets the load finish
        // and the content settle back.
        int held = ((ViewGroup) frame).getChildAt(0).getTop();
        Screens.idle(1000);
        return held;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static int atEnd(RecyclerView list) {
        // The last row is asked for only to bring the list to its end. Its return value is not
        // used.
        Screens.row(list, count(list) - 1);
        return count(list);
    }

    private static <T extends View> T view(MainActivity activity, Class<? extends Fragment> type, int id) {
        return Screens.view(Screens.fragment(activity, type).getView(), id);
    }

    /** Channel tab rows without saved interests: titles at 0 and 1, then 有声书 (24 albums), 相声评书, ... */
    private static RecyclerView category(MainActivity activity, int row) {
        Screens.click(Screens.text(activity.getWindow().getDecorView(), "频道"));
        Screens.click(Screens.row(view(activity, ChannelListFragment.class, R.id.contentList), row));
        return view(activity, AlbumPageFragment.class, R.id.contentList);
    }

    @Test
    public void homeFeedPullsUpForMoreAndDownToStartAgain() {
        MainActivity activity = Screens.startMain();
        View frame = view(activity, HomePageFragment.class, R.id.ptrLayout);
        RecyclerView list = Screens.view(frame, R.id.contentList);
        // The first load's size is kept so the refresh later can be checked against it.
        int first = atEnd(list);
        pull(frame, -600);
        int more = count(list);
        // Pulling up at the end must add items.
        assertTrue(more > first);
        // Moves the list back to the top, so the next drag down counts as a refresh.
        Screens.row(list, 0);
        Screens.network(ConnectivityManager.TYPE_WIFI, false);
        pull(frame, 600);
        // With wifi off, a refresh shows the no-network toast, and the next line checks that the
        // list keeps the extra items.
        assertTrue(ShadowToast.showedToast("网络不可用"));
        assertEquals(more, count(list));
        Screens.network(ConnectivityManager.TYPE_WIFI, true);
        pull(frame, 600);
        // Back online, a refresh starts over, so the count returns to the first load's size.
        assertEquals(first, count(list));
    }

    @Test
    public void albumPagePullsUpForTheNextPageAndDownForTheFirst() {
        MainActivity activity = Screens.startMain();
        // Row 2 is 有声书: 20 albums load first and 24 in all.
        RecyclerView list = category(activity, 2);
        View frame = view(activity, AlbumPageFragment.class, R.id.ptrLayout);
        assertEquals(20, atEnd(list));
        pull(frame, -600);
        assertEquals(24, atEnd(list));
        pull(frame, -600);
        // A pull past the last page adds nothing.
        assertEquals(24, count(list));
        Screens.row(list, 0);
        pull(frame, 600);
        // A pull down from the top reloads only the first page, so the count drops from 24 back to
        // 20.
        assertEquals(20, count(list));
    }

    @Test
    public void emptyOrFailedAlbumPageRefreshesButLoadsNoMore() {
        MainActivity activity = Screens.startMain();
        category(activity, 3);
        // The 快板 tag has no albums, so the empty text shows and the list is hidden.
        Screens.click(Screens.text(activity.getWindow().getDecorView(), "快板"));
        View page = Screens.fragment(activity, AlbumPageFragment.class).getView();
        assertTrue(Screens.texts(page).contains("暂无内容"));
        assertFalse(Screens.view(page, R.id.contentList).isShown());
        // Pulling up holds the content out by 0, so nothing loads. Pulling down is held out, so a
        // refresh still runs.
        assertEquals(0, pull(page, -600));
        assertTrue(pull(page, 600) > 0);
        // Back closes this category before the next one is pushed.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.idle(1000);
        // A category the content service doesn't have.
        activity.addContentFragment(AlbumFragment.newInstance(99, "未知", null));
        Screens.idle(500);
        page = Screens.fragment(activity, AlbumPageFragment.class).getView();
        // A failed load shows the error text and no retry button, and the pulls behave as they do
        // on the empty page.
        assertTrue(Screens.texts(page).contains("加载失败"));
        assertNull(Screens.view(page, R.id.load_retry_button));
        assertEquals(0, pull(page, -600));
        assertTrue(pull(page, 600) > 0);
    }

    @Test
    public void albumTracksLoadMoreOnlyOnceTheHeaderIsCollapsed() {
        MainActivity activity = Screens.startMain();
        Screens.click(Screens.row(category(activity, 2), 0));
        View frame = view(activity, TrackListFragment.class, R.id.ptrLayout);
        RecyclerView list = Screens.view(frame, R.id.tracklist_recyclerview);
        // The first page has 40 tracks out of 45.
        assertEquals(40, atEnd(list));
        // A drag up first folds the header away (title state 1, then 2): nothing loads before it is folded.
        pull(frame, -160);
        // The short drag only folds the header, so the count stays at 40.
        assertEquals(40, count(list));
        pull(frame, -600);
        // The full pull up then loads the last 5.
        assertEquals(45, count(list));
    }
}
