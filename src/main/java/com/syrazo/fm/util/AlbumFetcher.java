/*
 * Fetches one album by id through the batch album call of CachingDataProvider's cache-first API
 * and hands the result to the caller's callback. The single id is wrapped in a one-element list,
 * and the inner callback unwraps the batch reply. The first album goes to onSuccess, while an
 * empty or missing album list and any upstream error both end in the caller's onError. Each reply
 * therefore reaches exactly one of the caller's two methods.
 */
package com.syrazo.fm.util;

import com.syrazo.fm.data.CachingDataProvider;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;

import java.util.ArrayList;
import java.util.List;

public class AlbumFetcher {

    public static void fetchAlbum(final long albumId, final IDataCallBack<Album> callback) {
        final List<Long> ids = new ArrayList<>();
        ids.add(albumId);
        CachingDataProvider.getInstance().getCacheFirstApi().getBatchAlbums(ids, new IDataCallBack<BatchAlbumList>() {
            /**
             * 获取数据成功后的回调
             *
             * @param object success返回的数据
             */
            @Override
            public void onSuccess(BatchAlbumList object) {
                List<Album> albums = object.getAlbums();
                if (albums != null && !albums.isEmpty()) {
                    callback.onSuccess(albums.get(0));
                } else {
                    // With no album in the reply, the requested id, narrowed to int, is passed as
                    // the error code.
                    callback.onError((int) albumId, "获取数据异常");
                }
            }

            /**
             * 获取数据失败后的回调
             *
             * @param i   错误代码
             * @param msg 错误信息
             */
            @Override
            public void onError(int i, String msg) {
                callback.onError(i, msg);
            }
        });
    }
}
