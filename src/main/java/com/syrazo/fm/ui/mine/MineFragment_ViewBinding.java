/*
 * Wires MineFragment's toolbar, tab indicator and view pager into its fields, and sends
 * setting-button clicks to onClick. unbind undoes this wiring and may run only once.
 */
package com.syrazo.fm.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.viewpagerindicator.TabPageIndicator;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * This is the only reference to the setting button, because the fragment gets no field for it,
   * so unbind needs it to remove the listener.
   */
  private View view2131493073;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.mine_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mine_viewpager, "field 'mViewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.mine_setting_btn, "method 'onClick'");
    view2131493073 = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeat calls throw, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;

    view2131493073.setOnClickListener(null);
    view2131493073 = null;

    this.target = null;
  }
}
