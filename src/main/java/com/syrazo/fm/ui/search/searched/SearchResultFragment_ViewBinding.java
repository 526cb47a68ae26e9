/*
 * Looks up a SearchResultFragment's tab indicator and view pager by id and stores them in its
 * fields, then nulls them in unbind. No listeners are attached, so unbind only clears the fields
 * and the target. Calling unbind twice throws IllegalStateException.
 */
package com.syrazo.fm.ui.search.searched;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.viewpagerindicator.TabPageIndicator;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
  protected T target;

  public SearchResultFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabIndicator = null;
    target.mPager = null;

    this.target = null;
  }
}
