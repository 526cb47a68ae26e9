/*
 * Forwards a download tap on a track row to the fragment with its position, which the presenter
 * uses to pick the track from its merged page list.
 */
package com.syrazo.fm.ui.search.searched.track;

import com.syrazo.fm.ui.adapter.TracksAdapter;

final class TrackDownloadClickListener implements TracksAdapter.DownloadListener {
    private final SearchedTracksFragment fragment;

    private TrackDownloadClickListener(SearchedTracksFragment fragment) {
        this.fragment = fragment;
    }

    public static TracksAdapter.DownloadListener create(SearchedTracksFragment fragment) {
        return new TrackDownloadClickListener(fragment);
    }

    @Override
    public void onDownloadClick(int position) {
        fragment.onTrackDownloadClick(position);
    }
}
