package com.syrazo.fm.ui.batchdownload;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for BatchDownloadActivity. Binding is delegated to BatchDownloadActivity_ViewBinding with
 * the finder and source.
 */
public final class BatchDownloadActivity_ViewBinder implements ViewBinder<BatchDownloadActivity> {
  @Override
  public Unbinder bind(Finder finder, BatchDownloadActivity target, Object source) {
    return new BatchDownloadActivity_ViewBinding<>(target, finder, source);
  }
}
