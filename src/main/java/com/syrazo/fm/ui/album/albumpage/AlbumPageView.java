/*
 * Contract that AlbumPagePresenter uses to read the page's category and tag and to report results,
 * on top of the inherited loading states.
 */
package com.syrazo.fm.ui.album.albumpage;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public interface AlbumPageView extends LoadingView, MvpView {
    String getTagName();

    void noLoadMore();

    void onRefreshError();

    void refreshData(List<Album> albums);

    long getCategoryId();

    void showToast(String msg);
}
