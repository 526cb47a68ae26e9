package com.syrazo.fm.ui.download.albumdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the fragment's views and clicks by handing every lookup to AlbumDownloadDetailFragment_ViewBinding.
 */
public final class AlbumDownloadDetailFragment_ViewBinder implements ViewBinder<AlbumDownloadDetailFragment> {

  @Override
  public Unbinder bind(final Finder finder, final AlbumDownloadDetailFragment target, Object source) {
    return new AlbumDownloadDetailFragment_ViewBinding<>(target, finder, source);
  }
}
