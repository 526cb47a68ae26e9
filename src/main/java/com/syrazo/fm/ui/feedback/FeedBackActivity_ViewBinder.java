/*
 * Binding entry for the feedback activity. Each bind call builds a new unbinder, whose constructor
 * does the view lookups at once and whose unbind undoes them.
 */
package com.syrazo.fm.ui.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class FeedBackActivity_ViewBinder implements ViewBinder<FeedBackActivity> {
@Override public Unbinder bind(final Finder finder, final FeedBackActivity target,
    Object source) {
 return new FeedBackActivityUnbinder<>(target, finder, source);
}
}
