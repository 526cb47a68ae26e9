/*
 * Loads the track history from TrackHistory into a private list and pushes it to the HistoryView,
 * or tells the view to show its empty state. clear erases the stored history as well as the
 * in-memory list.
 */
package com.syrazo.fm.ui.mine.history;

import com.syrazo.fm.util.TrackHistory;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

public class HistoryPresenter extends BasePresenter<HistoryView> {

    private List<Track> mRecordList = new ArrayList<>();

    public HistoryPresenter(HistoryView mvpView) {
        super(mvpView);
    }

    public void refresh() {
        // The list is reused across refreshes, so it is emptied first to avoid appending
        // duplicates.
        mRecordList.clear();
        List<Track> tracks = TrackHistory.getInstance(getContext()).getAllTracks();
        if (tracks != null) {
            mRecordList.addAll(tracks);
        }

        // A null or empty history both end up here, because a null result simply leaves the list
        // empty.
        if (mRecordList == null || mRecordList.size() == 0) {
            getView().showEmptyView();
        } else {
            getView().bindData(mRecordList);
        }
    }

    public void clear() {
        TrackHistory.getInstance(getContext()).clearTracks();
        mRecordList.clear();
        // showEmptyView must come after bindData, because bindData re-enables the clear button and
        // showEmptyView is what disables it again.
        getView().bindData(null);
        getView().showEmptyView();
    }
}
