/*
 * View binder for the mine fragment; each bind performs the lookups and click wiring through a new
 * unbinder.
 */
package com.syrazo.fm.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
    @Override
    public Unbinder bind(Finder finder, MineFragment target, Object source) {
        return new MineFragmentUnbinder<>(target, finder, source);
    }
}
