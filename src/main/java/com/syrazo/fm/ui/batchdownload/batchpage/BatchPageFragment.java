/*
 * Shows one page of an album's tracks for batch selection and passes this page's selection changes
 * up to the hosting batch download activity. Its arguments name the album, the page and the page
 * count. init reads them, sets up the list and asks the presenter to load the page, and retry
 * repeats that load. When the page becomes visible, the presenter reports its select-all state
 * again, tagged with this page's number, so the activity reflects the page on screen.
 */
package com.syrazo.fm.ui.batchdownload.batchpage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.base.BaseLoadFragment;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.List;

@BindLayout(R.layout.fragment_batch_apge)
@BindPresenter(BatchPagePresenter.class)
public class BatchPageFragment extends BaseLoadFragment<BatchPagePresenter> implements BatchPageView {

    @BindView(R.id.batch_page_recyclerview)
    RecyclerView mRecyclerView;

    private static final String ALBUM_ID = "album_id";
    private static final String PAGE = "page";
    private static final String PAGE_COUNT = "page_count";
    private long mAlbumId;
    private int mPage = 1;
    private int mPageCount;
    private List<Track> mTracks;
    private BatchPageAdapter mAdapter;

    /**
     * Without arguments the defaults stay: album 0, page 1 and page count 0. With arguments, any
     * missing key reads as 0.
     */
    private void initArgs() {
        Bundle data = getArguments();
        if (data != null) {
            mAlbumId = data.getLong(ALBUM_ID);
            mPage = data.getInt(PAGE);
            mPageCount = data.getInt(PAGE_COUNT);
        }
    }

    public static BatchPageFragment newInstance(long albumId, int page, int pageCount) {
        Bundle args = new Bundle();
        args.putLong(ALBUM_ID, albumId);
        args.putInt(PAGE, page);
        args.putInt(PAGE_COUNT, pageCount);
        BatchPageFragment fragment = new BatchPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addTrackSelected(Track track) {
        // The activity may be absent or finishing when this runs, so the cast and call happen only
        // while it is live; otherwise the change is dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BatchDownloadActivity) getActivity()).addTrackSelected(track);
        }
    }

    @Override
    public void bindTrackList(TrackList list) {
        mTracks = list.getTracks();
        mAdapter.bindData(mTracks);
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void init() {
        super.init();
        DebugLogger.log("init");
        initArgs();
        // The adapter must exist before the load starts, because bindTrackList writes into it.
        mAdapter = new BatchPageAdapter(getPresenter());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getPresenter().refresh(mAlbumId, mPage, mPageCount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DebugLogger.log("onDestroyView");
    }

    @Override
    public void refreshCurrentPageSelectedStatus(boolean isSelectedAll, int selectableCount) {
        // Adds mPage so the activity knows which page this select-all state belongs to.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BatchDownloadActivity) getActivity()).refreshCurrentPageSelectedStatus(
                    mPage, isSelectedAll, selectableCount);
        }
    }

    @Override
    public void refreshUI() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeTrackSelected(Track track) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BatchDownloadActivity) getActivity()).removeTrackSelected(track);
        }
    }

    @Override
    public void retry() {
        getPresenter().refresh(mAlbumId, mPage, mPageCount);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the fragment is added, so the status is
        // refreshed only for an added fragment that has just become visible.
        if (isAdded() && isVisibleToUser) {
            getPresenter().refreshSelectedStatus();
        }
    }
}
