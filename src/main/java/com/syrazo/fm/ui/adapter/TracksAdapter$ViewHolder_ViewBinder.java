package com.syrazo.fm.ui.adapter;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the TracksViewHolderUnbinder that fills the holder's views, string and colours from the
 * source's resources and theme.
 */
public final class TracksAdapter$ViewHolder_ViewBinder implements ViewBinder<TracksAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TracksAdapter.ViewHolder target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new TracksViewHolderUnbinder<>(target, finder, source, res, theme);
  }
}
