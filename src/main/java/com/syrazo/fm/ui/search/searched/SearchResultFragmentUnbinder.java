/*
 * Looks up the tab indicator and pager for SearchResultFragment, failing at bind time if either id
 * is missing, and sets both fields to null on unbind.
 */
package com.syrazo.fm.ui.search.searched;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.viewpagerindicator.TabPageIndicator;

public class SearchResultFragmentUnbinder<T extends SearchResultFragment> implements Unbinder {
  protected T target;

  public SearchResultFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabIndicator = finder.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabIndicator'", TabPageIndicator.class);
    target.mPager = finder.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabIndicator = null;
    target.mPager = null;

    this.target = null;
  }
}
