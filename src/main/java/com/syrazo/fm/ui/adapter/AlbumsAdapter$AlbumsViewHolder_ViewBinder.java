/*
 * ButterKnife entry point for AlbumsViewHolder that reads Resources from the source's context
 * first, because the binding loads the holder's string fields as well as finding its views.
 */
package com.syrazo.fm.ui.adapter;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumsAdapter$AlbumsViewHolder_ViewBinder implements ViewBinder<AlbumsAdapter.AlbumsViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final AlbumsAdapter.AlbumsViewHolder target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new AlbumsViewHolderUnbinder(target, finder, source, res);
  }
}
