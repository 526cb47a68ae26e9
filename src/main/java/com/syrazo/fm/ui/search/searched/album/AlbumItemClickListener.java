/*
 * Forwards an album row click from the adapter to the fragment, passing the row position unchanged
 * so the presenter can index its album list.
 */
package com.syrazo.fm.ui.search.searched.album;

import com.syrazo.fm.ui.adapter.AlbumsAdapter;

final class AlbumItemClickListener implements AlbumsAdapter.AlbumsItemClickListener {
    private final SearchedAlbumsFragment fragment;

    private AlbumItemClickListener(SearchedAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Used by the fragment's init, because the constructor is private.
     */
    public static AlbumsAdapter.AlbumsItemClickListener create(SearchedAlbumsFragment fragment) {
        return new AlbumItemClickListener(fragment);
    }

    @Override
    public void onItemClick(int position) {
        fragment.onAlbumClick(position);
    }
}
