/*
 * Binds a HistoryAdapter.ViewHolder by passing the target, finder and source to a new
 * HistoryItemUnbinder, whose constructor looks up the views and whose unbind clears them.
 */
package com.syrazo.fm.ui.mine.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * {@link HistoryAdapter.ViewHolder} 对象的ViewBinder
 */
public final class HistoryAdapter$ViewHolder_ViewBinder
        implements ViewBinder<HistoryAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, final HistoryAdapter.ViewHolder target, Object source
    ) {
        return new HistoryItemUnbinder<>(target, finder, source);
    }

}
