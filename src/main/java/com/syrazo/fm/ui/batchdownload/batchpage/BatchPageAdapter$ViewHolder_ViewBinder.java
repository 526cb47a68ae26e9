/*
 * Binder factory for the batch page row holder: each bind call returns a new BatchPageItemBinder,
 * which is the Unbinder the caller later releases.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BatchPageAdapter$ViewHolder_ViewBinder implements ViewBinder<BatchPageAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, BatchPageAdapter.ViewHolder target, Object source) {
        return new BatchPageItemBinder<>(target, finder, source);
    }

}
