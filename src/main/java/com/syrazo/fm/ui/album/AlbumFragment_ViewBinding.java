/*
 * Finds the toolbar, tab indicator and pager in the fragment's view and assigns them to the
 * fragment's fields. Unbind sets them to null again, so the fragment no longer holds views after
 * its layout is gone.
 */
package com.syrazo.fm.ui.album;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.viewpagerindicator.TabPageIndicator;

public class AlbumFragment_ViewBinding<T extends AlbumFragment> implements Unbinder {
  protected T target;

  public AlbumFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.album_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.album_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Fails on a repeated unbind, because target is set to null only after the first call
    // succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
