/*
 * Butter Knife binding for SettingActivity: the constructor looks up the toolbar and assigns it to
 * the target, and unbind nulls that field and the target reference.
 */
package com.syrazo.fm.ui.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class SettingActivityUnbinder<T extends SettingActivity> implements Unbinder {
  protected T target;

  public SettingActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;

    this.target = null;
  }
}
