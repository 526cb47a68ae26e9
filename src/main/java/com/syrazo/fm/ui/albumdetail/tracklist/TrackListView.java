/*
 * Contract the presenter drives: it reads the album and sort flag to build requests, then pushes
 * back the track list, the total count and the currently playing track.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public interface TrackListView extends LoadingView, MvpView {
    boolean isAscSort();

    Album getAlbum();

    void bindTrackList(List<Track> trackList);

    void showTotalCount(int totalCount);

    void setCurrPlayTrack(Track track);
}
