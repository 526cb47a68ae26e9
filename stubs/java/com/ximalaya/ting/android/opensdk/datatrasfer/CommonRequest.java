// Stand-in for the vendor content SDK's CommonRequest: answers each request from the catalogue in the
// assets (catalogue/catalogue.json), on the main thread. Call init(Context) once before any request.
// With no connected active network every request fails, as a network client's does (code NO_NETWORK).
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CommonRequest {
    private static final Gson GSON = new Gson();
    private static final int NO_NETWORK = -1;
    private static Context context;
    private static List<JsonObject> categories, albums, tracks, banners, hotWords;
    private static Map<Long, JsonObject> categoryById, albumById, trackById;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    // Stand-in only: whether a connected network is active; the player and download stand-ins ask it too.
    public static boolean isNetworkConnected() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void getHotTracks(Map<String, String> p, IDataCallBack<TrackHotList> cb) {
        answer(cb, TrackHotList.class, () -> {
            long id = id(find(categoryById, p, "category_id"), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : tracks) {
                if (id(albumById.get(id(t, "albumId")), "categoryId") == id) list.add(t);
            }
            JsonObject r = page(p, sort(list, "playCount", true), "tracks");
            r.addProperty("categoryId", id);
            return r;
        });
    }

    // "asc" is what the app's TrackComparator calls ascending: the latest updated first.
    public static void getTracks(Map<String, String> p, IDataCallBack<TrackList> cb) {
        answer(cb, TrackList.class, () -> {
            long id = id(find(albumById, p, "album_id"), "id");
            String sort = opt(p, "sort", "asc");
            if (!sort.equals("asc") && !sort.equals("desc")) throw new Bad(400, "bad sort " + sort);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : tracks) {
                if (id(t, "albumId") == id) list.add(t);
            }
            return page(p, sort(list, "updatedAt", sort.equals("asc")), "tracks");
        });
    }

    public static void getTags(Map<String, String> p, IDataCallBack<TagList> cb) {
        answer(cb, TagList.class, () -> {
            JsonArray tags = new JsonArray();
            for (JsonElement name : find(categoryById, p, "category_id").getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.add("tagName", name);
                tag.addProperty("kind", "album");
                tags.add(tag);
            }
            return object("tagList", tags);
        });
    }

    // calc_dimension: 1 latest update, 2 most tracks, 3 most played.
    public static void getAlbumList(Map<String, String> p, IDataCallBack<AlbumList> cb) {
        answer(cb, AlbumList.class, () -> {
            long id = id(find(categoryById, p, "category_id"), "id");
            int dimension = Integer.parseInt(opt(p, "calc_dimension", "1"));
            if (dimension < 1 || dimension > 3) throw new Bad(400, "bad calc_dimension " + dimension);
            String tag = opt(p, "tag_name", null);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : albums) {
                if (id(a, "categoryId") == id && (tag == null || a.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))) list.add(a);
            }
            return page(p, sort(list, new String[] {"updatedAt", "includeTrackCount", "playCount"}[dimension - 1], true), "albums");
        });
    }

    public static void getDiscoveryBannerList(Map<String, String> p, IDataCallBack<DiscoveryBannerList> cb) {
        answer(cb, DiscoveryBannerList.class, () -> object("bannerList", GSON.toJsonTree(banners)));
    }

    public static void getSearchedAlbums(Map<String, String> p, IDataCallBack<SearchAlbumList> cb) {
        answer(cb, SearchAlbumList.class, () -> page(p, sort(search(albums, "albumTitle", p, false), "playCount", true), "albums"));
    }

    public static void getSearchedTracks(Map<String, String> p, IDataCallBack<SearchTrackList> cb) {
        answer(cb, SearchTrackList.class, () -> page(p, sort(search(tracks, "trackTitle", p, false), "playCount", true), "tracks"));
    }

    // Album titles, then track titles, that start with "q"; ten at most.
    public static void getSuggestWord(Map<String, String> p, IDataCallBack<SuggestWords> cb) {
        answer(cb, SuggestWords.class, () -> {
            Set<JsonElement> words = new LinkedHashSet<>();
            for (JsonObject o : search(albums, "albumTitle", p, true)) words.add(o.get("albumTitle"));
            for (JsonObject o : search(tracks, "trackTitle", p, true)) words.add(o.get("trackTitle"));
            JsonArray list = new JsonArray();
            for (JsonElement w : words) {
                if (list.size() < 10) list.add(object("keyword", w));
            }
            return object("keyWordList", list);
        });
    }

    public static void getHotWords(Map<String, String> p, IDataCallBack<HotWordList> cb) {
        answer(cb, HotWordList.class, () -> {
            List<JsonObject> list = sort(new ArrayList<>(hotWords), "degree", true);
            int top = Integer.parseInt(opt(p, "top", "10"));
            if (top < 0) throw new Bad(400, "bad top " + top);
            return object("hotWordList", GSON.toJsonTree(list.subList(0, Math.min(top, list.size()))));
        });
    }

    public static void getBatch(Map<String, String> p, IDataCallBack<BatchAlbumList> cb) {
        answer(cb, BatchAlbumList.class, () -> object("albums", batch(albumById, p)));
    }

    public static void getBatchTracks(Map<String, String> p, IDataCallBack<BatchTrackList> cb) {
        answer(cb, BatchTrackList.class, () -> object("tracks", batch(trackById, p)));
    }

    public static void getColumnList(Map<String, String> p, IDataCallBack<ColumnList> cb) {
        answer(cb, ColumnList.class, () -> page(p, sort(new ArrayList<>(albums), "playCount", true), "albums"));
    }

    public static void getCategories(Map<String, String> p, IDataCallBack<CategoryList> cb) {
        answer(cb, CategoryList.class, () -> object("categories", GSON.toJsonTree(categories)));
    }

    private interface Work {
        JsonObject run();
    }

    private static class Bad extends RuntimeException {
        final int code;

        Bad(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The SDK sends each request over the network, but here the work, including the first
     * catalogue load, runs on the calling thread before this returns; only the callback is posted
     * to the main looper, so it still arrives after the call.
     */
    private static <R> void answer(final IDataCallBack<R> cb, Class<R> type, Work work) {
        load();
        Runnable delivery;
        try {
            if (!isNetworkConnected()) throw new Bad(NO_NETWORK, "no network connected");
            final R result = GSON.fromJson(work.run(), type);
            delivery = () -> cb.onSuccess(result);
        } catch (Bad e) {
            delivery = () -> cb.onError(e.code, e.getMessage());
        } catch (NumberFormatException e) {
            delivery = () -> cb.onError(400, "not a number: " + e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    private static String opt(Map<String, String> p, String key, String fallback) {
        String value = p == null ? null : p.get(key);
        return value == null ? fallback : value;
    }

    private static JsonObject find(Map<Long, JsonObject> rows, Map<String, String> p, String key) {
        String value = opt(p, key, null);
        if (value == null) throw new Bad(400, "missing " + key);
        JsonObject row = rows.get(Long.parseLong(value));
        if (row == null) throw new Bad(404, "no " + key + " " + value);
        return row;
    }

    private static JsonArray batch(Map<Long, JsonObject> rows, Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (String id : opt(p, "ids", "").split(",")) {
            if (!id.isEmpty()) list.add(find(rows, Collections.singletonMap("ids", id), "ids"));
        }
        if (list.size() == 0) throw new Bad(400, "missing ids");
        return list;
    }

    private static List<JsonObject> search(List<JsonObject> rows, String field, Map<String, String> p, boolean prefix) {
        String q = opt(p, "q", "").trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) throw new Bad(400, "missing q");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows) {
            String title = o.get(field).getAsString().toLowerCase(Locale.ROOT);
            if (prefix ? title.startsWith(q) : title.contains(q)) list.add(o);
        }
        return list;
    }

    private static List<JsonObject> sort(List<JsonObject> list, final String field, final boolean descending) {
        Collections.sort(list, (a, b) -> descending ? Long.compare(id(b, field), id(a, field)) : Long.compare(id(a, field), id(b, field)));
        return list;
    }

    // page is 1-based (default 1), count per page defaults to 20.
    private static JsonObject page(Map<String, String> p, List<JsonObject> list, String key) {
        int page = Integer.parseInt(opt(p, "page", "1"));
        int count = Integer.parseInt(opt(p, "count", "20"));
        if (page < 1 || count < 1) throw new Bad(400, "bad page " + page + " or count " + count);
        JsonObject r = object(key, GSON.toJsonTree(list.subList(Math.min((page - 1) * count, list.size()), Math.min(page * count, list.size()))));
        r.addProperty("currentPage", page);
        r.addProperty("totalPage", (list.size() + count - 1) / count);
        r.addProperty("totalCount", list.size());
        return r;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static long id(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }

    // Rows are arrays in the file; they become objects with the model classes' field names, and tracks
    // take their album, announcer, cover and media file from their album and media rows.
    private static synchronized void load() {
        if (albums != null) return;
        JsonObject file;
        try (InputStreamReader in = new InputStreamReader(context.getAssets().open("catalogue/catalogue.json"), "UTF-8")) {
            file = GSON.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        categories = rows(file, "categories", "id", "categoryName", "tags");
        hotWords = rows(file, "hotWords", "searchword", "degree");
        banners = rows(file, "banners", "bannerContentType", "bannerTitle", "bannerUrl", "albumId", "trackId", "bannerRedirectUrl", "thirdPartyUrl");
        List<JsonObject> media = rows(file, "media", "playUrl", "duration", "downloadSize");
        List<JsonObject> albumRows = rows(file, "albums", "id", "categoryId", "albumTitle", "nickname", "albumIntro", "coverUrlSmall", "tags");
        tracks = rows(file, "tracks", "dataId", "albumId", "trackTitle", "playCount", "updatedAt", "media");
        categoryById = index(categories, "id");
        albumById = index(albumRows, "id");
        trackById = index(tracks, "dataId");
        for (JsonObject a : albumRows) {
            a.add("announcer", object("nickname", a.get("nickname")));
            a.addProperty("includeTrackCount", 0);
            a.addProperty("playCount", 0);
            a.addProperty("updatedAt", 0);
        }
        for (JsonObject t : tracks) {
            JsonObject a = albumById.get(id(t, "albumId"));
            JsonObject album = object("albumId", a.get("id"));
            album.add("albumTitle", a.get("albumTitle"));
            t.add("album", album);
            t.add("announcer", a.get("announcer"));
            t.add("coverUrlSmall", a.get("coverUrlSmall"));
            t.add("coverUrlLarge", a.get("coverUrlSmall"));
            for (Map.Entry<String, JsonElement> e : media.get(t.get("media").getAsInt()).entrySet()) t.add(e.getKey(), e.getValue());
            a.addProperty("includeTrackCount", id(a, "includeTrackCount") + 1);
            a.addProperty("playCount", id(a, "playCount") + id(t, "playCount"));
            a.addProperty("updatedAt", Math.max(id(a, "updatedAt"), id(t, "updatedAt")));
        }
        albums = albumRows;
    }

    private static List<JsonObject> rows(JsonObject file, String table, String... keys) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : file.getAsJsonArray(table)) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < keys.length; i++) o.add(keys[i], row.getAsJsonArray().get(i));
            list.add(o);
        }
        return list;
    }

    private static Map<Long, JsonObject> index(List<JsonObject> list, String key) {
        Map<Long, JsonObject> map = new HashMap<>();
        for (JsonObject o : list) map.put(id(o, key), o);
        return map;
    }
}
