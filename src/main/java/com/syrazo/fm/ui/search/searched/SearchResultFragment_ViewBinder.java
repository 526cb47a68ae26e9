/*
 * ButterKnife ViewBinder for SearchResultFragment; each bind creates a new binding object that the
 * caller later unbinds.
 */
package com.syrazo.fm.ui.search.searched;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResultFragment_ViewBinder implements ViewBinder<SearchResultFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchResultFragment target, Object source) {
    return new SearchResultFragment_ViewBinding<>(target, finder, source);
  }
}
