/*
 * Loads albums for the view's category and tag page by page through the cache-first API. refresh
 * fetches page 1 and replaces the accumulated list, while loadMore asks for the page after the
 * last response's current page and appends it. Both send the view's tag name, replaced by null for
 * the default tag, and drive the view's loading, empty, error and success states.
 */
package com.syrazo.fm.ui.album.albumpage;

import com.syrazo.fm.R;
import com.syrazo.fm.data.CachingDataProvider;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

import java.util.ArrayList;
import java.util.List;

public class AlbumPagePresenter extends BasePresenter<AlbumPageView> {
    private int calcDimension = 1;
    /**
     * Reset to 1 by refresh; loadMore works out its page from mAlbumList instead.
     */
    private int page = 1;
    private int pageCount = 20;
    /**
     * The last response, whose current and total page numbers decide whether loadMore has anything
     * left; it stays null until the first successful refresh.
     */
    private AlbumList mAlbumList;
    /**
     * Every album shown, in page order; the view holds this same list.
     */
    private List<Album> mList = new ArrayList<>();

    public AlbumPagePresenter(AlbumPageView view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
    }

    public void loadMore() {
        if (mAlbumList == null) {
            getView().noLoadMore();
            return;
        }

        String tagName = getView().getTagName();
        // The default tab carries the local default tag name, which the API receives as a null tag
        // name.
        if (getContext().getString(R.string.detail_default_tag).equals(tagName)) {
            tagName = null;
        }

        // Example: after page 3 of 3 loads, 3 >= 3 stops here; after page 2 of 3, the next request
        // asks for page 3.
        if (mAlbumList.getCurrentPage() >= mAlbumList.getTotalPage()) {
            getView().showSuccessView();
            getView().showToast("已无更多");
        } else {
            CachingDataProvider.getInstance().getCacheFirstApi().getAlbumList(getView().getCategoryId(), tagName, calcDimension, mAlbumList.getCurrentPage() + 1, pageCount, new IDataCallBack() {
                @Override
                public void onError(int i, String s) {
                    // A failed page keeps the albums already shown, ends the loading state and
                    // shows a toast.
                    getView().showSuccessView();
                    getView().showToast("加载失败");
                }

                public void onAlbumsLoaded(AlbumList albumList) {
                    mAlbumList = albumList;
                    mList.addAll(albumList.getAlbums());
                    getView().showSuccessView();
                    getView().refreshData(mList);
                }

                @Override
                public void onSuccess(Object object) {
                    onAlbumsLoaded((AlbumList) object);
                }
            });
        }
    }

    public void refresh() {
        if (mAlbumList == null) {
            // The full loading view appears only before the first successful load; later refreshes
            // keep the list on screen.
            getView().showLoadingView();
        }

        page = 1;
        String tagName = getView().getTagName();
        if (getContext().getString(R.string.detail_default_tag).equals(tagName)) {
            tagName = null;
        }

        CachingDataProvider.getInstance().getCacheFirstApi().getAlbumList(getView().getCategoryId(), tagName, calcDimension, page, pageCount, new IDataCallBack() {
            @Override
            public void onError(int i, String s) {
                // With nothing shown, a failure fills the screen with the error view; otherwise
                // the list stays and the view shows a toast.
                if (mList == null || mList.size() == 0) {
                    getView().showErrorView();
                } else {
                    getView().onRefreshError();
                }
            }

            public void onAlbumsLoaded(AlbumList albumList) {
                mAlbumList = albumList;
                // Refresh discards the pages added by loadMore, so the list restarts at page 1.
                mList.clear();
                mList.addAll(albumList.getAlbums());
                if (mList == null || mList.size() == 0) {
                    getView().showEmptyView();
                } else {
                    getView().showSuccessView();
                    getView().refreshData(mList);
                }
            }

            @Override
            public void onSuccess(Object object) {
                onAlbumsLoaded((AlbumList) object);
            }
        });
    }
}
