/*
 * Loads an album's tracks PAGE_COUNT at a time through the cache-first API and pushes them to
 * TrackListView. refresh fetches page 1 and replaces the contents of mTracks. loadMore appends the
 * page after mTrackList's current one, so it only requests anything after a refresh has succeeded.
 * mTrackList also decides whether errors show a retry view or a toast.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.exception.AddDownloadException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackListPresenter extends BasePresenter<TrackListView> {

    private static final int PAGE_COUNT = 40;
    private int page = 1;
    private List<Track> mTracks = new ArrayList<>();
    private TrackList mTrackList;

    public TrackListPresenter(TrackListView view) {
        super(view);
    }

    /**
     * With the flag true the larger updatedAt sorts first: tracks updated at 100 and 200 come out
     * as 200, 100, and with false as 100, 200.
     */
    static int compareUpdatedAt(boolean isAscSort, Track t1, Track t2) {
        return isAscSort ? Long.compare(t2.getUpdatedAt(), t1.getUpdatedAt())
                : Long.compare(t1.getUpdatedAt(), t2.getUpdatedAt());
    }

    private void sortData(List<Track> data, boolean isAscSort) {
        if (data == null || data.isEmpty()) {
            return;
        }

        Collections.sort(data, TrackComparator.create(isAscSort));
    }


    public void addDownloadTrack(Track track) {
        // The track's data id is passed to b_2.a().a with a callback whose three methods each only
        // write a log line, so the view gets no result.
        b_2.a().a(track.getDataId(), new com.ximalaya.ting.android.sdkdownloader.downloadutil.c<AddDownloadException>() {
            @Override
            public void a(AddDownloadException e) {
                DebugLogger.log("失败：" + e.getCode());
            }

            @Override
            public void b() {
                DebugLogger.log("成功");
            }

            @Override
            public void a() {
                DebugLogger.log("开始");
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // Each track emitted by the player helper reaches the view's setCurrPlayTrack until
        // bindLife() emits.
        PlayerHelper.getInstance(getContext())
            .trackObservable().takeUntil(bindLife()).subscribe(CurrPlayTrackAction.create(getView()));
    }

    public void loadMore() {
        if (mTrackList == null) {
            getView().showSuccessView();
        } else if (mTrackList.getCurrentPage() >= mTrackList.getTotalPage()) {
            getView().showSuccessView();
            Toastor.with(getContext()).text("已无更多数据").show();
        } else {
            Album album = getView().getAlbum();
            // Captured at request time, so the new page is sorted in the direction it was
            // requested even if the user flips the flag before the reply.
            final boolean ascSort = getView().isAscSort();
            CachingDataProvider.getInstance().getCacheFirstApi().getTracks((int) album.getId(), ascSort, mTrackList.getCurrentPage() + 1,
                PAGE_COUNT, new IDataCallBack() {

                    public void onTrackListLoaded(TrackList trackList) {
                        mTrackList = trackList;
                        // Only the new page is sorted before it is appended; tracks already in
                        // mTracks keep their positions.
                        sortData(trackList.getTracks(), ascSort);
                        mTracks.addAll(trackList.getTracks());
                        getView().showSuccessView();
                        getView().bindTrackList(mTracks);
                    }

                    @Override
                    public void onError(int i, String s) {
                        getView().showSuccessView();
                        Toastor.with(getContext()).text("加载更多失败").show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        onTrackListLoaded((TrackList) o);
                    }
                });
        }
    }

    public void refresh() {
        if (mTrackList == null) {
            // The full loading view appears only on the first load; later refreshes keep the
            // current list visible.
            getView().showLoadingView();
        }
        Album album = getView().getAlbum();
        final boolean ascSort = getView().isAscSort();
        CachingDataProvider.getInstance().getCacheFirstApi().getTracks((int) album.getId(), ascSort, 1,
            PAGE_COUNT, new IDataCallBack() {
                public void onTrackListLoaded(TrackList trackList) {
                    mTrackList = trackList;
                    // Refilled in place because the view holds this same list object from earlier
                    // bindTrackList calls.
                    mTracks.clear();
                    mTracks.addAll(mTrackList.getTracks());
                    getView().bindTrackList(mTracks);
                    getView().showSuccessView();
                    getView().showTotalCount(mTrackList.getTotalCount());
                }

                @Override
                public void onError(int i, String s) {
                    // With no loaded page to fall back to, the retry view is shown; otherwise a
                    // toast appears and the old list stays.
                    if (mTrackList == null) {
                        getView().showRetryView();
                    } else {
                        Toastor.with(getContext()).text("刷新失败").show();
                        getView().showSuccessView();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    onTrackListLoaded((TrackList) o);
                }
            });
    }
}
