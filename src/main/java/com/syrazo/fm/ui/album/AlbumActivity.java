/*
 * Hosts the detail layout with a plain BasePresenter and no view logic of its own, and returns
 * itself as the Context that the MVP view contract asks for.
 */
package com.syrazo.fm.ui.album;

import android.content.Context;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_detail)
@BindPresenter(BasePresenter.class)
public class AlbumActivity extends BaseActivity<BasePresenter> implements MvpView {
    @Override
    public Context getContext() {
        return this;
    }
}
