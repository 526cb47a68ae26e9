/*
 * Entry point that binds a SearchFragment by building a SearchFragmentUnbinder; callers keep the
 * result to unbind later.
 */
package com.syrazo.fm.ui.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFragment_ViewBinder implements ViewBinder<SearchFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchFragment target, Object source) {
    return new SearchFragmentUnbinder<>(target, finder, source);
  }
}
