/*
 * Keeps the state of one album page: the loaded track list, the tracks selected on it and how many
 * of its tracks can still be selected. Adding or removing a track updates both the list here and
 * the view, then calls refreshSelectedStatus, which reports whether the page is fully selected.
 * refresh with arguments loads the page and switches between the loading, empty, retry and success
 * views. refresh without arguments shows the last loaded list again without loading.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.util.DownloadChecker;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BatchPagePresenter extends BasePresenter<BatchPageView> {
    private TrackList mTrackList;
    private List<Track> mTracks;
    private List<Track> mSelectedTracks = new ArrayList<>();
    /**
     * Number of tracks on the page not yet downloaded; set by initCanSelectedCount and compared
     * with the selection size.
     */
    private int count;

    public BatchPagePresenter(BatchPageView view) {
        super(view);
    }

    /**
     * For example, a page of 20 tracks with 5 already downloaded gives a count of 15. A reply
     * without a track list gives 0.
     */
    private void initCanSelectedCount() {
        int count = 0;
        for (Track track : mTracks == null ? Collections.<Track>emptyList() : mTracks) {
            if (!isDownloaded(track)) {
                count++;
            }
        }
        this.count = count;
    }

    private void initTrackList(TrackList trackList) {
        mTrackList = trackList;
        // The count is taken after mTracks is stored, because the count walks mTracks.
        mTracks = trackList.getTracks();
        initCanSelectedCount();
    }

    public void addSelected(Track track) {
        mSelectedTracks.add(track);
        getView().addTrackSelected(track);
        refreshSelectedStatus();
    }

    public void downloadSelected() {
        mSelectedTracks.clear();
        // Recounts after clearing, since download status can have changed, then rebinds so every
        // row redraws from the presenter.
        initCanSelectedCount();
        getView().bindTrackList(mTrackList);
        refreshSelectedStatus();
    }

    public boolean isDownloaded(Track track) {
        return DownloadChecker.isDownloaded(track);
    }

    public boolean isSelected(Track track) {
        return mSelectedTracks.contains(track);
    }

    public void refresh() {
        refreshSelectedStatus();
        if (mTrackList == null) {
            getView().showRetryView();
        } else {
            getView().showSuccessView();
            getView().bindTrackList(mTrackList);
        }
    }

    public void refresh(long albumId, int page, int pageCount) {
        getView().showLoadingView();
        CachingDataProvider.getInstance().getCacheFirstApi().getTracks((int) albumId, true, page, pageCount,
                new IDataCallBack<TrackList>() {
                    @Override
                    public void onError(int i, String s) {
                        // A failed load still reports this page's selection status before the
                        // retry view shows.
                        refreshSelectedStatus();
                        getView().showRetryView();
                    }

                    @Override
                    public void onSuccess(TrackList trackList) {
                        onTrackListLoaded(trackList);
                    }

                    private void onTrackListLoaded(TrackList trackList) {
                        initTrackList(trackList);
                        refreshSelectedStatus();
                        if (mTracks == null || mTracks.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showSuccessView();
                            getView().bindTrackList(trackList);
                        }
                    }
                });
    }

    public void refreshData() {
        mSelectedTracks.clear();
        initCanSelectedCount();
        getView().refreshUI();
    }

    public void refreshSelectedStatus() {
        // The page counts as fully selected when the selection size equals the selectable count:
        // 15 selected of 15 reports true, and a page with nothing selectable reports true with 0
        // selected.
        getView().refreshCurrentPageSelectedStatus(mSelectedTracks.size() == count, count);
    }

    public void removeSelected(Track track) {
        mSelectedTracks.remove(track);
        getView().removeTrackSelected(track);
        refreshSelectedStatus();
    }

    public void removeSelectedAll() {
        // Each track is reported to the view before the list is cleared, because clearing inside
        // the loop would break the iteration.
        for (Track track : mSelectedTracks) {
            getView().removeTrackSelected(track);
        }
        mSelectedTracks.clear();
        getView().bindTrackList(mTrackList);
        refreshSelectedStatus();
    }

    public void selectedAll() {
        for (Track track : mTracks) {
            // Skips downloaded and already selected tracks, so each selectable track is added
            // once; addSelected also reports it to the view.
            if (!isDownloaded(track) && !isSelected(track)) {
                addSelected(track);
            }
        }
        getView().bindTrackList(mTrackList);
        refreshSelectedStatus();
    }
}
