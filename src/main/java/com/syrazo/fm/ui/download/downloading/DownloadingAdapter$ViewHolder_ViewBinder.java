/*
 * Butter Knife binder for DownloadingAdapter.ViewHolder: bind passes the finder, holder and source
 * to a new ViewHolderUnbinder, whose constructor fills the holder's views and wires its click.
 */
package com.syrazo.fm.ui.download.downloading;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadingAdapter$ViewHolder_ViewBinder implements ViewBinder<DownloadingAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, DownloadingAdapter.ViewHolder target, Object source) {
        return new ViewHolderUnbinder<>(target, finder, source);
    }
}
