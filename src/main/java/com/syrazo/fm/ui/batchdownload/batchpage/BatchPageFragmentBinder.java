/*
 * Sets the fragment's list field from the inflated layout and clears it on unbind; a second unbind
 * throws because target is already null.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class BatchPageFragmentBinder<T extends BatchPageFragment> implements Unbinder {
    protected T target;

    public BatchPageFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;

        // The lookup fails when the layout lacks this id, so the layout must contain it.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.batch_page_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;

        this.target = null;
    }
}
