/*
 * Named after the holder's binary class name plus _ViewBinder, which ButterKnife looks up when
 * RecyclerViewHolder's constructor binds a label holder; each call returns a new unbinder.
 */
package com.syrazo.fm.ui.search.hotwords;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands the label holder to LabelViewHolderUnbinder, which binds the name and its click.
 */
public final class LabelFragment$LabelAdapter$ViewHolder_ViewBinder implements ViewBinder<LabelFragment.LabelAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LabelFragment.LabelAdapter.ViewHolder target, Object source) {
    return new LabelViewHolderUnbinder<>(target, finder, source);
  }
}
