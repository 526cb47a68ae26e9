/*
 * View binder for the recommended-track holder. bind creates an unbinder whose constructor fills
 * all six view fields and returns it so the bindings can be cleared later.
 */
package com.syrazo.fm.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageListAdapter$RecommendViewHolder_ViewBinder
  implements ViewBinder<HomePageListAdapter.RecommendViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, HomePageListAdapter.RecommendViewHolder target, Object source)
  {
    return new RecommendViewHolderUnbinder<>(target, finder, source);
  }
}
