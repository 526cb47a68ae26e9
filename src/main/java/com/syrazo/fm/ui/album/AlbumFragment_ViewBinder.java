package com.syrazo.fm.ui.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds AlbumFragment's views through AlbumFragment_ViewBinding, which looks them up when constructed.
 */
public final class AlbumFragment_ViewBinder implements ViewBinder<AlbumFragment> {
  @Override
  public Unbinder bind(Finder finder, AlbumFragment target, Object source) {
    return new AlbumFragment_ViewBinding<>(target, finder, source);
  }
}
