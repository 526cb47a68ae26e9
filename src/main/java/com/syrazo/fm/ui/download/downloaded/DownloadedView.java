/*
 * Callbacks the presenter uses to push the downloaded album list and the track count shown in the
 * header.
 */
package com.syrazo.fm.ui.download.downloaded;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;

import java.util.List;

public interface DownloadedView extends LoadingView, MvpView {

    void bindDownloadAlbumList(List<com.ximalaya.ting.android.sdkdownloader.b.a> list);
    void refreshDownloadingTrackCount(int trackCount);

}
