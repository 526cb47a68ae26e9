/*
 * Forwards each emitted value, cast to Integer, to the fragment's onTitleStateChanged; the
 * fragment subscribes it to its parent's title-state observable.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import rx.functions.Action1;

final class TitleStateAction implements Action1 {
    private final TrackListFragment fragment;

    private TitleStateAction(TrackListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(TrackListFragment fragment) {
        return new TitleStateAction(fragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.onTitleStateChanged((Integer) object);
    }
}
