/*
 * Binds a CandidateFragment by building a CandidateListUnbinder, which sets and later clears its
 * RecyclerView field.
 */
package com.syrazo.fm.ui.search.candidate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CandidateFragment_ViewBinder implements ViewBinder<CandidateFragment> {
  @Override
  public Unbinder bind(Finder finder, CandidateFragment target, Object source) {
    return new CandidateListUnbinder<>(target, finder, source);
  }
}
