/*
 * Shows the albums for one category and tag in a list that supports pull-to-refresh and load-more.
 * The fragment reads its category id and tag name from arguments set by newInstance and exposes
 * them to AlbumPagePresenter. It forwards refresh and load-more gestures to the presenter, which
 * answers through refreshData, noLoadMore, onRefreshError and showToast. Tapping a row opens that
 * album's detail in the host activity.
 */
package com.syrazo.fm.ui.album.albumpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.adapter.AlbumsAdapter;
import com.syrazo.fm.ui.albumdetail.AlbumDetailFragment;
import com.syrazo.fm.ui.base.BasePtrLoadFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

@BindLayout(R.layout.fragment_album_albumpage)
@BindPresenter(AlbumPagePresenter.class)
public class AlbumPageFragment extends BasePtrLoadFragment<AlbumPagePresenter> implements AlbumPageView {
    private static final String CATEGORY_ID = "category_id";
    private static final String TAG_NAME = "tag_name";
    private static final String KIND = "kind";

    @BindView(R.id.ptrLayout) PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.contentList) RecyclerView mRecyclerView;

    private long mCategoryId;
    private String mTagName;
    private String mKind;
    private AlbumsAdapter mAdapter;
    private List<Album> mAlbumList;

    /**
     * Requires the arguments set by newInstance; a fragment built any other way has none to read.
     */
    private void initArguments() {
        Bundle arguments = getArguments();
        mCategoryId = arguments.getLong(CATEGORY_ID);
        mTagName = arguments.getString(TAG_NAME);
        mKind = arguments.getString(KIND);
    }

    /**
     * Stores only the tag's name and kind, not the Tag itself; the presenter works from the name.
     */
    public static AlbumPageFragment newInstance(long categoryId, Tag tag) {
        AlbumPageFragment fragment = new AlbumPageFragment();
        Bundle args = new Bundle();
        args.putLong(CATEGORY_ID, categoryId);
        args.putString(TAG_NAME, tag.getTagName());
        args.putString(KIND, tag.getKind());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getContentView() {
        return mRecyclerView;
    }

    @Override
    public void doLoadMore() {
        super.doLoadMore();
        getPresenter().loadMore();
    }

    @Override
    public void doRefresh() {
        super.doRefresh();
        getPresenter().refresh();
    }

    @Override
    public String getTagName() {
        return mTagName;
    }

    @Override
    public long getCategoryId() {
        return mCategoryId;
    }

    @Override
    public void init() {
        super.init();
        setMode(MODE_ALL);
        initArguments();

        // The adapter is created before the first refresh so that refreshData has somewhere to put
        // the first page.
        mAdapter = new AlbumsAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Positions index mAlbumList, the same list last handed to the adapter in refreshData.
        mAdapter.setOnItemClickListener(position -> {
            openAlbumDetail(mAlbumList.get(position));
        });

        getPresenter().refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void retry() {
    }

    /**
     * Called when load-more runs before any page has loaded; it only ends the loading indicator.
     */
    @Override
    public void noLoadMore() {
        loadComplete();
    }

    /**
     * The presenter calls this only when a refresh fails while albums are already shown, so the
     * list stays and only a toast reports the failure.
     */
    @Override
    public void onRefreshError() {
        loadComplete();
        Toastor.with(getContext()).setText("刷新失败").show();
    }

    @Override
    public void refreshData(List<Album> albums) {
        // Kept by reference: this is the presenter's own growing list. A null list leaves the
        // adapter unchanged.
        mAlbumList = albums;
        if (mAlbumList != null) {
            mAdapter.setAlbums(mAlbumList);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void openAlbumDetail(Album album) {
        // Does nothing unless the host activity implements FragmentNavigator.
        if (getActivity() instanceof FragmentNavigator) {
            ((FragmentNavigator) getActivity()).addContentFragment(AlbumDetailFragment.newInstance(album));
        }
    }

    @Override
    public void showToast(String msg) {
        Toastor.with(getContext()).setText(msg).show();
    }
}
