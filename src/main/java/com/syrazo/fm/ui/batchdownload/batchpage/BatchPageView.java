package com.syrazo.fm.ui.batchdownload.batchpage;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

/**
 * The presenter switches loading, empty, retry and success states through the inherited
 * LoadingView methods.
 */
public interface BatchPageView extends LoadingView, MvpView {
    void addTrackSelected(Track track);

    void bindTrackList(TrackList trackList);

    void refreshCurrentPageSelectedStatus(boolean isSelectedAll, int selectableCount);

    void refreshUI();

    void removeTrackSelected(Track track);
}
