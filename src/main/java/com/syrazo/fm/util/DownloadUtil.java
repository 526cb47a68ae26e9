/*
 * Reports whether a track counts as downloaded: the state looked up by its data id must be
 * non-null and not NOADD.
 */
package com.syrazo.fm.util;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;

public class DownloadUtil {

    public static boolean isDownloaded(Track track){
        DownloadState downloadState = b_2.a().c(track.getDataId());
        return downloadState!=null && downloadState!=DownloadState.NOADD;
    }
}
