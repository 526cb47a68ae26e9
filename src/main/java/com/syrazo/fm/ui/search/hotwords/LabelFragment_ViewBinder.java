/*
 * ButterKnife ViewBinder entry for LabelFragment: each bind call creates a new binding object, and
 * the caller keeps the returned Unbinder to release the views later.
 */
package com.syrazo.fm.ui.search.hotwords;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binding is done entirely inside LabelFragment_ViewBinding's constructor.
 */
public final class LabelFragment_ViewBinder implements ViewBinder<LabelFragment> {
  @Override
  public Unbinder bind(Finder finder, LabelFragment target, Object source) {
    return new LabelFragment_ViewBinding<>(target, finder, source);
  }
}
