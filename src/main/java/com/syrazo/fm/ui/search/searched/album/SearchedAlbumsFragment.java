/*
 * Shows album search results in a vertical list with load-more paging, and leaves all searching
 * and paging to the presenter. The presenter pushes the whole accumulated list through
 * setAlbumsList. The load-more callback doLoadMore asks for the next page, or closes the load
 * state when no page is left. Row clicks reach onAlbumClick through AlbumItemClickListener. Search
 * words come from the parent fragment, so this fragment must be nested inside a SearchResultView.
 */
package com.syrazo.fm.ui.search.searched.album;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.FragmentNavigator;
import com.syrazo.fm.ui.adapter.AlbumsAdapter;
import com.syrazo.fm.ui.base.BasePtrLoadFragment;
import com.syrazo.fm.ui.search.searched.SearchResultView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

import rx.Observable;

@BindLayout(R.layout.fragment_searched_albums_layout)
@BindPresenter(SearchedAlbumsPresenter.class)
public class SearchedAlbumsFragment extends BasePtrLoadFragment<SearchedAlbumsPresenter> implements SearchedAlbumsView {

    @BindView(R.id.albums_list)
    RecyclerView mAlbumsList;

    private AlbumsAdapter mAlbumsAdapter;

    @Override
    public void init() {
        super.init();

        mAlbumsAdapter = new AlbumsAdapter(getContext());
        mAlbumsAdapter.setOnItemClickListener(AlbumItemClickListener.create(this));
        mAlbumsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAlbumsList.setAdapter(mAlbumsAdapter);

        setMode(MODE_LOAD_MORE);
    }

    @Override
    public View getContentView() {
        return mAlbumsList;
    }

    @Override
    public void doLoadMore() {
        // searchNextPage returns false when no page remains, so the load indicator is closed here
        // and a toast says there is nothing more.
        if (!getPresenter().searchNextPage()) {
            loadComplete();
            Toastor.create(getContext()).message("没有更多了！").show();
        }
    }

    @Override
    public void retry() {
        getPresenter().retrySearch();
    }

    @Override
    public Observable<String> getSearchWordObservable() {
        return ((SearchResultView) getParentFragment()).getSearchWordObservable();
    }

    @Override
    public void setAlbumsList(List<Album> albumsList) {
        loadComplete();
        // An empty list comes from a new search clearing old results, so the view jumps back to
        // the top.
        if (albumsList.size() == 0) {
            mAlbumsList.scrollToPosition(0);
        }
        mAlbumsAdapter.setAlbums(albumsList);
        mAlbumsAdapter.notifyDataSetChanged();
    }

    final void onAlbumClick(int position) {
        getPresenter().showAlbumDetail(((FragmentNavigator) getActivity()), position);
    }
}
