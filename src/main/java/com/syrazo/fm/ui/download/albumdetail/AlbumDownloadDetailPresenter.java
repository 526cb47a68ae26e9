/*
 * Holds the album's track list, the current selection and the edit mode, and pushes each change to
 * the view. refresh loads the track list from b_2.a().a using the view's album id. Every selection
 * change ends in refreshSelectedCount, keeping the delete count and the select-all state in step.
 * Deletion passes the selected tracks' data ids to b_2.a().c; the lists change only when the
 * callback's b() runs.
 */
package com.syrazo.fm.ui.download.albumdetail;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumDownloadDetailPresenter extends BasePresenter<AlbumDownloadDetailView> {

    private boolean mEditable;
    private List<Track> mTrackList = new ArrayList<>();
    /**
     * Holds the same Track objects as mTrackList. isSelected and removeSelected match entries by
     * equals through contains and remove.
     */
    private List<Track> mSelectedList = new ArrayList<>();
    private boolean mSort;

    public AlbumDownloadDetailPresenter(AlbumDownloadDetailView view) {
        super(view);
    }

    private void refreshSelectedCount() {
        getView().refreshSelectedCount(mSelectedList.size());
        // All-selected needs a non-empty list and equal sizes: 0 tracks gives false, and 5 tracks
        // with 5 selected gives true. The size test relies on the selection having no duplicates.
        // This holds because the fragment adds a track only when isSelected is false, and
        // selectedAll clears first.
        getView().refreshAllSelectedStatus(mTrackList.size() != 0 && mTrackList.size() == mSelectedList.size());
    }

    void addSelected(Track track) {
        mSelectedList.add(track);
        refreshSelectedCount();
    }

    void clearSelectedAll() {
        mSelectedList.clear();
        getView().bindData(mTrackList);
        refreshSelectedCount();
    }

    void deleteSelected() {
        if (mSelectedList.size() > 0) {
            List<Long> ids = new ArrayList<>();

            for (Track track : mSelectedList) {
                ids.add(track.getDataId());
            }

            b_2.a().c(ids, new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
                @Override
                public void a() {

                }

                @Override
                public void a(BaseRuntimeException e) {
                    Toastor.with(getContext()).setText("删除失败").show();
                }

                @Override
                public void b() {
                    // Tracks are removed before the selection is cleared, because removeAll uses
                    // the selected list. Whether the empty or loaded view shows then follows from
                    // what is left.
                    mTrackList.removeAll(mSelectedList);
                    mSelectedList.clear();
                    refreshSelectedCount();
                    getView().bindData(mTrackList);

                    if (mTrackList.size() == 0) {
                        getView().showEmptyView();
                    } else {
                        getView().showSuccessView();
                    }
                }
            });
        }
    }

    public int getSelectedCount() {
        return mSelectedList.size();
    }

    boolean isEditable() {
        return mEditable;
    }

    public boolean isSelected(Track track) {
        return mSelectedList.contains(track);
    }

    /**
     * The selection is not cleared here, so tracks selected before a refresh stay counted.
     */
    public void refresh() {
        mTrackList.clear();
        mTrackList.addAll(b_2.a().a(getView().getAlbumId(), true));
        refreshSelectedCount();

        if (mTrackList == null || mTrackList.size() == 0) {
            getView().showEmptyView();
        } else {
            getView().showSuccessView();
            // The adapter is bound only when tracks exist; on an empty result it keeps whatever it
            // showed before.
            getView().bindData(mTrackList);
        }
    }

    void removeSelected(Track track) {
        mSelectedList.remove(track);
        refreshSelectedCount();
    }

    void selectedAll() {
        // Clearing first keeps the selection free of duplicates when some tracks were already
        // selected.
        mSelectedList.clear();
        mSelectedList.addAll(mTrackList);

        getView().bindData(mTrackList);
        refreshSelectedCount();
    }

    void setEditable(boolean editable) {
        mEditable = editable;
        getView().bindData(mTrackList);
    }

    public void toggleSort() {
        // Reverses the list in place, so two calls restore the order produced by refresh.
        Collections.reverse(mTrackList);
        getView().bindData(mTrackList);
    }

}
