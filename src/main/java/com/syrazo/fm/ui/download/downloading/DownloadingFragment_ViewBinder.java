package com.syrazo.fm.ui.download.downloading;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for the fragment. View lookups and click wiring are in
 * DownloadingFragment_ViewBinding.
 */
public final class DownloadingFragment_ViewBinder implements ViewBinder<DownloadingFragment> {
    @Override
    public Unbinder bind(Finder finder, DownloadingFragment target, Object source) {
        return new DownloadingFragment_ViewBinding<>(target, finder, source);
    }
}
