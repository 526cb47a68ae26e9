/*
 * Downloaded view contract: binds a list of downloader library objects and shows how many tracks
 * are still downloading.
 */
package com.syrazo.fm.ui.download.downloaded;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.sdkdownloader.b.a;

import java.util.List;

public interface IDownloadedView extends IView,ILoadingViewsManager{

    void bindDownloadAlbumList(List<a> xmDownloadAlbumList);

    void refreshDownloadingTrackCount(int trackCount);
}
