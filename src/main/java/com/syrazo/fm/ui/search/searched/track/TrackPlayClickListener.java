/*
 * Forwards a tap on a track row to the fragment as a play request, passing the position the
 * presenter uses to index its merged track list.
 */
package com.syrazo.fm.ui.search.searched.track;

import com.syrazo.fm.ui.adapter.TracksAdapter;

final class TrackPlayClickListener implements TracksAdapter.ItemClickListener {
    private final SearchedTracksFragment fragment;

    private TrackPlayClickListener(SearchedTracksFragment fragment) {
        this.fragment = fragment;
    }

    public static TracksAdapter.ItemClickListener create(SearchedTracksFragment fragment) {
        return new TrackPlayClickListener(fragment);
    }

    @Override
    public void onItemClick(int position) {
        fragment.onTrackPlayClick(position);
    }
}
