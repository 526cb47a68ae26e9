/*
 * Downloading view contract: binds the in-progress tracks and refreshes downloading status at a
 * position, flagged by isAdd.
 */
package com.syrazo.fm.ui.download.downloading;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface IDownloadingView extends IView,ILoadingViewsManager{
    void bindTrackList(List<Track> trackList);

    void refreshDownloadingStatus(int position,boolean isAdd);
}
