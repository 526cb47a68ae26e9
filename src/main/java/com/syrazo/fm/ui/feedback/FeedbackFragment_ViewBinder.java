/*
 * Binding entry for the feedback fragment. Each bind call creates an unbinder that wires the
 * fields and the commit click at once.
 */
package com.syrazo.fm.ui.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class FeedbackFragment_ViewBinder implements ViewBinder<FeedbackFragment> {
@Override public Unbinder bind(final Finder finder, final FeedbackFragment target,
    Object source) {
 return new FeedbackFragmentUnbinder<>(target, finder, source);
}
}
