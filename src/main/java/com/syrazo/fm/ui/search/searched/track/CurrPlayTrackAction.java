/*
 * Passes each track emitted by the player's track stream to the view, which marks it as the one
 * now playing in the list.
 */
package com.syrazo.fm.ui.search.searched.track;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import rx.functions.Action1;

final class CurrPlayTrackAction implements Action1<Track> {
    private final SearchedTracksView view;

    private CurrPlayTrackAction(SearchedTracksView view) {
        this.view = view;
    }

    public static Action1<Track> create(SearchedTracksView view) {
        return new CurrPlayTrackAction(view);
    }

    @Override
    public void call(Track track) {
        view.setCurrPlayTrack(track);
    }
}
