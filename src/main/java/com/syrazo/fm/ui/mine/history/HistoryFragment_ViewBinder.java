/*
 * Binds a HistoryFragment's views by creating a HistoryFragmentUnbinder, whose constructor does
 * the lookups and click wiring and whose unbind clears them.
 */
package com.syrazo.fm.ui.mine.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * {@link HistoryFragment} 对象的ViewBinder
 */
public final class HistoryFragment_ViewBinder implements ViewBinder<HistoryFragment> {
    @Override
    public Unbinder bind(Finder finder, final HistoryFragment target, Object source) {
        return new HistoryFragmentUnbinder<>(target, finder, source);
    }

}
