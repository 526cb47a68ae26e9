/*
 * Binds the downloaded fragment's task count label and recycler to its fields, and sends clicks on
 * the label to onTaskCountClick; unbind clears both fields and the listener, and throws if
 * repeated.
 */
package com.syrazo.fm.ui.download.downloaded;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class DownloadedFragment_ViewBinding<T extends DownloadedFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been nulled.
   */
  private View mTaskCountView;

  public DownloadedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Looked up as a plain view first, then cast to TextView, because it serves both as a typed
    // field and as a click source.
    View view = finder.findRequiredView(source, R.id.downloaded_task_count, "field 'mTaskCount' and method 'onTaskCountClick'");
    target.mTaskCount = finder.castView(view, R.id.downloaded_task_count, "field 'mTaskCount'", TextView.class);
    mTaskCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskCountClick(p0);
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

    // Clearing the listener releases the anonymous class holding the fragment, so the view no
    // longer keeps it reachable.
    mTaskCountView.setOnClickListener(null);
    mTaskCountView = null;

    this.target = null;
  }
}
