/*
 * Shows the downloaded tracks of one album, taking the album id and title from the arguments set
 * in newInstance. init reads the arguments, builds the adapter around the presenter and asks the
 * presenter to load. The presenter calls back through AlbumDownloadDetailView to bind the list,
 * update the delete count and select-all state, and switch between empty and loaded views. A row
 * click plays the list outside edit mode and toggles that track's selection inside it. The bottom
 * bar buttons drive edit mode, select all, delete, sort order and opening batch download for the
 * same album.
 */
package com.syrazo.fm.ui.download.albumdetail;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.base.BaseLoadFragment;
import com.syrazo.fm.ui.batchdownload.BatchDownloadActivity;
import com.syrazo.fm.util.PlayerHelper;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

@BindLayout(R.layout.fragment_album_downloaded_detail)
@BindPresenter(AlbumDownloadDetailPresenter.class)
public class AlbumDownloadDetailFragment extends BaseLoadFragment<AlbumDownloadDetailPresenter> implements AlbumDownloadDetailAdapter.OnViewHolderEventListener, AlbumDownloadDetailView {

    private static final String ALBUM_ID = "album_id";
    private static final String ALBUM_TITLE = "album_title";

    @BindView(R.id.nav_tool_bar)
    NavToolbar mNavToolbar;
    @BindView(R.id.album_downloaded_detail_cancel)
    TextView mCancel;
    @BindView(R.id.album_downloaded_detail_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.album_downloaded_detail_bottom_bar_normal)
    View mBottomNormalBar;
    @BindView(R.id.album_downloaded_detail_bottom_bar_edit)
    View mBottomEdit;
    @BindView(R.id.album_downloaded_detail_selected_all)
    TextView mSelectedAll;
    @BindView(R.id.album_downloaded_detail_delete)
    TextView mDelete;
    @BindView(R.id.album_downloaded_detail_sort)
    View mSort;
    @BindView(R.id.album_downloaded_detail_add_more)
    View mAddMore;

    private AlbumDownloadDetailAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private String mAlbumTitle;
    private long mAlbumId;

    /**
     * Must run before init sets the toolbar title. It throws when there are no arguments; a
     * missing key leaves the id 0 and the title null, the Bundle defaults.
     */
    private void initArgs() {
        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("必须传入Album的id和title");
        }

