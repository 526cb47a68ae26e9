/*
 * Builds the activity's presenter from annotations on the concrete subclass and forwards lifecycle
 * events to it. onCreate requires the activity to implement MvpView, takes the presenter and
 * layout id from PresenterFactory, binds views, and then calls the subclass init before the
 * presenter's init.
 */
package com.syrazo.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    //生命周期代理
    private P mPresenter;

    public P getPresenter() {
        return mPresenter;
    }

    public void init() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注解绑定处理
        if (!(this instanceof MvpView)) {
            // The cast on the next line needs this check.
            throw new IllegalArgumentException("this activity must implements IView or subclass of IView");
        }
        PresenterFactory factory = new PresenterFactory((MvpView) this);
        mPresenter = (P) factory.getPresenter();
        setContentView(factory.getLayoutResId());
        ButterKnife.bind(this);
        init();
        // Runs after views are bound and subclass setup, so the presenter sees a ready view.
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Emits RELEASE to anything bound through bindLife.
        mPresenter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }
}
