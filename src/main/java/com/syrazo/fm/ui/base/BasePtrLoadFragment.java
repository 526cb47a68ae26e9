/*
 * Combines pull-to-refresh with the loading-state helper and ties the two together: each show
 * method switches the helper's state and sets two flags that gate the header-side and footer-side
 * pull checks. init builds the helper around getContentView() with retry clicks routed to retry(),
 * and onActivityCreated installs a handler that reads those flags on every check. Loading and
 * retry states block both pulls, empty and error allow only refresh, and success allows both. All
 * but the loading states first call loadComplete.
 */
package com.syrazo.fm.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.library.loading.LoadingViewHelper;
import com.syrazo.mvp.BasePresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.a_2;
import in.srain.cube.views.ptr.b_2;
import in.srain.cube.views.ptr.d;

public abstract class BasePtrLoadFragment<P extends BasePresenter> extends BasePtrFragment<P> implements LoadingView {
    private LoadingViewHelper mLoadingViewsManager;
    /**
     * Both flags start true, so pulls are allowed until a show method changes them.
     */
    private boolean doRefreshEnable = true;
    private boolean doLoadMoreEnable = true;

    public abstract View getContentView();

    public LoadingViewHelper.LoadingViewBuilder getLoadingViewsManagerBuilder(View contentView) {
        return null;
    }

    @Override
    public void init() {
        super.init();
        // Falls back to a default builder when the hook returns null, as the default hook does.
        LoadingViewHelper.LoadingViewBuilder builder = getLoadingViewsManagerBuilder(getContentView());
        if (builder == null) {
            builder = new LoadingViewHelper.LoadingViewBuilder(getContentView());
        }
        mLoadingViewsManager = builder.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        }).build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the default handler so pulls are gated by the enable flags
        ptrFrameLayout.setPtrHandler(new d() {
            @Override
            public void a(PtrFrameLayout frame) {
                loadMoreBegin();
            }

            @Override
            public boolean a(PtrFrameLayout frame, View content, View headerView) {
                // The header-side check passes getContentView() instead of the content argument
                // and short-circuits to false while doRefreshEnable is off.
                return doRefreshEnable && a_2.a_(frame, getContentView(), headerView);
            }

            @Override
            public void b(PtrFrameLayout frame) {
                refreshBegin();
            }

            @Override
            public boolean b(PtrFrameLayout frame, View content, View footerView) {
                // The footer-side check works the same way, gated by doLoadMoreEnable.
                return doLoadMoreEnable && b_2.c(frame, getContentView(), footerView);
            }
        });
    }

    public abstract void retry();

    public void setDoLoadMoreEnable(boolean doLoadMoreEnable) {
        this.doLoadMoreEnable = doLoadMoreEnable;
    }

    public void setDoRefreshEnable(boolean doRefreshEnable) {
        this.doRefreshEnable = doRefreshEnable;
    }

    @Override
    public void showEmptyView() {
        loadComplete();
        mLoadingViewsManager.showEmptyView();
        // Empty and error states leave pull-to-refresh available as the way to reload, while
        // load-more stays off.
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    public void showEmptyView(String desc) {
        loadComplete();
        mLoadingViewsManager.showEmpty(desc);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    @Override
    public void showErrorView() {
        loadComplete();
        mLoadingViewsManager.showErrorView();
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    public void showErrorView(String desc) {
        loadComplete();
        mLoadingViewsManager.showError(desc);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(true);
    }

    /**
     * Unlike the result states, loading does not call loadComplete; both pulls stay off until
     * another show method runs.
     */
    @Override
    public void showLoadingView() {
        mLoadingViewsManager.showLoadingView();
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    public void showLoadingView(String desc) {
        mLoadingViewsManager.showLoading(desc);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    @Override
    public void showRetryView() {
        loadComplete();
        mLoadingViewsManager.showRetryView();
        // Retry blocks both pulls, which leaves the helper's retry view, wired to retry(), as the
        // only way to reload.
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    public void showRetryView(String desc) {
        loadComplete();
        mLoadingViewsManager.showRetry(desc);
        setDoLoadMoreEnable(false);
        setDoRefreshEnable(false);
    }

    @Override
    public void showSuccessView() {
        loadComplete();
        mLoadingViewsManager.showSuccessView();
        setDoLoadMoreEnable(true);
        setDoRefreshEnable(true);
    }

}