        mAlbumId = args.getLong(ALBUM_ID);
        mAlbumTitle = args.getString(ALBUM_TITLE);
    }

    /**
     * Stores the values returned by album.a() and album.b() under the id and title keys that
     * initArgs reads back.
     */
    public static AlbumDownloadDetailFragment newInstance(com.ximalaya.ting.android.sdkdownloader.b.a album) {
        Bundle args = new Bundle();
        args.putLong(ALBUM_ID, album.a());
        args.putString(ALBUM_TITLE, album.b());

        AlbumDownloadDetailFragment fragment = new AlbumDownloadDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void bindData(List<Track> tracks) {
        mAdapter.bindData(tracks);
    }

    @Override
    public long getAlbumId() {
        return mAlbumId;
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void init() {
        super.init();

        initArgs();

        mNavToolbar.setTitle(mAlbumTitle);
        mNavToolbar.setOnNavClickListener(v -> getActivity().onBackPressed());

        mAdapter = new AlbumDownloadDetailAdapter(getPresenter());
        mAdapter.setOnViewHolderEventListener(this);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getContext()));

        // Loading comes last, after the adapter is attached, because the presenter's result goes
        // straight to mAdapter through bindData.
        getPresenter().refresh();
    }

    /**
     * Outside edit mode, the whole adapter list goes to the player with the clicked row's position
     * as the start index. In edit mode, the click toggles that track: both the presenter's
     * selection and the row icon are updated, so the row shows the change without a rebind.
     */
    @Override
    public void onHolderClick(AlbumDownloadDetailAdapter.ViewHolder holder) {
        if (!getPresenter().isEditable()) {
            PlayerHelper.getInstance(getContext()).playWithConfirm(mAdapter.getData(), holder.getAdapterPosition());
        } else {
            if (getPresenter().isSelected(holder.getData())) {
                getPresenter().removeSelected(holder.getData());
                holder.setSelected(false);
            } else {
                getPresenter().addSelected(holder.getData());
                holder.setSelected(true);
            }
        }
    }

    @OnClick({R.id.album_downloaded_detail_cancel
            , R.id.album_downloaded_detail_selected_all
            , R.id.album_downloaded_detail_delete
            , R.id.album_downloaded_detail_sort
            , R.id.album_downloaded_detail_add_more})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.album_downloaded_detail_cancel:
                // The mode is flipped first so that the bar visibility and the button label below
                // read the new state. setEditable also rebinds the list, which shows or hides the
                // row icons.
                getPresenter().setEditable(getPresenter().isEditable() ? false : true);
                mBottomNormalBar.setVisibility(getPresenter().isEditable() ? View.GONE : View.VISIBLE);
                mBottomEdit.setVisibility(getPresenter().isEditable() ? View.VISIBLE : View.GONE);
                if (getPresenter().isEditable())
                    mCancel.setText(R.string.album_downloaded_detail_cancel);
                else
                    mCancel.setText(R.string.album_downloaded_detail_edit);
                break;
            case R.id.album_downloaded_detail_sort:
                // The view's selected state only alternates on each press to mark the reversed
                // order; it is never read back from the presenter.
                getPresenter().toggleSort();
                v.setSelected(!v.isSelected());
                break;
            case R.id.album_downloaded_detail_add_more:
                BatchDownloadActivity.startActivity(getContext(), mAlbumId, mAlbumTitle);
                break;
            // This button's selected state is set only by refreshAllSelectedStatus. A click
            // therefore clears the selection when every track is already selected, and selects all
            // otherwise. Example: 3 tracks with 3 selected clears all; 3 tracks with 2 selected
            // selects the third as well.
            case R.id.album_downloaded_detail_selected_all:
                if (v.isSelected()) {
                    getPresenter().clearSelectedAll();
                } else {
                    getPresenter().selectedAll();
                }
                break;
            // The count in the message is read when the dialog is built. deleteSelected does
            // nothing if the selection is empty by the time the button is pressed.
            case R.id.album_downloaded_detail_delete:
                // the negative button confirms the deletion, the positive one dismisses the dialog
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.downloaded_dialog_title)
                        .setMessage(getString(R.string.downloaded_detail_dialog_message, getPresenter().getSelectedCount()))
                        .setNegativeButton(R.string.downloaded_dialog_enter, (dialog, which) -> {
                            getPresenter().deleteSelected();
                        })
                        .setPositiveButton(R.string.downloaded_dialog_cancel, (dialog, which) -> dialog.dismiss())
                        .create().show();
                break;
        }

    }


    @Override
    public void refreshAllSelectedStatus(boolean isAll) {
        mSelectedAll.setSelected(isAll);
    }

    @Override
    public void refreshSelectedCount(int count) {
        // With zero selected the delete button is disabled, so the dialog cannot open for an empty
        // selection.
        mDelete.setEnabled(count != 0);
        mDelete.setText(getString(R.string.album_downloaded_detail_delete, count));
    }

    @Override
    public void retry() {

    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();

        // The null checks skip these calls while the view fields are unset, as they are before
        // binding and after unbind clears them. An empty list leaves nothing to edit or sort, so
        // both buttons are disabled.
        if (mCancel != null) mCancel.setEnabled(false);
        if (mSort != null) mSort.setEnabled(false);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();

        // Re-enables both buttons once a load or a deletion leaves tracks to show.
        if (mCancel != null) mCancel.setEnabled(true);
        if (mSort != null) mSort.setEnabled(true);
    }

}
