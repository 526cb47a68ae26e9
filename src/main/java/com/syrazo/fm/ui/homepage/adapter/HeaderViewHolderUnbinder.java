/*
 * Looks up the header holder's auto-scrolling pager and indicator when it is created. unbind nulls
 * both fields and the target, and a second unbind throws.
 */
package com.syrazo.fm.ui.homepage.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.IndicatorView;

public class HeaderViewHolderUnbinder<T extends HomePageListAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  public HeaderViewHolderUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;
    // The holder's constructor calls methods on these fields at once, so they must be filled
    // before that code runs.
    target.autoScrollViewPager = finder.findRequiredViewAsType(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'", AutoScrollViewPager.class);
    target.mIndicatorView = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", IndicatorView.class);
  }

  public void unbind()
  {
    // target is null only after a previous unbind, so this guards against clearing twice.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    HomePageListAdapter.HeaderViewHolder holder = (HomePageListAdapter.HeaderViewHolder)this.target;
    holder.autoScrollViewPager = null;
    holder.mIndicatorView = null;
    this.target = null;
  }
}
