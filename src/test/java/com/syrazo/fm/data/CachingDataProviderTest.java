/*
 * Checks the cache-first search API. Answers go into one list, titles on success and codes on
 * error, so each assertion on its size shows whether an answer came at once, after the looper ran,
 * or not at all.
 */
package com.syrazo.fm.data;

import android.net.ConnectivityManager;
import android.os.Looper;

import com.syrazo.fm.Screens;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in answers on the main looper; a cache hit answers at once with nothing posted. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syrazo.library.cache") // FileCache's System.currentTimeMillis follows Robolectric's clock
public class CachingDataProviderTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty answer list.
     */
    private final RemoteDataApi api = CachingDataProvider.getInstance().getCacheFirstApi();
    private final List<Object> answers = new ArrayList<>();
    private final IDataCallBack<SearchAlbumList> callback = new IDataCallBack<SearchAlbumList>() {
        @Override
        public void onSuccess(SearchAlbumList result) {
            // Only the first album's title is recorded.
            answers.add(result.getAlbums().get(0).getAlbumTitle());
        }

        @Override
        public void onError(int code, String message) {
            answers.add(code);
        }
    };

    @Test
    public void searchAnswersFromTheCacheUntilItsThreeMinutesAreUp() {
        api.searchAlbums("传", 1, callback);
        // The first search misses the cache, so its answer is posted and nothing arrives until the
        // looper runs.
        assertEquals(0, answers.size());
        Screens.idle(0);
        // 170,000 ms stays under three minutes (180,000 ms), so the second search is answered from
        // the cache at once. That makes two answers with nothing posted to the looper.
        Screens.idle(170_000);
        api.searchAlbums("传", 1, callback);
        assertEquals(2, answers.size());
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // Another 20,000 ms brings the age to 190,000 ms, past three minutes, so the third search
        // misses the cache and its answer waits for idle(0).
        Screens.idle(20_000);
        api.searchAlbums("传", 1, callback);
        assertEquals(2, answers.size());
        Screens.idle(0);
        assertEquals(Arrays.asList("雪山传", "雪山传", "雪山传"), answers);
    }

    @Test
    public void errorShowsTheNoNetworkToastOnlyWhileOffline() {
        // A blank query while online produces error 400 and no toast.
        api.searchAlbums(" ", 1, callback);
        Screens.idle(0);
        assertNull(ShadowToast.getLatestToast());
        Screens.network(ConnectivityManager.TYPE_WIFI, false);
        api.searchAlbums("传", 1, callback);
        Screens.idle(0);
        // Offline, the search produces -1 along with the no-network toast.
        assertEquals(Arrays.asList(400, -1), answers);
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }
}
