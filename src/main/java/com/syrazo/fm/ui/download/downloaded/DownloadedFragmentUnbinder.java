/*
 * Binds DownloadedFragment's header text and recycler from a source through Butter Knife's Finder,
 * and sends header taps to onTaskCountClick. unbind undoes all of this. It can run only once,
 * because it clears target and a second call throws.
 */
package com.syrazo.fm.ui.download.downloaded;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class DownloadedFragmentUnbinder<T extends DownloadedFragment> implements Unbinder {
  protected T target;

  /**
   * The header view is kept here so unbind can still remove its click listener after the target's
   * field has been nulled.
   */
  private View taskCountView;

  public DownloadedFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.downloaded_task_count, "field 'mTaskCount' and method 'onTaskCountClick'");
    target.mTaskCount = finder.castView(view, R.id.downloaded_task_count, "field 'mTaskCount'", TextView.class);
    taskCountView = view;
    // DebouncingOnClickListener folds rapid repeat taps into one, so a quick double tap starts
    // DownloadingActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTaskCountClick(clicked);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.downloaded_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTaskCount = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    taskCountView.setOnClickListener(null);
    taskCountView = null;

    this.target = null;
  }
}
