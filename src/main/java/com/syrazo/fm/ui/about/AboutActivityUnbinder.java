/*
 * ButterKnife binding for AboutActivity that sets mNavToolbar from the nav_tool_bar id on
 * construction and nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.syrazo.fm.ui.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class AboutActivityUnbinder<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;

    this.target = null;
  }
}
