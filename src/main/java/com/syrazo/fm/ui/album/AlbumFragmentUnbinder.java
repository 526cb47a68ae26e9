/*
 * Attaches AlbumFragment's three views by id and later detaches them. The constructor fails
 * through the finder when a required view is absent or has the wrong type. unbind nulls each view
 * field and then the target.
 */
package com.syrazo.fm.ui.album;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.viewpagerindicator.TabPageIndicator;

public class AlbumFragmentUnbinder<T extends AlbumFragment> implements Unbinder {
  protected T target;

  public AlbumFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.album_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.album_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing the target marks the binding as used, so a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;

    this.target = null;
  }
}
