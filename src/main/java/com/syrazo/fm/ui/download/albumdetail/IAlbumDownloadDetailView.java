/*
 * Album download detail view contract: shows all-selected state and selected count, supplies the
 * album id the presenter queries, and binds tracks.
 */
package com.syrazo.fm.ui.download.albumdetail;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface IAlbumDownloadDetailView extends IView,ILoadingViewsManager{

    void refreshAllSelectedStatus(boolean isAll);

    void refreshSelectedCount(int selectedCount);

    long getAlbumId();

    void bindData(List<Track> trackList);
}
