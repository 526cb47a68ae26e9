/*
 * Declares the remote calls the app makes, each taking an IDataCallBack that receives the typed
 * response. Methods marked @Cache give a cache time and the response class used to parse a cached
 * JSON body. CachingDataProvider's proxies read these annotations, and methods without one are not
 * cached there.
 */
package com.syrazo.fm.data;

import com.syrazo.annotation.Cache;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.banner.DiscoveryBannerList;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.TrackHotList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

import java.util.List;

public interface RemoteDataApi {
    /**
     * 热门声音
     * @see Cache
     */
    @Cache(time = 24 * 60 * 60, respClass = TrackHotList.class)
    void getHotTracks(int category, int page, IDataCallBack<TrackHotList> callback);

    void getTracks(int albumId, boolean isAsc, int pageId, int pageSize, IDataCallBack<TrackList> callback);


    /**
     * Both arguments enter the key, e.g. categoryId 5 and kind 0 give "getTags-5-0".
     */
    @Cache(time = 24 * 60 * 60, respClass = TagList.class)
    void getTags(long categoryId, int kind, IDataCallBack<TagList> callback);

    void getAlbumList(long category, String tagName, int calcDimension, int page, int pageSize, IDataCallBack<AlbumList> callback);

    /**
     * With no key arguments the cache key is just getDiscoveryBanners, so every call shares one
     * entry.
     */
    @Cache(time = 24 * 60 * 60, respClass = DiscoveryBannerList.class)
    void getDiscoveryBanners(IDataCallBack<DiscoveryBannerList> callback);

    /**
     * 搜索专辑
     * @see Cache
     */
    @Cache(time = 3 * 60, respClass = SearchAlbumList.class)
    void searchAlbums(String key, int pageIndex, IDataCallBack<SearchAlbumList> callback);

    /**
     * 联想搜索
     * @see com.ximalaya.ting.android.opensdk.model.word.SuggestWords
     * @see Cache
     */
    @Cache(time = 24 * 60 * 60, respClass = SuggestWords.class)
    void getSuggestWords(String q, IDataCallBack<SuggestWords> callback);

    /**
     * Not cached; a List argument would not enter a cache key anyway.
     */
    void getBatchAlbums(List<Long> ids, IDataCallBack<BatchAlbumList> callback);

    /**
     * 热搜关键字
     * @see HotWordList
     */
    @Cache(time = 12 * 60 * 60, respClass = HotWordList.class)
    void getHotWords(IDataCallBack<HotWordList> callback);

    /**
     * 搜索声音
     * @see SearchTrackList
     */
    @Cache(time = 3 * 60, respClass = SearchTrackList.class)
    void searchTracks(String key, int pageIndex, IDataCallBack<SearchTrackList> callback);

    /**
     * Not cached; the ids are sent as one joined string.
     */
    void getBatchTracks(List<Long> trackIds, IDataCallBack<BatchTrackList> callback);

}
