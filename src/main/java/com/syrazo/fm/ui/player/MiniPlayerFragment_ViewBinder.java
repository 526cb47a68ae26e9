/*
 * Binds a MiniPlayerFragment's views by creating a MiniPlayerFragmentBinder from the target,
 * finder and source, and returns it as the Unbinder.
 */
package com.syrazo.fm.ui.player;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * {@link MiniPlayerFragment} 对象的ViewBinder
 */
public final class MiniPlayerFragment_ViewBinder implements ViewBinder<MiniPlayerFragment> {
    @Override
    public Unbinder bind(Finder finder, final MiniPlayerFragment target, Object source) {
        return new MiniPlayerFragmentBinder<>(target, finder, source);
    }

}
