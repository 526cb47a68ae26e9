/*
 * Butter Knife entry point for DownloadedFragment: bind builds a DownloadedFragmentUnbinder, which
 * looks up views at once and is returned for unbinding.
 */
package com.syrazo.fm.ui.download.downloaded;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadedFragment_ViewBinder implements ViewBinder<DownloadedFragment> {
  @Override
  public Unbinder bind(Finder finder, DownloadedFragment target, Object source) {
    return new DownloadedFragmentUnbinder<>(target, finder, source);
  }
}
