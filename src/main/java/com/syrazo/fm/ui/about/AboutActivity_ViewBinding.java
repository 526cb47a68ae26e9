/*
 * Puts the about screen's navigation toolbar into the activity's field when constructed, and
 * clears that field again on unbind.
 */
package com.syrazo.fm.ui.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call fails here and does not
    // run silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;

    this.target = null;
  }
}
