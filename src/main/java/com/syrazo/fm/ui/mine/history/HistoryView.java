/*
 * Callbacks the history presenter uses to show either a track list or an empty state.
 */
package com.syrazo.fm.ui.mine.history;

import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface HistoryView extends MvpView {

    void showEmptyView();

    void bindData(List<Track> tracks);
}
