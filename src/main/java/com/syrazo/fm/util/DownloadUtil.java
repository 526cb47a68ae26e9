package com.syrazo.fm.util;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;

public class DownloadUtil {

    public static boolean isDownloaded(Track track){
        DownloadState downloadState = XmDownloadManager.getInstance().getSingleTrackDownloadStatus(track.getDataId());
        return downloadState!=null && downloadState!=DownloadState.NOADD;
    }
}
