/*
 * Declares the remote queries the app makes; each one reports through an IDataCallBack argument. A
 * @Cache annotation makes DataCacheManager keep a JSON copy of a successful response. The key is
 * built from the method name and the String or primitive-wrapper arguments. respClass is the type
 * Gson rebuilds on a cache hit, and time is the lifetime passed to the cache put. A method without
 * @Cache is always sent to the loader, even through the caching proxy.
 */
package com.syrazo.fm.data;

import com.syrazo.annotation.Cache;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.banner.DiscoveryBannerList;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.column.ColumnList;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.TrackHotList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

import java.util.List;

public interface IXMDataLoader {

    /**
     * 24 * 60 * 60 gives 86400. The key is just "getBannerData", since the only argument is the
     * callback.
     */
    @Cache(respClass = DiscoveryBannerList.class,time = 24 * 60 * 60)
    void getBannerData(IDataCallBack<DiscoveryBannerList> callBack);

    /**
     * The page goes into the key, so page 2 is cached separately, as "getRecommendListData-2".
     */
    @Cache(respClass = ColumnList.class,time = 24 * 60 * 60)
    void getRecommendListData(int page, IDataCallBack<ColumnList> callback);

    @Cache(respClass = CategoryList.class,time = 24 * 60 * 60)
    void getCategoryList(IDataCallBack<CategoryList> callBack);

    /**
     * Both numbers go into the key: categoryId 3 and type 1 give "getTags-3-1".
     */
    @Cache(respClass = TagList.class,time = 24 * 60 * 60)
    void getTags(long categoryId, int type, IDataCallBack<TagList> callBack);

    /**
     * @param catagoryId               分类ID
     * @param tagName                  精筛标签
     * @param calcDimension            排序方式：    1 recent_update_timestamp （最近更新时间） ，2 tracks_count （声音数量） ，3 play_count （播放量）。
     * @param page                     请求数据页码，从1开始，默认为1。
     * @param pageCount                每页数量，默认为20条
     * @param callBack
     */
    void getAlbumList( long catagoryId,String tagName,
                       int calcDimension,
                       int page,
                       int pageCount,
                       IDataCallBack<AlbumList> callBack);

    void getTracks(int albumId, boolean asc, int page, int count, IDataCallBack<TrackList> callBack);

    @Cache(respClass = TrackHotList.class,time = 24 * 60 * 60)
    void getHotTracks(int categoryId, int page, IDataCallBack<TrackHotList> callback);

    void getBatchAlbums(List<Long> albumIds, IDataCallBack<BatchAlbumList> callback);

    void getBatchTracks(List<Long> trackIds, IDataCallBack<BatchTrackList> callback);
    /**
     * 12 * 60 * 60 gives 43200, half the lifetime used by the other long-lived entries.
     */
    @Cache(respClass = HotWordList.class,time = 12 * 60 * 60)
    void getHotWords(IDataCallBack<HotWordList> callback);
    /**
     * The query text becomes part of the key: q = "jazz" gives "getSuggestWord-jazz".
     */
    @Cache(respClass = SuggestWords.class,time = 24 * 60 * 60)
    void getSuggestWord(String q, IDataCallBack<SuggestWords> callback);
    /**
     * 60 * 3 gives 180, the shortest lifetime here. Both search methods share it, with q and page
     * in the key.
     */
    @Cache(respClass = SearchAlbumList.class,time =60*3)
    void getSearchedAlbums(String q, int page, IDataCallBack<SearchAlbumList> callback);
    @Cache(respClass = SearchTrackList.class,time =60*3)
    void getSearchedTracks(String q, int page, IDataCallBack<SearchTrackList> callback);

}
