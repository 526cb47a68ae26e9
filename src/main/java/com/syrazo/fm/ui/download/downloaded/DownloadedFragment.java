/*
 * Shows the downloaded albums under a header with a track count; tapping the header opens
 * DownloadingActivity. init wires the adapter to this fragment and asks the presenter to refresh,
 * and the presenter calls back through bindDownloadAlbumList and refreshDownloadingTrackCount.
 * Between onAttach and onDetach the fragment is passed to b_2.a(), and its onSuccess, onCancelled
 * and onRemoved callbacks reload through the presenter. Row taps open the album detail fragment,
 * and delete taps must pass a confirmation dialog before the presenter deletes.
 */
package com.syrazo.fm.ui.download.downloaded;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.base.BaseLoadFragment;
import com.syrazo.fm.ui.download.albumdetail.AlbumDownloadDetailFragment;
import com.syrazo.fm.ui.download.downloading.DownloadingActivity;
import com.syrazo.fm.util.ActivityLauncher;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.task.Callback;

import java.util.List;

@BindLayout(R.layout.fragment_downloaded)
@BindPresenter(DownloadedPresenter.class)
public class DownloadedFragment extends BaseLoadFragment<DownloadedPresenter>
        implements DownloadedAlbumAdapter.DeleteListener,
        DownloadedView,
        com.ximalaya.ting.android.sdkdownloader.downloadutil.d {

    @BindView(R.id.downloaded_task_count)
    TextView mTaskCount;

    @BindView(R.id.downloaded_recycler)
    RecyclerView mRecyclerView;

    /**
     * Created in init, so bindDownloadAlbumList and deletes depend on init having run.
     */
    private DownloadedAlbumAdapter mAdapter;

    @OnClick(R.id.downloaded_task_count)
    void onTaskCountClick(View view) {
        ActivityLauncher.startActivity(getContext(), DownloadingActivity.class);
    }

    @Override
    public void init() {
        super.init();
        // The adapter is built and attached before refresh, because refresh calls straight back
        // into bindDownloadAlbumList, which needs mAdapter set.
        mAdapter = new DownloadedAlbumAdapter();
        mAdapter.setOnViewHolderEventListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getPresenter().refresh();
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void bindDownloadAlbumList(List<com.ximalaya.ting.android.sdkdownloader.b.a> list) {
        mAdapter.bindData(list);
    }

    @Override
    public void refreshDownloadingTrackCount(int trackCount) {
        // getString needs an attached host, so the header update is skipped once the fragment is
        // detached.
        if (!isDetached()) {
            mTaskCount.setText(getString(R.string.downloaded_task_count, trackCount));
        }
    }

    /**
     * The cast assumes the hosting activity implements FragmentNavigator, and it throws
     * ClassCastException otherwise; the detail fragment is built from the album bound to the
     * tapped row.
     */
    @Override
    public void onHolderClick(DownloadedAlbumAdapter.ViewHolder holder) {
        ((FragmentNavigator) getActivity()).addContentFragment(
                AlbumDownloadDetailFragment.newInstance(holder.getData()));
    }

    @Override
    public void onDeleteClick(DownloadedAlbumAdapter.ViewHolder holder) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.downloaded_dialog_title)
                .setMessage(R.string.downloaded_dialog_message)
                .setNegativeButton(R.string.downloaded_dialog_enter, (dialog, which) -> {
                    getPresenter().deleteDownloadAlbum(mAdapter, holder);
                })
                .setPositiveButton(R.string.downloaded_dialog_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager-style hosts can call this before the fragment is added, so the reload runs
        // only once it is added and becoming visible, which refreshes the page every time it is
        // shown.
        if (isAdded() && isVisibleToUser) {
            getPresenter().refresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the removal in onDetach, so callbacks stop once the fragment leaves its
        // activity.
        b_2.a().a(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        b_2.a().b(this);
    }

    /**
     * Only the success, cancel and removal callbacks trigger a reload; start, waiting, error,
     * progress and retry are left empty.
     */
    @Override
    public void onStarted(Track track) {

    }

    /**
     * refresh reloads both the header count and the album list.
     */
    @Override
    public void onRemoved() {
        getPresenter().refresh();
    }

    @Override
    public void onWaiting(Track track) {

    }

    @Override
    public void onSuccess(Track track) {
        getPresenter().refresh();
    }

    @Override
    public void onError(Track track, Throwable ex) {

    }

    @Override
    public void onCancelled(Track track, Callback.CancelledException cex) {
        getPresenter().refresh();
    }

    @Override
    public void onProgress(Track track, long count, long current) {

    }

    @Override
    public void retry() {

    }
}
