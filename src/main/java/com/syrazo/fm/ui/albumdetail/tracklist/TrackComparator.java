/*
 * Raw Comparator that casts both arguments to Track and defers to
 * TrackListPresenter.compareUpdatedAt, with the direction fixed when create is called so one sort
 * uses one flag throughout.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.Comparator;

final class TrackComparator implements Comparator {
    private final boolean ascending;

    private TrackComparator(boolean ascending) {
        this.ascending = ascending;
    }

    public static Comparator create(boolean ascending) {
        return new TrackComparator(ascending);
    }

    @Override
    public int compare(Object first, Object second) {
        return TrackListPresenter.compareUpdatedAt(this.ascending, (Track) first, (Track) second);
    }
}
