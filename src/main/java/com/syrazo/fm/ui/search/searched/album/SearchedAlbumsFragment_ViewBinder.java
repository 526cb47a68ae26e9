/*
 * Butter Knife entry point for the album fragment: binding creates a SearchedAlbumsUnbinder, whose
 * constructor fills mAlbumsList and whose unbind clears it.
 */
package com.syrazo.fm.ui.search.searched.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchedAlbumsFragment_ViewBinder implements ViewBinder<SearchedAlbumsFragment> {
  @Override public Unbinder bind(Finder finder, SearchedAlbumsFragment target,
      Object source) {
    return new SearchedAlbumsUnbinder<>(target, finder, source);
  }
}
