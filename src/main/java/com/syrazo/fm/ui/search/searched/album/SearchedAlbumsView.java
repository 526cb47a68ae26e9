/*
 * Contract the album presenter drives: loading states from LoadingView, plus the result list,
 * ending the load-more state, and the search-word stream.
 */
package com.syrazo.fm.ui.search.searched.album;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.mvp.MvpView;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

import rx.Observable;

public interface SearchedAlbumsView extends LoadingView, MvpView {

    void setAlbumsList(List<Album> albumsList);

    void loadComplete();

    Observable<String> getSearchWordObservable();
}
