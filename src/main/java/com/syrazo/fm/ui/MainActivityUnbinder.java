/*
 * ButterKnife binding for MainActivity: the constructor looks up the content and player frames in
 * the source and stores them on the activity, and unbind clears both fields.
 */
package com.syrazo.fm.ui;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.contentLayout = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'contentLayout'", FrameLayout.class);
    target.playerLayout = finder.findRequiredViewAsType(source, R.id.player, "field 'playerLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLayout = null;
    target.playerLayout = null;

    this.target = null;
  }
}
