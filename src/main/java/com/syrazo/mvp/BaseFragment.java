/*
 * Base fragment that inflates the layout its PresenterFactory names and binds views with
 * ButterKnife. It then passes its lifecycle to the presenter: init after binding, onPause and
 * onResume as they arrive, and release on destroy. Subclasses reach the presenter through
 * getPresenter, which always asks mFactory.
 */
package com.syrazo.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class BaseFragment<P extends BasePresenter> extends Fragment implements MvpView {

    //生命周期代理，随Fragment创建：FragmentSwitcher 会在 Fragment 添加前手动调用 onPause/onResume
    private final PresenterFactory<P> mFactory = new PresenterFactory<>(this);
    private Unbinder mUnbinder;

    public P getPresenter() {
        return mFactory.getPresenter();
    }

    /**
     * Hook for subclasses, empty here. It runs each time the view is created, after the views are
     * bound and before the presenter's init.
     */
    public void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(mFactory.getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Subclass init runs on the bound views, then the presenter enters INIT, both before
        // onActivityCreated.
        init();
        getPresenter().init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release comes before unbind, so the presenter is released while the bound views are
        // still attached; unbind then clears ButterKnife's view references.
        getPresenter().release();
        mUnbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }
}
