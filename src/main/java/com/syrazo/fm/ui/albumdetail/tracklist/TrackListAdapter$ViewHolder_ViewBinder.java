/*
 * Binds a TrackListAdapter holder by taking the resources and theme from the source's context and
 * passing them, with the finder and source, to a TrackListItemBinder, which is returned as the
 * unbinder.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrackListAdapter$ViewHolder_ViewBinder implements ViewBinder<TrackListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TrackListAdapter.ViewHolder target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new TrackListItemBinder<>(target, finder, source, res, theme);
  }
}
