/*
 * Adapts an RxJava Action1 so each emitted item is cast to Track and passed to the view's
 * setCurrPlayTrack; a non-Track item throws ClassCastException.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import rx.functions.Action1;

final class CurrPlayTrackAction implements Action1 {
    private final TrackListView view;

    private CurrPlayTrackAction(TrackListView view) {
        this.view = view;
    }

    public static Action1 create(TrackListView view) {
        return new CurrPlayTrackAction(view);
    }

    @Override
    public void call(Object object) {
        this.view.setCurrPlayTrack((Track) object);
    }
}
