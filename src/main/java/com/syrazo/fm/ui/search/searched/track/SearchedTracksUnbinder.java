/*
 * Binds the fragment's track list field at construction and clears it again on unbind.
 */
package com.syrazo.fm.ui.search.searched.track;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class SearchedTracksUnbinder<T extends SearchedTracksFragment> implements Unbinder {
    protected T target;

    public SearchedTracksUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Looks up tracks_list in source and requires it to be a RecyclerView.
        target.mTracksList = finder.findRequiredViewAsType(source, R.id.tracks_list, "field 'mTracksList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTracksList = null;

        this.target = null;
    }
}
