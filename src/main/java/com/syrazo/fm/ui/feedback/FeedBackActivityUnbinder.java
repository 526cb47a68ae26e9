/*
 * Fills the activity's toolbar field from the given source when constructed, and empties it again
 * on unbind. The target is held only until unbind, so a second unbind call throws.
 */
package com.syrazo.fm.ui.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

@SuppressWarnings("unchecked")
public class FeedBackActivityUnbinder<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  public FeedBackActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;

    this.target = null;
  }
}
