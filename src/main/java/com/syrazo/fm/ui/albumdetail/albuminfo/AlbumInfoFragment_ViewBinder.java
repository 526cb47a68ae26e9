package com.syrazo.fm.ui.albumdetail.albuminfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's entry point. All view lookups happen in the AlbumInfoFragment_ViewBinding constructor.
 */
public final class AlbumInfoFragment_ViewBinder implements ViewBinder<AlbumInfoFragment> {
    @Override
    public Unbinder bind(Finder finder, AlbumInfoFragment target, Object source) {
        return new AlbumInfoFragment_ViewBinding<>(target, finder, source);
    }
}
