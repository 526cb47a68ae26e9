/*
 * ButterKnife entry point that binds a MainActivity by creating a MainActivityUnbinder, which does
 * the view lookups at once.
 */
package com.syrazo.fm.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, final MainActivity target, Object source) {
    return new MainActivityUnbinder(target, finder, source);
  }
}
