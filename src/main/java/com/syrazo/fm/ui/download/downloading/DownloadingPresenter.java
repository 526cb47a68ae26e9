/*
 * Presenter owning the list of tracks shown by DownloadingView. refresh refills mTrackList from
 * b_2.a().b(false), picks the empty or success view, then pushes the count and the list to the
 * view. Bulk start, pause and clear each pass a c callback to b_2.a(): b toasts success and calls
 * refresh, a(e) toasts failure with the exception message, and a() does nothing.
 */
package com.syrazo.fm.ui.download.downloading;

import com.syrazo.baselib.utils.Toastor;
import com.syrazo.mvp.BasePresenter;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.b_2;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class DownloadingPresenter extends BasePresenter<DownloadingView> {
    /**
     * The view receives this same object through bindTrackList, so refresh clears and refills it
     * in place rather than replacing it, which keeps the fragment's reference current.
     */
    List<Track> mTrackList = new ArrayList<>();

    public DownloadingPresenter(DownloadingView view) {
        super(view);
    }

    private void refreshUI() {
        refreshDownloadingStatus();
        getView().bindTrackList(mTrackList);
    }

    void refreshDownloadingStatus() {
        getView().refreshDownloadingStatus(mTrackList.size(), b_2.a().e());
    }

    void refresh() {
        mTrackList.clear();
        mTrackList.addAll(b_2.a().b(false));
        if (mTrackList.size() == 0) {
            getView().showEmptyView();
        } else {
            getView().showSuccessView();
        }
        refreshUI();
    }

    void startAll() {
        b_2.a().b(new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
            @Override
            public void a() {

            }

            @Override
            public void a(BaseRuntimeException e) {
                // A null exception message is appended as the text "null" by string concatenation.
                Toastor.with(getContext()).text("全部开始失败" + e.getMessage()).show();
            }

            // Reloading also refreshes the bulk buttons through refreshUI; pauseAll and clearAll
            // follow the same pattern.
            @Override
            public void b() {
                Toastor.with(getContext()).text("全部开始成功").show();
                refresh();
            }
        });

    }

    void pauseAll() {
        b_2.a().a(new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
            @Override
            public void a() {

            }

            @Override
            public void a(BaseRuntimeException e) {
                Toastor.with(getContext()).text("全部暂停失败" + e.getMessage()).show();
            }

            @Override
            public void b() {
                Toastor.with(getContext()).text("全部暂停成功").show();
                refresh();
            }
        });
    }

    void clearAll() {
        b_2.a().c(new com.ximalaya.ting.android.sdkdownloader.downloadutil.c() {
            @Override
            public void a() {

            }

            @Override
            public void a(BaseRuntimeException e) {
                Toastor.with(getContext()).text("清空失败：" + e.getMessage()).show();
            }

            @Override
            public void b() {
                Toastor.with(getContext()).text("清空成功").show();
                refresh();
            }
        });
    }
}
