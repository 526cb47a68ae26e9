/*
 * Binds the batch download screen to its activity. It fills the toolbar, tab indicator, pager,
 * hint text, download-now text and select-all fields. It also sets listeners on three clickable
 * views that all call the single onViewClick, which must tell them apart by the view passed in.
 * Unbind sets the fields to null and removes all three listeners.
 */
package com.syrazo.fm.ui.batchdownload;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.viewpagerindicator.TabPageIndicator;

public class BatchDownloadActivity_ViewBinding<T extends BatchDownloadActivity> implements Unbinder {
  protected T target;

  /**
   * These three view fields exist only so unbind can remove their listeners.
   */
  private View downloadNowView;

  private View selectAllView;

  private View downloadListView;

  public BatchDownloadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    target.mTabPageIndicator = finder.findRequiredViewAsType(source, R.id.batch_download_tabpageindicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.batch_download_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mHintContent = finder.findRequiredViewAsType(source, R.id.batch_download_hint_content, "field 'mHintContent'", TextView.class);
    View view = finder.findRequiredView(source, R.id.batch_download_download_now, "field 'mDownloadNow' and method 'onViewClick'");
    // castView checks that the found view is a TextView and throws with the field name if not; the
    // uncast view is still used for the listener.
    target.mDownloadNow = finder.castView(view, R.id.batch_download_download_now, "field 'mDownloadNow'", TextView.class);
    downloadNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The local view is reused for each lookup, so each result must be stored in its own field
    // before the next assignment replaces it.
    view = finder.findRequiredView(source, R.id.batch_download_select_all, "field 'mSelectAll' and method 'onViewClick'");
    target.mSelectAll = view;
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view has no field on the activity, so the binding holds the only reference to it.
    view = finder.findRequiredView(source, R.id.batch_download_download_list, "method 'onViewClick'");
    downloadListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;
    target.mHintContent = null;
    target.mDownloadNow = null;
    target.mSelectAll = null;

    // Each listener is removed before its reference is dropped, so no tap reaches the activity
    // after unbind.
    downloadNowView.setOnClickListener(null);
    downloadNowView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    downloadListView.setOnClickListener(null);
    downloadListView = null;

    this.target = null;
  }
}
