/*
 * Binder factory for the page fragment: each bind call returns a new BatchPageFragmentBinder,
 * which the caller keeps so it can unbind later.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BatchPageFragment_ViewBinder implements ViewBinder<BatchPageFragment> {
    @Override
    public Unbinder bind(Finder finder, BatchPageFragment target, Object source) {
        return new BatchPageFragmentBinder<>(target, finder, source);
    }

}
