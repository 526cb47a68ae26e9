/*
 * Puts a fragment's content view under a LoadingViewHelper so that subclasses can switch between
 * loading, empty, error, retry and success states. init builds the helper once, wrapping
 * getContentView() with either a subclass-supplied builder or a default one. It also wires the
 * helper's retry click to the abstract retry(). Every show method then forwards to that helper, so
 * none of them may run before init.
 */
package com.syrazo.fm.ui.base;

import android.view.View;

import com.syrazo.library.loading.LoadingView;
import com.syrazo.library.loading.LoadingViewHelper;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.BasePresenter;

public abstract class BaseLoadFragment<P extends BasePresenter> extends BaseFragment<P> implements LoadingView {

    private LoadingViewHelper mLoadingViewsManager;

    public abstract View getContentView();

    /**
     * Hook for a customised builder; returning null, as this default does, makes init fall back to
     * a plain builder for the same content view.
     */
    public LoadingViewHelper.LoadingViewBuilder getLoadingViewsManagerBuilder(View contentView) {
        return null;
    }

    @Override
    public void init() {
        super.init();
        LoadingViewHelper.LoadingViewBuilder builder = getLoadingViewsManagerBuilder(getContentView());
        if (builder == null) {
            builder = new LoadingViewHelper.LoadingViewBuilder(getContentView());
        }
        // The retry listener is set after the builder is chosen, so a custom builder also routes
        // retry clicks to retry().
        mLoadingViewsManager = builder.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        }).build();
    }

    public abstract void retry();

    @Override
    public void showEmptyView() {
        mLoadingViewsManager.showEmptyView();
    }

    public void showEmptyView(String desc) {
        mLoadingViewsManager.showEmpty(desc);
    }

    @Override
    public void showErrorView() {
        mLoadingViewsManager.showErrorView();
    }

    public void showErrorView(String desc) {
        mLoadingViewsManager.showError(desc);
    }

    @Override
    public void showLoadingView() {
        mLoadingViewsManager.showLoadingView();
    }

    public void showLoadingView(String desc) {
        mLoadingViewsManager.showLoading(desc);
    }

    @Override
    public void showRetryView() {
        mLoadingViewsManager.showRetryView();
    }

    public void showRetryView(String desc) {
        mLoadingViewsManager.showRetry(desc);
    }

    @Override
    public void showSuccessView() {
        mLoadingViewsManager.showSuccessView();
    }
}
