/*
 * Binds an other-category holder. The returned unbinder fills its icon and name fields in its
 * constructor and clears both on unbind.
 */
package com.syrazo.fm.ui.channel.list.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherGridAdapter$ViewHolder_ViewBinder implements ViewBinder<OtherGridAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OtherGridAdapter.ViewHolder target, Object source) {
    return new OtherGridViewHolderUnbinder<>(target, finder, source);
  }
}
