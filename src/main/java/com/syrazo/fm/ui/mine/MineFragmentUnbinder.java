/*
 * Binds the mine fragment's toolbar, tab indicator and pager, and routes settings-button clicks to
 * the fragment's onClick. unbind reverses all of it, including removing the click listener.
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

public class MineFragmentUnbinder<T extends MineFragment>implements Unbinder {
  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View settingButton;
  protected T target;

  public MineFragmentUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;
    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.mine_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mine_viewpager, "field 'mViewPager'", ViewPager.class);
    // The description names the target method, so a missing button is reported against onClick.
    View view = finder.findRequiredView(source, R.id.mine_setting_btn, "method 'onClick'");
    this.settingButton = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  public void unbind()
  {
    // Unbinding twice fails because target is nulled on the first call.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    MineFragment fragment = this.target;
    fragment.mNavToolbar = null;
    fragment.mTabPageIndicator = null;
    fragment.mViewPager = null;
    // The listener holds the fragment, so it is removed before the button reference is dropped.
    this.settingButton.setOnClickListener(null);
    this.settingButton = null;
    this.target = null;
  }
}
