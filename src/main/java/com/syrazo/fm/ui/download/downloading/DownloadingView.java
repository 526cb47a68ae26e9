package com.syrazo.fm.ui.download.downloading;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

/**
 * The presenter pushes the track list and the count that enables the bulk buttons.
 */
public interface DownloadingView extends LoadingView, MvpView {
    void bindTrackList(List<Track> data);

    void refreshDownloadingStatus(int trackCount, boolean isPause);
}
