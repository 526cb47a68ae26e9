/*
 * Binds a SettingFragment's two mobile data switches and cache size text into its fields. The
 * update, feedback and about items are bound into fields too, and all three go to one shared
 * handler. Each item gets its own debounced listener that passes the clicked view to onItemClick,
 * so the fragment tells the items apart by that view. The binding keeps its own reference to each
 * item view, so unbind can detach the three listeners after the fragment's fields are nulled. A
 * second unbind throws.
 */
package com.syrazo.fm.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kyleduo.switchbutton.SwitchButton;
import com.syrazo.fm.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  private View updateItemView;

  private View feedbackItemView;

  private View aboutItemView;

  public SettingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDataPlaySwitch = finder.findRequiredViewAsType(source, R.id.switch_data_play, "field 'mDataPlaySwitch'", SwitchButton.class);
    target.mDataDownloadSwitch = finder.findRequiredViewAsType(source, R.id.switch_data_download, "field 'mDataDownloadSwitch'", SwitchButton.class);
    target.mCacheSize = finder.findRequiredViewAsType(source, R.id.setting_item_cache_size, "field 'mCacheSize'", TextView.class);
    View view;
    // The view variable is reused for all three items, so each listener is attached before the
    // next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.setting_item_update, "field 'mItemUpdate' and method 'onItemClick'");
    target.mItemUpdate = view;
    updateItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_feedback, "field 'mItemFeedback' and method 'onItemClick'");
    target.mItemFeedback = view;
    feedbackItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_about, "field 'mItemAbout' and method 'onItemClick'");
    target.mItemAbout = view;
    aboutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard turns a repeated call into an explicit
    // error instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDataPlaySwitch = null;
    target.mDataDownloadSwitch = null;
    target.mCacheSize = null;
    target.mItemUpdate = null;
    target.mItemFeedback = null;
    target.mItemAbout = null;

    updateItemView.setOnClickListener(null);
    updateItemView = null;
    feedbackItemView.setOnClickListener(null);
    feedbackItemView = null;
    aboutItemView.setOnClickListener(null);
    aboutItemView = null;

    this.target = null;
  }
}
