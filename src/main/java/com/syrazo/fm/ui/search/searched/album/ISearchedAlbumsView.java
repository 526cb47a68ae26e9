/*
 * View contract for album search results: a search word stream, the album list, load completion,
 * plus the loading views from ILoadingViewsManager.
 */
package com.syrazo.fm.ui.search.searched.album;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

import rx.Observable;

public interface ISearchedAlbumsView extends IView,ILoadingViewsManager {

    Observable<String> getSearchWordObservable();

    void setAlbumsList(List<Album> albumList);

    void loadComplete();
}
