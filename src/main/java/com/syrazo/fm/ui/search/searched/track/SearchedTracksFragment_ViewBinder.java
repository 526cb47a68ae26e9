/*
 * Butter Knife entry point for the track fragment: binding creates a SearchedTracksUnbinder, whose
 * constructor fills mTracksList and whose unbind clears it.
 */
package com.syrazo.fm.ui.search.searched.track;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchedTracksFragment_ViewBinder implements ViewBinder<SearchedTracksFragment> {
  @Override public Unbinder bind(Finder finder, SearchedTracksFragment target,
      Object source) {
    return new SearchedTracksUnbinder<>(target, finder, source);
  }
}
