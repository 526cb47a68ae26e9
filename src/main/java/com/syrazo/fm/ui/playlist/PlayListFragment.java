/*
 * Shows the player's play list in a pull-to-refresh RecyclerView and turns row taps into playback
 * and b_2 calls. PlayListPresenter pushes data in through the PlayListView methods, and the pull
 * and load-more gestures go back out through doRefresh and doLoadMore. The adapter reports
 * whole-row taps to onItemClick and taps on a row's downLoadView to onClick.
 */
package com.syrazo.fm.ui.playlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.base.BasePtrFragment;
import com.syrazo.fm.ui.playlist.adapter.PlayListAdapter;
import com.syrazo.fm.widget.ItemClickListener;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.DownloadState;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

@BindLayout(R.layout.fragment_playlist)
@BindPresenter(PlayListPresenter.class)
public class PlayListFragment extends BasePtrFragment<PlayListPresenter> implements PlayListView, PlayListAdapter.OnTrackClickListener, ItemClickListener {

    @BindView(R.id.ptrLayout)
    PtrFrameLayout ptrLayout;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.closeView)
    TextView closeView;
    @BindView(R.id.contentList)
    RecyclerView contentList;

    /**
     * Created in init, and every view callback below uses it, so none of them may run before init.
     */
    private PlayListAdapter adapter;

    @Override
    public void doLoadMore() {
        getPresenter().doLoadMore();
    }

    @Override
    public void doRefresh() {
        getPresenter().doRefresh();
    }

    @Override
    public void init() {
        super.init();
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both listeners are this fragment, so row taps arrive at onItemClick and icon taps arrive
        // at onClick.
        adapter = new PlayListAdapter(getContext());
        adapter.setItemClickListener(this);
        adapter.setOnTrackClickListener(this);
        contentList.setAdapter(adapter);
    }

    @Override
    public void onClick(Track track, int position) {
        // Acts only when b_2.a().c returns DownloadState.NOADD for the track's id; any other state
        // leaves the tap with no effect and no toast.
        if (b_2.a().c(track.getDataId()) == DownloadState.NOADD) {
            b_2.a().a(track.getDataId(), null);
            Toastor.with(getContext()).text("添加成功").show();
        }
    }

    @OnClick(R.id.closeView)
    void onCloseClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onItemClick(int position) {
        // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or a layout is
        // pending, and -1 would be out of range for both the player and the list.
        if (position != RecyclerView.NO_POSITION) {
            // The same index goes to the player's play list and to the adapter's list, so both
            // must hold the tracks in the same order.
            XmPlayerManager.getInstance(getContext()).play(position);
            adapter.setCurrentTrack((Track) adapter.getDataList().get(position));
            // The highlight is moved at once, and the full redraw clears the old row as well.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshComplete() {
        loadComplete();
    }

    @Override
    public void refreshCurrentTrack(Track track) {
        adapter.setCurrentTrack(track);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(Track track) {
        // The track argument is not used; the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showList(String albumTitle, List<Track> list) {
        titleView.setText(albumTitle);
        adapter.setDataList(list);
        adapter.notifyDataSetChanged();
    }
}
