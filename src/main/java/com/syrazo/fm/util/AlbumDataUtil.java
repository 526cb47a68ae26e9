/*
 * Fetches one album by id through the shared data loader's batch album request and reports it to a
 * single-album callback. It sends a one-element id list and passes on the first album returned. A
 * null or empty album list becomes an error, and loader errors are forwarded unchanged.
 */
package com.syrazo.fm.util;

import com.syrazo.fm.data.DataCacheManager;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;

import java.util.ArrayList;
import java.util.List;

public class AlbumDataUtil {

    public static void getAlbum(long albumId, IDataCallBack<Album> callBack){
        List<Long> ids = new ArrayList<>();
        ids.add(albumId);
        DataCacheManager.getInstance().getXMDataLoader().getBatchAlbums(ids, new IDataCallBack<BatchAlbumList>() {
            @Override
            public void onSuccess(BatchAlbumList batchAlbumList) {
                List<Album> albums = batchAlbumList.getAlbums();
                if (albums != null && !albums.isEmpty()) {
                    callBack.onSuccess(albums.get(0));
                } else {
                    // The error code given here is the album id cast to int, not a code from the
                    // loader.
                    callBack.onError((int) albumId, "获取数据异常");
                }
            }

            @Override
            public void onError(int i, String s) {
                callBack.onError(i, s);
            }
        });
    }
}
