/*
 * View contract for track search results: a search word stream, the track list, the currently
 * playing track, load completion and loading views.
 */
package com.syrazo.fm.ui.search.searched.track;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

import rx.Observable;

public interface ISearchedTracks extends IView, ILoadingViewsManager {

    Observable<String> getSearchWordObservable();

    void setTracksList(List<Track> list);

    void setCurrPlayTrack(Track track);

    void loadComplete();
}
