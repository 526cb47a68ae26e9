/*
 * Butter Knife binding for SettingFragment: the constructor finds every annotated view and assigns
 * it to the fragment's fields. It also attaches debounced click listeners that forward the four
 * setting rows to onItemClick. Each clickable row is kept in a private field as well, so unbind
 * can detach its listener after nulling the fragment's fields. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.syrazo.fm.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.kyleduo.switchbutton.SwitchButton;
import com.syrazo.fm.R;

public class SettingFragmentUnbinder<T extends SettingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first but still needs these
   * views to clear their listeners.
   */
  private View cacheSizeItem;
  private View updateItem;
  private View feedbackItem;
  private View aboutItem;

  public SettingFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mDataPlaySwitch = finder.findRequiredViewAsType(source, R.id.switch_data_play, "field 'mDataPlaySwitch'", SwitchButton.class);
    target.mDataDownloadSwitch = finder.findRequiredViewAsType(source, R.id.switch_data_download, "field 'mDataDownloadSwitch'", SwitchButton.class);
    // The cache-size row is both a bound TextView and a click target, so it is found as a plain
    // View first and then cast, which throws if the layout view is not a TextView.
    View view = finder.findRequiredView(source, R.id.setting_item_cache_size, "field 'mCacheSize' and method 'onItemClick'");
    target.mCacheSize = finder.castView(view, R.id.setting_item_cache_size, "field 'mCacheSize'", TextView.class);
    cacheSizeItem = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // runs onItemClick once.
    cacheSizeItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_update, "field 'mItemUpdate' and method 'onItemClick'");
    target.mItemUpdate = view;
    updateItem = view;
    updateItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_feedback, "field 'mItemFeedback' and method 'onItemClick'");
    target.mItemFeedback = view;
    feedbackItem = view;
    feedbackItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_item_about, "field 'mItemAbout' and method 'onItemClick'");
    target.mItemAbout = view;
    aboutItem = view;
    aboutItem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });

    target.versionNameView = finder.findRequiredViewAsType(source, R.id.versionNameView, "field 'versionNameView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDataPlaySwitch = null;
    target.mDataDownloadSwitch = null;
    target.mCacheSize = null;
    target.mItemUpdate = null;
    target.mItemFeedback = null;
    target.mItemAbout = null;
    target.versionNameView = null;

    cacheSizeItem.setOnClickListener(null);
    cacheSizeItem = null;
    updateItem.setOnClickListener(null);
    updateItem = null;
    feedbackItem.setOnClickListener(null);
    feedbackItem = null;
    aboutItem.setOnClickListener(null);
    aboutItem = null;

    this.target = null;
  }
}
