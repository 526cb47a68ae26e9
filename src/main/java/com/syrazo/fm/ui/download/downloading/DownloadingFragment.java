/*
 * Screen listing the tracks handed over by DownloadingPresenter, with bulk clear and pause/start
 * buttons. It also implements the downloader's d callbacks, passing itself to b_2.a().a in init
 * and to b_2.a().b in onDestroy. Most callbacks relabel the bulk button and rebind the row found
 * by the track's index in mTrackList. onProgress instead pushes numbers straight into the visible
 * holder, and onSuccess removes the row.
 */
package com.syrazo.fm.ui.download.downloading;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.base.BaseLoadFragment;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.library.network.NetworkUtils;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

import java.util.List;

@BindLayout(R.layout.fragment_downloading)
@BindPresenter(DownloadingPresenter.class)
public class DownloadingFragment extends BaseLoadFragment<DownloadingPresenter> implements DownloadingView,
        com.ximalaya.ting.android.sdkdownloader.downloadutil.d {
    @BindView(R.id.nav_tool_bar)
    NavToolbar mNavToolbar;
    @BindView(R.id.downloading_all_clear)
    View mAllClear;
    @BindView(R.id.downloading_all_pause)
    TextView mAllPause;
    @BindView(R.id.downloading_recycler)
    RecyclerView mRecyclerView;
    private DownloadingAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by bindTrackList to the very list the presenter owns, so removals here also change the
     * presenter's count. It stays null until the first bindTrackList.
     */
    List<Track> mTrackList;

    @Override
    public void init() {
        super.init();
        mNavToolbar.setOnNavClickListener((View v) -> getActivity().onBackPressed());
        mAdapter = new DownloadingAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(getContext()));
        // Done before refresh, which fills mTrackList synchronously through bindTrackList.
        b_2.a().a(this);
        getPresenter().refresh();
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void retry() {

    }


    @Override
    public void bindTrackList(List<Track> data) {
        mTrackList = data;
        mAdapter.bindData(data);
    }

    @Override
    public void refreshDownloadingStatus(int trackCount, boolean isAllPause) {
        if (trackCount == 0) {
            mAllPause.setEnabled(false);
            mAllClear.setEnabled(false);
        } else {
            mAllPause.setEnabled(true);
            mAllClear.setEnabled(true);
        }

        refreshPauseOrStartAllStatus();
    }

    @OnClick({R.id.downloading_all_clear, R.id.downloading_all_pause})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.downloading_all_clear:
                getPresenter().clearAll();
                break;
            case R.id.downloading_all_pause:
                // Pauses when b_2.a().e() is true, otherwise starts. While online, the label comes
                // from the same check; offline it always shows the start text.
                if (b_2.a().e()) {
                    getPresenter().pauseAll();
                } else {
                    getPresenter().startAll();
                }
                break;
        }
    }

    private void refreshPauseOrStartAllStatus() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mAllPause.setText(R.string.downloading_all_start);
        } else {
            mAllPause.setText(b_2.a().e() ? R.string.downloading_all_pause : R.string.downloading_all_start);
        }
    }

    /**
     * Turns an adapter index into a child index by subtracting the first visible position, because
     * RecyclerView children count from the first attached view: index 7 with 5 visible first gives
     * child 2. Returns null for a track above the visible range, one missing from the list
     * (indexOf gives -1), or an index past the attached children.
     */
    DownloadingAdapter.ViewHolder getViewHolder(Track track) {
        int index = mTrackList.indexOf(track);
        int fp = mLayoutManager.findFirstVisibleItemPosition();
        if (index - fp >= 0) {
            View child = mRecyclerView.getChildAt(index - fp);
            if (child != null && mRecyclerView.getChildViewHolder(child) != null) {
                return (DownloadingAdapter.ViewHolder) mRecyclerView.getChildViewHolder(child);
            }
        }
        return null;
    }

    @Override
    public void onError(Track track, Throwable t) {
        refreshPauseOrStartAllStatus();
        int i = mTrackList.indexOf(track);
        mAdapter.notifyItemChanged(i);
    }

    @Override
    public void onProgress(Track track, long total, long done) {
        refreshPauseOrStartAllStatus();
        int index = mTrackList.indexOf(track);
        int fp = mLayoutManager.findFirstVisibleItemPosition();
        if (index - fp >= 0) {
            View child = mRecyclerView.getChildAt(index - fp);
            if (child != null) {
                ((DownloadingAdapter.ViewHolder) mRecyclerView.getChildViewHolder(child)).onProgress(track, done, total);
            }
        }
    }

    @Override
    public void onRemoved() {
        refreshPauseOrStartAllStatus();
    }

    @Override
    public void onStarted(Track track) {
        refreshPauseOrStartAllStatus();
        int i = mTrackList.indexOf(track);
        mAdapter.notifyItemChanged(i);
    }

    @Override
    public void onSuccess(Track track) {
        // The index is read before remove, because indexOf returns -1 once the track is gone. The
        // removal also shrinks the presenter's list, so refreshDownloadingStatus sees the new
        // count.
        int i = mTrackList.indexOf(track);
        mTrackList.remove(track);
        mAdapter.notifyItemRemoved(i);
        getPresenter().refreshDownloadingStatus();

        if (mTrackList.size() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onWaiting(Track track) {
        refreshPauseOrStartAllStatus();
        int i = mTrackList.indexOf(track);
        mAdapter.notifyItemChanged(i);
    }

    @Override
    public void onCancelled(Track track, Callback.CancelledException e) {
        refreshPauseOrStartAllStatus();
        int i = mTrackList.indexOf(track);
        mAdapter.notifyItemChanged(i);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        b_2.a().b(this);
    }
}
