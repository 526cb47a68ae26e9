/*
 * Binds the downloading fragment's toolbar, clear-all and pause-all controls, and recycler to its
 * fields, routing both controls' clicks to onViewClick. unbind nulls the fields, detaches both
 * listeners and then drops the target, so a second call throws.
 */
package com.syrazo.fm.ui.download.downloading;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;

public class DownloadingFragment_ViewBinding<T extends DownloadingFragment> implements Unbinder {
  protected T target;

  /**
   * Saved only so unbind can remove the listener.
   */
  private View mAllClearView;

  private View mAllPauseView;

  public DownloadingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mNavToolbar = finder.findRequiredViewAsType(source, R.id.nav_tool_bar, "field 'mNavToolbar'", NavToolbar.class);
    // Clear-all is kept as a plain View, whereas pause-all below is cast to TextView; both share
    // one click handler, which must distinguish them by the view argument.
    View view = finder.findRequiredView(source, R.id.downloading_all_clear, "field 'mAllClear' and method 'onViewClick'");
    target.mAllClear = view;
    mAllClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.downloading_all_pause, "field 'mAllPause' and method 'onViewClick'");
    target.mAllPause = finder.castView(view, R.id.downloading_all_pause, "field 'mAllPause'", TextView.class);
    mAllPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.downloading_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavToolbar = null;
    target.mAllClear = null;
    target.mAllPause = null;
    target.mRecyclerView = null;

    // Listeners are cleared through the saved views because the target fields were already nulled
    // above.
    mAllClearView.setOnClickListener(null);
    mAllClearView = null;
    mAllPauseView.setOnClickListener(null);
    mAllPauseView = null;

    this.target = null;
  }
}
