/*
 * Plain host activity for the hobby layout. It uses the base presenter and returns itself as the
 * view's context.
 */
package com.syrazo.fm.ui.hobby;

import android.content.Context;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_hobby)
@BindPresenter(BasePresenter.class)
public class HobbyActivity extends BaseActivity<BasePresenter> implements MvpView {

    @Override
    public Context getContext() {
        return this;
    }

}
