package com.syrazo.fm.ui.download.downloading;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for the fragment. View lookups and click wiring are in
 * FragmentUnbinder.
 */
public final class DownloadingFragment_ViewBinder implements ViewBinder<DownloadingFragment> {
    @Override
    public Unbinder bind(Finder finder, DownloadingFragment target, Object source) {
        return new FragmentUnbinder<>(target, finder, source);
    }
}
