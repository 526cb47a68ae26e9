/*
 * Callbacks the presenter uses to drive the album download detail screen: binding tracks, reading
 * the album id and showing selection state.
 */
package com.syrazo.fm.ui.download.albumdetail;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface AlbumDownloadDetailView extends LoadingView, MvpView {

    void bindData(List<Track> trackList);

    long getAlbumId();

    void refreshAllSelectedStatus(boolean isAll);

    void refreshSelectedCount(int count);

}
