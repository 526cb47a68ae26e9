package com.syrazo.fm.ui.albumdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's entry point. All view lookups happen in the AlbumDetailFragment_ViewBinding constructor.
 */
public final class AlbumDetailFragment_ViewBinder implements ViewBinder<AlbumDetailFragment> {
    @Override
    public Unbinder bind(Finder finder, AlbumDetailFragment target, Object source) {
        return new AlbumDetailFragment_ViewBinding<>(target, finder, source);
    }
}
