/*
 * Binds the track list layout to its fragment: total count text, sort view, pull-to-refresh frame
 * and recycler view. The sort view also sends its clicks to onSortClick. Unbind undoes all of this
 * and rejects a second call.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TrackListFragment_ViewBinding<T extends TrackListFragment> implements Unbinder {
  protected T target;

  private View sortView;

  public TrackListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTotalCount = finder.findRequiredViewAsType(source, R.id.tracklist_total_count, "field 'mTotalCount'", TextView.class);
    // The sort view is both a field and a click source, so it is looked up once, stored in both
    // places and kept as a plain View with no cast.
    View view = finder.findRequiredView(source, R.id.tracklist_sort, "field 'mSort' and method 'onSortClick'");
    target.mSort = view;
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Unlike the batch download handler, onSortClick receives the clicked view.
        target.onSortClick(p0);
      }
    });
    target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.tracklist_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTotalCount = null;
    target.mSort = null;
    target.mPtrFrameLayout = null;
    target.mRecyclerView = null;

    // Removes the listener so taps after unbind don't reach the fragment.
    sortView.setOnClickListener(null);
    sortView = null;

    this.target = null;
  }
}
