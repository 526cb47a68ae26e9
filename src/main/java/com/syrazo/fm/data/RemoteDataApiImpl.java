/*
 * Implements each RemoteDataApi call by copying its arguments into a string-to-string parameter
 * map. It then passes that map and the caller's callback to the matching CommonRequest method of
 * the Ximalaya open SDK, which reports the result to the callback. The methods return nothing and
 * keep no state. CachingDataProvider creates a fresh instance for each call by reflection.
 */
package com.syrazo.fm.data;

import com.syrazo.baselib.utils.DebugLogger;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package-private, so outside code reaches it only through the CachingDataProvider proxies.
 */
class RemoteDataApiImpl implements RemoteDataApi {

    @Override
    public void getHotTracks(int category, int page, IDataCallBack<TrackHotList> callback) {
        Map<String, String> map =
                new HashMap<>();
        // The category goes out as category_id and the page number as page.
        map.put("category_id", String.valueOf(category));
        map.put("page", String.valueOf(page));
        CommonRequest.getHotTracks(map, callback);
    }

    @Override
    public void getTracks(int albumId, boolean isAsc, int pageId, int pageSize, IDataCallBack<TrackList> callback) {
        Map<String, String> map =
                new HashMap<>();
        map.put("album_id", String.valueOf(albumId));
        // isAsc true sends sort=asc and false sends sort=desc.
        map.put("sort", isAsc ? "asc" : "desc");
        map.put("page", String.valueOf(pageId));
        // The page size is sent as count.
        map.put("count", String.valueOf(pageSize));
        CommonRequest.getTracks(map, callback);
    }

    @Override
    public void getTags(long categoryId, int kind, IDataCallBack<TagList> callback) {

        Map<String, String> map =
                new HashMap<>();
        map.put("category_id", String.valueOf(categoryId));
        // kind is sent under the parameter name type.
        map.put("type", String.valueOf(kind));
        CommonRequest.getTags(map, callback);
    }

    @Override
    public void getAlbumList(long category, String tagName, int calcDimension, int page, int pageSize, IDataCallBack<AlbumList> callback) {
        Map<String, String> map =
                new HashMap<>();
        map.put("category_id", String.valueOf(category));
        map.put("calc_dimension", String.valueOf(calcDimension));
        // When tagName is null the tag_name parameter is left out entirely rather than sent empty.
        if (tagName != null) {
            map.put("tag_name", tagName);
        }
        map.put("page", String.valueOf(page));
        map.put("count", String.valueOf(pageSize));

        DebugLogger.debug(tagName);
        CommonRequest.getAlbumList(map, callback);
    }

    @Override
    public void getDiscoveryBanners(IDataCallBack<DiscoveryBannerList> callback) {
        Map<String, String> map =
                new HashMap<>();
        // channel and app_version are sent as empty strings, and image_scale is fixed at 2.
        map.put("channel", "");
        map.put("app_version", "");
        map.put("image_scale", "2");
        CommonRequest.getDiscoveryBannerList(map, callback);
    }

    @Override
    public void searchAlbums(String key, int pageIndex, IDataCallBack<SearchAlbumList> callback) {
        Map<String, String> map =
                new HashMap<>();
        // The search text goes out as q and the page index as page.
        map.put("q", key);
        map.put("page", String.valueOf(pageIndex));
        CommonRequest.getSearchedAlbums(map, callback);

    }

    @Override
    public void getSuggestWords(String q, IDataCallBack<SuggestWords> callback) {
        Map<String, String> map =
                new HashMap<>();
        // The partial query is sent unchanged as q.
        map.put("q", q);
        CommonRequest.getSuggestWord(map, callback);
    }

    @Override
    public void getBatchAlbums(List<Long> ids, IDataCallBack<BatchAlbumList> callback) {
        Map<String, String> map =
                new HashMap<>();
        StringBuilder idsbuilder = new StringBuilder();
        // Each id is followed by a comma, including the last, so ids [4, 7] give "4,7," and an
        // empty list gives an empty string.
        for (Long id : ids) {
            idsbuilder.append(String.valueOf(id)).append(",");
        }
        map.put("ids", idsbuilder.toString());
        CommonRequest.getBatch(map, callback);

    }

    @Override
    public void getHotWords(IDataCallBack<HotWordList> callback) {
        Map<String, String> map =
                new HashMap<>();
        // Requests a fixed top count of 9 hot words.
        map.put("top", String.valueOf(9));
        CommonRequest.getHotWords(map, callback);
    }

    @Override
    public void searchTracks(String key, int pageIndex, IDataCallBack<SearchTrackList> callback) {
        Map<String, String> map =
                new HashMap<>();
        //搜索关键词
        map.put("q", key);
        //搜索第几页
        map.put("page", String.valueOf(pageIndex));

        CommonRequest.getSearchedTracks(map, callback);
    }

    @Override
    public void getBatchTracks(List<Long> trackIds, IDataCallBack<BatchTrackList> callback) {
        StringBuilder idsbuilder = new StringBuilder();
        // Joined the same way as in getBatchAlbums, with a trailing comma after the last id.
        for (Long id : trackIds) {
            idsbuilder.append(String.valueOf(id)).append(",");
        }

        Map<String, String> map =
                new HashMap<>();
        map.put("ids", idsbuilder.toString());
        CommonRequest.getBatchTracks(map, callback);
    }

}
