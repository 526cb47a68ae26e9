/*
 * Binding entry for the hobby fragment. Each bind call creates an unbinder that wires the grid,
 * the enter button and its click at once.
 */
package com.syrazo.fm.ui.hobby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class HobbyFragment_ViewBinder implements ViewBinder<HobbyFragment> {
@Override public Unbinder bind(final Finder finder, final HobbyFragment target,
    Object source) {
 return new HobbyFragmentUnbinder<>(target, finder, source);
}
}
