/*
 * The context comes from the finder for the view being bound, so the resources and theme passed on
 * belong to that view's context; each call returns a new unbinder.
 */
package com.syrazo.fm.ui.search.candidate;

import android.content.Context;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the CandidateViewHolderUnbinder with the source's resources and theme for the highlight colour.
 */
public final class CandidateAdapter$ViewHolder_ViewBinder implements ViewBinder<CandidateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CandidateAdapter.ViewHolder target, Object source) {
    Context context = finder.getContext(source);
    return new CandidateViewHolderUnbinder<>(target, finder, source, context.getResources(), context.getTheme());
  }
}
