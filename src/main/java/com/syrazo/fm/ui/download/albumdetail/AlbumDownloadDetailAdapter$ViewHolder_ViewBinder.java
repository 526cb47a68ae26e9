/*
 * Creates the view binding for an AlbumDownloadDetailAdapter.ViewHolder by passing the target,
 * finder and source to ViewHolderUnbinder, which fills the holder's view fields and can clear them
 * later.
 */
package com.syrazo.fm.ui.download.albumdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumDownloadDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<AlbumDownloadDetailAdapter.ViewHolder> {

  @Override
  public Unbinder bind(final Finder finder, final AlbumDownloadDetailAdapter.ViewHolder target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }
}
