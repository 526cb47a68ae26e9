/*
 * Loads the home feed, made of a filtered banner list and an endless list of hot tracks drawn in
 * turn from the user's hobby categories. hobbyCategoryList works as a rotation queue. Each load
 * takes the head, moves it to the tail and requests that category's next page, using pageInfoMap
 * to remember the last page fetched. New tracks are tagged with their category and appended to
 * data, and a copy of the whole list goes to the view. init reads through the cache-first API,
 * while doRefresh clears the paging state and reloads from the network API.
 */
package com.syrazo.fm.ui.homepage;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.data.RemoteDataApi;
import com.syrazo.fm.selection.TrackHobbySelection;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.banner.Banner;
import com.ximalaya.ting.android.opensdk.model.banner.DiscoveryBannerList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackHotList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class HomePagePresenter extends BasePresenter<HomePageView> {

    /**
     * Holds the last response per category. Its current and total page decide which page is
     * requested next and when the category is used up.
     */
    private HashMap<HobbyCategory, TrackHotList> pageInfoMap = new HashMap<>();
    private LinkedList<HobbyCategory> hobbyCategoryList;

    private static final int TYPE_SINGLE_TRACK = 3;
    private static final int TYPE_SINGLE_ALBUM = 4;

    /**
     * Items accumulated across loads, starting at 0. A new copy is sent to the view on each load,
     * so the view never shares this list.
     */
    private List<TrackHobbySelection> data = new ArrayList<>();

    public HomePagePresenter(HomePageView view) {
        super(view);
    }

    private List<Banner> filterData(List<Banner> list) {
        // Returns null for a null or empty input, but an empty list when no banner matches.
        if (list == null || list.isEmpty()) { return null; }

        List<Banner> result = new ArrayList<>();

        for (Banner banner : list) {
            // Only content types 3 and 4 are passed on to the view.
            if (banner.getBannerContentType() == TYPE_SINGLE_ALBUM
                || banner.getBannerContentType() == TYPE_SINGLE_TRACK) {
                result.add(banner);
            }
        }

        return result;
    }

    private void getBannerData(RemoteDataApi api) {
        api.getDiscoveryBanners(new IDataCallBack<DiscoveryBannerList>() {
            @Override
            public void onSuccess(DiscoveryBannerList discoveryBannerList) {
                getView().showAdvertisement(filterData(discoveryBannerList.getBannerList()));
            }

            @Override
            public void onError(int i, String s) {
                DebugLogger.log("===onError=== i->" + i + "  s-->" + s);
                getView().loadFailed("获取轮播数据失败");
            }
        });
    }

    /**
     * Returns the cached page state, or a fresh state at page 0. When the key is exhausted (for
     * example page 3 of 3), it is removed and null is returned.
     */
    private TrackHotList getHotList(HobbyCategory key) {
        TrackHotList list = pageInfoMap.get(key);

        if (list != null) {
            // For example, at page 3 of 3 the category is taken out of the rotation, so later
            // calls no longer pick it.
            if (list.getCurrentPage() >= list.getTotalPage()) {
                hobbyCategoryList.remove(key);
                list = null;
            }
        } else {
            // A category seen for the first time starts at page 0, so the first request asks for
            // page 1.
            list = new TrackHotList();
            list.setCategoryId((int) key.getId());
            list.setCurrentPage(0);
        }

        return list;
    }

    private HobbyCategory getNextCategory() {
        // On an empty queue, poll returns null and that null is re-added, so getNextRecommandList
        // reports that there is no more data.
        HobbyCategory category = hobbyCategoryList.poll();
        hobbyCategoryList.add(category);
        return category;
    }

    private void getNextRecommandList(final RemoteDataApi api)    {
        final HobbyCategory category = getNextCategory();
        final TrackHotList hotList = category != null ? getHotList(category) : null;
        // The recursion ends because each used-up category is removed. Once none remain, the queue
        // yields null and the load-failed branch runs.
        if (category != null && hotList == null) {
            // 本分类已取完, 换下一个分类
            getNextRecommandList(api);
        } else if (hotList == null) {
            getView().loadFailed("已没有更多数据");
        } else {
            // The requested page is always one past the cached current page.
            api.getHotTracks(hotList.getCategoryId(), hotList.getCurrentPage() + 1, new IDataCallBack<TrackHotList>() {
                @Override
                public void onSuccess(TrackHotList trackHotList) {
                    // An empty page also drops the category from the rotation, and the next
                    // category is tried at once.
                    if (trackHotList.getTracks() == null || trackHotList.getTracks().isEmpty()) {
                        hobbyCategoryList.remove(category);
                        getNextRecommandList(api);
                        return;
                    }
                    // The size before appending is the start index of the new items. For example,
                    // 20 existing items plus 20 new ones gives startIndex 20 and count 20.
                    int size = data.size();
                    data.addAll(wrapData(category, trackHotList.getTracks()));
                    getView().showRecommandList(new ArrayList<TrackHobbySelection>(data), size, trackHotList.getTracks().size());
                    // The response itself becomes the cached state, so its current page sets the
                    // next request.
                    updatePageCache(category, trackHotList);
                }

                @Override
                public void onError(int i, String s) {
                    getView().loadFailed("获取数据失败");
                }
            });
        }
    }

    private void initHobby() {
        List<HobbyCategory> list = HobbyCategories.getSavedHobbies();
        hobbyCategoryList = new LinkedList<>();

        if (list != null && !list.isEmpty()) {
            hobbyCategoryList.addAll(list);
        } else {
            // Without saved hobbies, the first three of all hobbies are used, which needs at least
            // three to exist.
            hobbyCategoryList.addAll(HobbyCategories.getAllHobbies().subList(0, 3));
        }
    }

    private void updatePageCache(HobbyCategory key, TrackHotList hotList) {
        pageInfoMap.put(key, hotList);
    }

    private Collection<? extends TrackHobbySelection> wrapData(HobbyCategory key, List<Track> tracks) {
        // Returns null when the key is null or the tracks are empty. The only caller has already
        // rejected empty track lists.
        if (key != null && !tracks.isEmpty())  {
            List<TrackHobbySelection> list = new ArrayList<>();

            for (Track track : tracks) {
                TrackHobbySelection selection = new TrackHobbySelection();
                selection.track = track;
                selection.hobbyCategory = key;
                list.add(selection);
            }

            return list;
        } else {
            return null;
        }
    }

    void doLoadMore() {
        getNextRecommandList(CachingDataProvider.getInstance().getCacheFirstApi());
    }

    void doRefresh() {
        // Clearing the page cache and data before rebuilding the rotation makes every category
        // restart at page 1 and the list restart at index 0.
        pageInfoMap.clear();
        data.clear();
        initHobby();
        // Refresh goes through the network API rather than the cache-first one, so the data is
        // reloaded from the network.
        getBannerData(CachingDataProvider.getInstance().getNetworkApi());
        getNextRecommandList(CachingDataProvider.getInstance().getNetworkApi());
    }

    @Override
    public void init() {
        super.init();
        initHobby();
        getBannerData(CachingDataProvider.getInstance().getCacheFirstApi());
        getNextRecommandList(CachingDataProvider.getInstance().getCacheFirstApi());
    }
}
