/*
 * Shows one album's tracks in a pull-to-refresh RecyclerView and relays user actions to
 * TrackListPresenter, which calls back through TrackListView to fill the adapter, total count and
 * now-playing row. The album arrives as a Parcelable argument from newInstance and is read in
 * init, which then starts the first refresh. Sort clicks flip mIsAscSort and reload, and the
 * presenter reads that flag whenever it builds a request. The parent's title-state stream switches
 * refresh and load-more gestures on and off.
 */
package com.syrazo.fm.ui.albumdetail.tracklist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.albumdetail.IAlbumDetailView;
import com.syrazo.fm.ui.base.BasePtrLoadFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Layout and presenter come from these annotations; the annotated fields are filled in by
 * TrackListFragment_ViewBinding.
 */
@BindLayout(R.layout.fragment_tracklist)
@BindPresenter(TrackListPresenter.class)
public class TrackListFragment extends BasePtrLoadFragment<TrackListPresenter> implements TrackListAdapter.TrackDownloadListener, TrackListView {

    private static final String ALBUM = "ALBUM";

    @BindView(R.id.ptrLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.tracklist_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tracklist_total_count)
    TextView mTotalCount;
    @BindView(R.id.tracklist_sort)
    View mSort;

    private TrackListAdapter mAdapter;
    private Album mAlbum;
    private boolean mIsAscSort = true;
    /**
     * The presenter's own list object, handed over by bindTrackList; play clicks index into it by
     * adapter position.
     */
    private List<Track> mTracks;


    // Enables pull-to-refresh or load-more depending on the parent's title state
    final void onTitleStateChanged(Integer state) {
        // Value 0 enables only refresh, 1 disables both gestures and 2 enables only load-more; any
        // other value leaves the current settings unchanged, and a null state throws on unboxing.
        switch (state) {
            case 0:
                setDoLoadMoreEnable(false);
                setDoRefreshEnable(true);
                break;
            case 1:
                setDoLoadMoreEnable(false);
                setDoRefreshEnable(false);
                break;
            case 2:
                setDoLoadMoreEnable(true);
                setDoRefreshEnable(false);
                break;
        }
    }

    public static TrackListFragment newInstance(Album album) {
        Bundle args = new Bundle();
        args.putParcelable(ALBUM, album);
        TrackListFragment fragment = new TrackListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindTrackList(List<Track> data) {
        mTracks = data;
        mAdapter.bindData(mTracks);
    }

    @Override
    public void doLoadMore() {
        super.doLoadMore();
        getPresenter().loadMore();
    }

    @Override
    public void retry() {

    }

    @Override
    public void doRefresh() {
        super.doRefresh();
        getPresenter().refresh();
    }

    @Override
    public Album getAlbum() {
        return mAlbum;
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void init() {
        super.init();
        setMode(MODE_LOAD_MORE);
        // The adapter must exist before initArgs, because the refresh started there ends in
        // bindTrackList, which uses mAdapter.
        mAdapter = new TrackListAdapter();
        mAdapter.setOnViewHolderEventListener(this);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        initArgs();
        // Only a parent implementing IAlbumDetailView drives the gesture switches; otherwise the
        // mode set above stays as it is.
        if (getParentFragment() instanceof IAlbumDetailView) {
            ((IAlbumDetailView) getParentFragment()).getTitleStateObservable().subscribe(TitleStateAction.create(this));
        }
    }

    private void initArgs() {
        Bundle args = getArguments();
        if (args != null) {
            // Stored before refresh because the presenter builds its request from getAlbum();
            // without arguments no load is started.
            mAlbum = args.getParcelable(ALBUM);
            getPresenter().refresh();
        }
    }


    @Override
    public boolean isAscSort() {
        return mIsAscSort;
    }

    @Override
    public void onDownloadClick(TrackListAdapter.ViewHolder holder) {
        Track track = holder.getData();
        getPresenter().addDownloadTrack(track);
    }

    @Override
    public void onHolderClick(TrackListAdapter.ViewHolder holder) {
        try {
            // Hands the whole loaded list to the player, starting at the tapped row; any exception
            // from the player is printed and otherwise ignored.
            XmPlayerManager.getInstance(getContext()).playList(mTracks, holder.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume; the null check skips this if init has not created the
        // adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tracklist_sort)
    void onSortClick(View view) {
        // Flipped before refresh because the presenter reads isAscSort while building the page-one
        // request.
        mIsAscSort = !mIsAscSort;
        view.setSelected(!view.isSelected());
        getPresenter().refresh();
    }

    @Override
    public void setCurrPlayTrack(Track track) {
        mAdapter.setCurrPlayTrack(track);
    }

    @Override
    public void showTotalCount(int count) {
        // The count is the track list's reported total, not the number of tracks loaded so far.
        mTotalCount.setText(getString(R.string.track_list_total_count, count));
    }
}
