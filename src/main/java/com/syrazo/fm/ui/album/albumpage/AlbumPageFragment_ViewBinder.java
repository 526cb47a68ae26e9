/*
 * Butter Knife entry point for AlbumPageFragment; each bind call returns a new
 * AlbumPageFragmentUnbinder, which looks up the views at once.
 */
package com.syrazo.fm.ui.album.albumpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumPageFragment_ViewBinder implements ViewBinder<AlbumPageFragment> {
  @Override
  public Unbinder bind(Finder finder, AlbumPageFragment target, Object source) {
    return new AlbumPageFragmentUnbinder<>(target, finder, source);
  }
}
