/*
 * View binder for the home list header holder; bind builds an unbinder whose constructor performs
 * the view lookups at once and returns it for later release.
 */
package com.syrazo.fm.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Final and stateless; every bind call creates a fresh unbinder for the given target.
 */
public final class HomePageListAdapter$HeaderViewHolder_ViewBinder
  implements ViewBinder<HomePageListAdapter.HeaderViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, HomePageListAdapter.HeaderViewHolder target, Object source)
  {
    return new HeaderViewHolderUnbinder<>(target, finder, source);
  }
}
