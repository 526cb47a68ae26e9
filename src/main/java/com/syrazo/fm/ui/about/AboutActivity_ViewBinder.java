/*
 * ButterKnife entry point that binds an AboutActivity by constructing AboutActivity_ViewBinding
 * from the target, finder and source.
 */
package com.syrazo.fm.ui.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override
  public Unbinder bind(Finder finder, final AboutActivity target, Object source) {
    return new AboutActivity_ViewBinding(target, finder, source);
  }
}
