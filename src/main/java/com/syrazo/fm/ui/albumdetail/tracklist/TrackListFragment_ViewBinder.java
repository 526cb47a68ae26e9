package com.syrazo.fm.ui.albumdetail.tracklist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry point for binding; all field assignment happens in TrackListFragment_ViewBinding.
 */
public final class TrackListFragment_ViewBinder implements ViewBinder<TrackListFragment> {
    @Override
    public Unbinder bind(Finder finder, TrackListFragment target, Object source) {
        return new TrackListFragment_ViewBinding(target, finder, source);
    }
}
