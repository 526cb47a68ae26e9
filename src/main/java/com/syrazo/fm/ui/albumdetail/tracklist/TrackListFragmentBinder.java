/*
 * Wires TrackListFragment's view fields to views found in the inflated layout and routes clicks on
 * the sort view to onSortClick. unbind reverses every assignment. The constructor fails through
 * the Finder if any of the four required view ids is absent.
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

public class TrackListFragmentBinder<T extends TrackListFragment> implements Unbinder {
    protected T target;
    private View sortView;

    /**
     * Debounced listener, so repeat taps that arrive before the debounce resets never reach
     * onSortClick.
     */
    class SortClickListener extends DebouncingOnClickListener {
        final TrackListFragment fragment;

        SortClickListener(TrackListFragment trackListFragment) {
            this.fragment = trackListFragment;
        }

        @Override
        public void doClick(View p0) {
            this.fragment.onSortClick(p0);
        }
    }

    public TrackListFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mTotalCount = finder.findRequiredViewAsType(source, R.id.tracklist_total_count, "field 'mTotalCount'", TextView.class);
        View view = finder.findRequiredView(source, R.id.tracklist_sort, "field 'mSort' and method 'onSortClick'");
        target.mSort = view;
        // Kept separately so unbind can detach the listener after the fragment's mSort field is
        // cleared.
        this.sortView = view;
        view.setOnClickListener(new SortClickListener(target));
        target.mPtrFrameLayout = finder.findRequiredViewAsType(source, R.id.ptrLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.tracklist_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works once; a second call throws because target was nulled at the end of the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTotalCount = null;
        target.mSort = null;
        target.mPtrFrameLayout = null;
        target.mRecyclerView = null;

        sortView.setOnClickListener(null);
        sortView = null;

        this.target = null;
    }
}
