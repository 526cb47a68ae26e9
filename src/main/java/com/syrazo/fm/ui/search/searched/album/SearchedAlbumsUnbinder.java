/*
 * Binds the fragment's album list field at construction and clears it again on unbind.
 */
package com.syrazo.fm.ui.search.searched.album;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrazo.fm.R;

public class SearchedAlbumsUnbinder<T extends SearchedAlbumsFragment> implements Unbinder {
    protected T target;

    public SearchedAlbumsUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Looks up albums_list in source and requires it to be a RecyclerView.
        target.mAlbumsList = finder.findRequiredViewAsType(source, R.id.albums_list, "field 'mAlbumsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAlbumsList = null;

        this.target = null;
    }
}
