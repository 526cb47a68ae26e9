/*
 * ButterKnife's ViewBinder entry for PlayListFragment: each bind call builds a new
 * PlayListFragmentBinder, which does all of its lookups in its constructor.
 */
package com.syrazo.fm.ui.playlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayListFragment_ViewBinder implements ViewBinder<PlayListFragment> {
  @Override
  public Unbinder bind(Finder finder, PlayListFragment target, Object source) {
    return new PlayListFragmentBinder<>(target, finder, source);
  }
}
