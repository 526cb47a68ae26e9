/*
 * Butter Knife binder for the album row holder: bind hands every view lookup and click wiring to a
 * new DownloadedItemUnbinder, returned for unbinding.
 */
package com.syrazo.fm.ui.download.downloaded;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadedAlbumAdapter$ViewHolder_ViewBinder implements ViewBinder<DownloadedAlbumAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DownloadedAlbumAdapter.ViewHolder target, Object source) {
    return new DownloadedItemUnbinder<>(target, finder, source);
  }
}
