/*
 * Declares the batch-download page view that a presenter drives: binding a track list, refreshing,
 * adding or removing selected tracks, and showing whether the current page is all selected.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

public interface IBatchPageView extends IView,ILoadingViewsManager{
    void bindTrackList(TrackList trackList);

    void refreshUI();

    void addTrackSelected(Track track);

    void removeTrackSelected(Track track);

    void refreshCurrentPageSelectedStatus(boolean isAll,int selectableCount);
}
