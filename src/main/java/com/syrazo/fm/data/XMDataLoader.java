/*
 * Implements each IXMDataLoader query the same way. It copies the arguments into a map of request
 * parameters, turning numbers into decimal strings. It then hands that map and the caller's
 * callback to the matching CommonRequest method. The class holds no state, and every result or
 * error arrives through the callback. DataCacheManager creates a new instance per call by
 * reflection, which relies on the implicit no-argument constructor.
 */
package com.syrazo.fm.data;

import com.syrazo.baselib.utils.DebugLogger;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package-private, so outside callers reach it only through the IXMDataLoader proxies.
 */
class XMDataLoader implements IXMDataLoader {

    /**
     * 获取发现轮播图
     *
     * @param callBack
     */
    @Override
    public void getBannerData(IDataCallBack<DiscoveryBannerList> callBack) {
        // Every parameter here is fixed; the caller supplies only the callback.
        Map<String, String> map = new HashMap<>();
        map.put("channel", "");
        map.put("app_version", "");
        map.put("image_scale", "2");
        CommonRequest.getDiscoveryBannerList(map, callBack);
    }

    @Override
    public void getRecommendListData(int page, IDataCallBack<ColumnList> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        CommonRequest.getColumnList(map, callback);
    }

    @Override
    public void getCategoryList(IDataCallBack<CategoryList> callBack) {
        // No map is built; null is passed as the parameter map.
        CommonRequest.getCategories(null, callBack);
    }

    @Override
    public void getTags(long categoryId, int type, IDataCallBack<TagList> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("category_id", String.valueOf(categoryId));
        map.put("type", String.valueOf(type));
        CommonRequest.getTags(map, callBack);
    }

    /**
     * @param catagoryId               分类ID
     * @param tagName                  精筛标签
     * @param calcDimension            排序方式：    1 recent_update_timestamp （最近更新时间） ，2 tracks_count （声音数量） ，3 play_count （播放量）。
     * @param page                     请求数据页码，从1开始，默认为1。
     * @param pageCount                每页数量，默认为20条
     * @param callBack
     */
    @Override
    public void getAlbumList(long catagoryId, String tagName,
                             int calcDimension,
                             int page,
                             int pageCount,
                             IDataCallBack<AlbumList> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("category_id", String.valueOf(catagoryId));
        // The javadoc lists 1, 2 and 3 as the accepted sort dimensions.
        map.put("calc_dimension", String.valueOf(calcDimension));
        // When tagName is null, no tag_name entry is added, rather than one holding null.
        if (tagName != null) map.put("tag_name", tagName);
        map.put("page", String.valueOf(page));
        map.put("count", String.valueOf(pageCount));
        // Logs tagName even when it is null.
        DebugLogger.log(tagName);
        CommonRequest.getAlbumList(map, callBack);
    }

    @Override
    public void getTracks(int albumId, boolean asc, int page, int count, IDataCallBack<TrackList> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("album_id", String.valueOf(albumId));
        // The boolean becomes the text value of the sort parameter: true sends "asc" and false
        // sends "desc".
        map.put("sort", asc ? "asc" : "desc");
        map.put("page", String.valueOf(page));
        map.put("count", String.valueOf(count));
        CommonRequest.getTracks(map, callBack);
    }

    @Override
    public void getHotTracks(int categoryId, int page, IDataCallBack<TrackHotList> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("category_id", String.valueOf(categoryId));
        map.put("page", String.valueOf(page));
        CommonRequest.getHotTracks(map, callback);
    }

    @Override
    public void getBatchAlbums(List<Long> albumIds, IDataCallBack<BatchAlbumList> callback) {
        Map<String, String> map = new HashMap<>();
        StringBuilder builder = new StringBuilder();
        // Joins the ids with a comma after each one: [12, 34] becomes "12,34,", and an empty list
        // gives "".
        for (Long id : albumIds)
            builder.append(String.valueOf(id)).append(",");
        map.put("ids", builder.toString());
        CommonRequest.getBatch(map, callback);
    }

    @Override
    public void getBatchTracks(List<Long> trackIds, IDataCallBack<BatchTrackList> callback) {
        StringBuilder builder = new StringBuilder();
        // Builds the same trailing-comma list as getBatchAlbums, for example "7,8,".
        for (Long id : trackIds)
            builder.append(String.valueOf(id)).append(",");
        Map<String, String> map = new HashMap<>();
        map.put("ids", builder.toString());
        CommonRequest.getBatchTracks(map, callback);
    }

    @Override
    public void getHotWords(IDataCallBack<HotWordList> callback) {
        Map<String, String> map = new HashMap<>();
        // Every request sends top as "9", whatever the caller wants.
        map.put("top", String.valueOf(9));
        CommonRequest.getHotWords(map, callback);
    }

    @Override
    public void getSuggestWord(String q, IDataCallBack<SuggestWords> callback) {
        Map<String, String> map = new HashMap<>();
        // The query is sent as given, with no trimming or other change.
        map.put("q", q);
        CommonRequest.getSuggestWord(map, callback);
    }

    @Override
    public void getSearchedAlbums(String q, int page, IDataCallBack<SearchAlbumList> callback) {
        Map<String, String> map = new HashMap<>();
        // Unlike getAlbumList, no count is sent, only the query and the page number.
        map.put("q", q);
        map.put("page", String.valueOf(page));
        CommonRequest.getSearchedAlbums(map, callback);
    }

    @Override
    public void getSearchedTracks(String q, int page, IDataCallBack<SearchTrackList> callback) {
        // Same two parameters as getSearchedAlbums, sent to the track search request.
        Map<String, String> map = new HashMap<>();
        map.put("q", q);
        map.put("page", String.valueOf(page));
        CommonRequest.getSearchedTracks(map, callback);
    }
}
