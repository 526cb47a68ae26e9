/*
 * Reads a track count from b_2.a().c(false) and the album list from b_2.a().a(true), then pushes
 * them into DownloadedView and switches between the empty and success states. The fetched list is
 * kept, so deletions can edit it in place instead of fetching again. The fragment uses the
 * two-argument delete, which makes two calls on holder.getData().a() and removes the row only
 * inside the second call's b() callback.
 */
package com.syrazo.fm.ui.download.downloaded;

import com.syrazo.baselib.utils.DebugLogger;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;

import java.util.List;

public class DownloadedPresenter extends BasePresenter<DownloadedView> {

    /**
     * Null until refreshDownloadedAlbums has run; both delete methods change this same list in
     * place.
     */
    private List<com.ximalaya.ting.android.sdkdownloader.b.a> mDownloadAlbumList;

    public DownloadedPresenter(DownloadedView view) {
        super(view);
    }

    public void refresh(){
        refreshTaskCount();
        refreshDownloadedAlbums();
    }

    public void refreshTaskCount(){
        int count = b_2.a().c(false);
        getView().refreshDownloadingTrackCount(count);
    }

    public void refreshDownloadedAlbums(){
        mDownloadAlbumList = b_2.a().a(true);
        // A null or empty result shows the empty view and does not call bindDownloadAlbumList, so
        // the adapter keeps whatever it showed before.
        if (mDownloadAlbumList == null || mDownloadAlbumList.size() == 0){
            getView().showEmptyView();
        } else {
            getView().showSuccessView();
            getView().bindDownloadAlbumList(mDownloadAlbumList);
        }
    }

    public void deleteDownloadAlbum(com.ximalaya.ting.android.sdkdownloader.b.a data){
        b_2.a().c(data.a(), new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
            @Override
            public void a() {
                DebugLogger.log("删除");
            }

            @Override
            public void b() {
                DebugLogger.log("删除成功");
            }

            @Override
            public void a(BaseRuntimeException e) {
                DebugLogger.log("删除失败");
            }
        });
        // The local list is edited right after the request is sent, without waiting for any of its
        // callbacks.
        mDownloadAlbumList.remove(data);
        getView().bindDownloadAlbumList(mDownloadAlbumList);
    }

    public void deleteDownloadAlbum(DownloadedAlbumAdapter adapter, DownloadedAlbumAdapter.ViewHolder holder){
        b_2.a().b(holder.getData().a(), new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
            @Override
            public void a() {

            }

            @Override
            public void b() {

            }

            @Override
            public void a(BaseRuntimeException e) {

            }
        });
        // Unlike the first call, this one's b() callback updates the list and the adapter.
        b_2.a().c(holder.getData().a(), new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
            @Override
            public void a() {

            }

            @Override
            public void b() {
                // remove(int) removes by index, and the same adapter position is then sent to
                // notifyItemRemoved, so the list and the adapter must stay in the same order.
                mDownloadAlbumList.remove(holder.getAdapterPosition());
                adapter.notifyItemRemoved(holder.getAdapterPosition());
            }

            @Override
            public void a(BaseRuntimeException e) {

            }
        });
    }


}
