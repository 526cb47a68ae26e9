/*
 * ButterKnife's ViewBinder entry for PlayListAdapter.ViewHolder: each bind call creates a
 * ViewHolderBinder that fills the holder's three view fields at once.
 */
package com.syrazo.fm.ui.playlist.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayListAdapter$ViewHolder_ViewBinder implements ViewBinder<PlayListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlayListAdapter.ViewHolder target, Object source) {
    return new ViewHolderBinder<>(target, finder, source);
  }
}
