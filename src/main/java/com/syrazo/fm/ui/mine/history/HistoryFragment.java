/*
 * Screen listing play history with a clear button. init builds the adapter, registers this
 * fragment as the row listener and asks HistoryPresenter to refresh. The presenter then calls back
 * either bindData, which shows the list and enables clear, or showEmptyView, which hides the list
 * and disables clear. Row clicks start playback of that track. Cover-icon taps fetch the full
 * album asynchronously and open its detail page.
 */
package com.syrazo.fm.ui.mine.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.fm.util.AlbumFetcher;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

@BindLayout(R.layout.fragment_history)
@BindPresenter(HistoryPresenter.class)
public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryAdapter.AlbumIconListener, HistoryView {
    @BindView(R.id.history_clear)
    View mClear;
    @BindView(R.id.history_recycler)
    RecyclerView mRecyclerView;

    private HistoryAdapter mHistoryAdapter;

    @Override
    public void init() {
        super.init();
        // The listener is set and the adapter attached before refresh, because refresh calls back
        // into bindData, which uses mHistoryAdapter.
        mHistoryAdapter = new HistoryAdapter();
        mHistoryAdapter.setOnViewHolderEventListener(this);
        mRecyclerView.setAdapter(mHistoryAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getPresenter().refresh();
    }

    @Override
    public void bindData(List<Track> tracks) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mHistoryAdapter.bindData(tracks);
        mClear.setEnabled(true);
    }

    @Override
    public void onAlbumIconClick(HistoryAdapter.ViewHolder holder) {
        Track track = holder.getData();
        AlbumFetcher.fetchAlbum(track.getAlbum().getAlbumId(), new IDataCallBack<Album>() {

            @Override
            public void onSuccess(Album album) {
                // The fetch is asynchronous, so the fragment may have been detached by the time it
                // returns; the activity and context are only touched while it is still added.
                if (!isAdded()) return;
                onAlbumLoaded(album);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Same detached-fragment guard as onSuccess, so that getContext is only used while
                // the fragment is added.
                if (!isAdded()) return;
                Toastor.getInstance(getContext()).setText("获取数据失败").show();
            }

            public void onAlbumLoaded(Album album) {
                // The host activity must implement FragmentNavigator, or this cast throws
                // ClassCastException.
                FragmentNavigator navigator = (FragmentNavigator) getActivity();
                navigator.addContentFragment(AlbumDetailFragment.newInstance(album));
            }
        });
    }

    @Override
    public void onHolderClick(HistoryAdapter.ViewHolder holder) {
        // Plays the exact Track stored for the clicked row.
        PlayerHelper.getInstance(getContext()).play(holder.getData());
    }

    @Override
    public void showEmptyView() {
        // INVISIBLE rather than GONE, so the list keeps its layout space while it is empty.
        mRecyclerView.setVisibility(View.INVISIBLE);
        mClear.setEnabled(false);
    }

    @OnClick(R.id.history_clear)
    void onClearClick() {
        getPresenter().clear();
    }
}
