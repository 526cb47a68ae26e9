/*
 * Binds a favorite grid holder's views. The returned unbinder looks up all nine fields in its
 * constructor and clears them on unbind.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavorGridAdapter$ViewHolder_ViewBinder implements ViewBinder<FavorGridAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FavorGridAdapter.ViewHolder target, Object source) {
    return new FavorGridViewHolderUnbinder<>(target, finder, source);
  }
}
