/*
 * Contract the track presenter drives: LoadingView states, the result list, the track now playing,
 * ending the load-more state, and the parent's search-word stream.
 */
package com.syrazo.fm.ui.search.searched.track;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

import rx.Observable;

public interface SearchedTracksView extends LoadingView, MvpView {
    void setTracksList(List<Track> tracksList);

    void setCurrPlayTrack(Track currPlayTrack);

    void loadComplete();

    Observable<String> getSearchWordObservable();
}
