/*
 * Binding entry for a hobby grid cell. Each bind call creates an unbinder that fills the cell's
 * three view fields at once.
 */
package com.syrazo.fm.ui.hobby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class HobbyViewHolder_ViewBinder implements ViewBinder<HobbyViewHolder> {
@Override public Unbinder bind(final Finder finder, final HobbyViewHolder target,
    Object source) {
 return new HobbyViewHolderUnbinder<>(target, finder, source);
}
}
