/*
 * View contract for one album list page that also manages loading views. It gives out the category
 * id and tag name that identify the page. In return it receives refreshed albums, refresh errors,
 * an end-of-data notice, toasts and requests to open an album.
 */
package com.syrazo.fm.ui.album.albumpage;

import com.syrazo.library.manager.ILoadingViewsManager;
import com.syrazo.mvp.IView;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public interface IAlbumPageView extends IView, ILoadingViewsManager {

    /* 刷新数据 */
    void refreshData(List<Album> albumList);

    /* 刷新出错 */
    void onRefreshError();

    /* 没有更多数据 */
    void noLoadMore();

    /* 弹出提示 */
    void showToast(String msg);

    /* 获取分类id */
    long getCategoryId();

    /* 获取标签名称 */
    String getTagName();

    /* 打开专辑详情页 */
    void openAlbumDetail(Album album);
}
