/*
 * Activity that takes its layout from the BindLayout annotation and a plain BasePresenter from
 * BindPresenter, and acts as its own MVP view by returning itself from getContext.
 */
package com.syrazo.fm.ui.download.downloading;

import android.content.Context;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_downloading)
@BindPresenter(BasePresenter.class)
public class DownloadingActivity extends BaseActivity<BasePresenter> implements MvpView {
    @Override
    public Context getContext() {
        return this;
    }
}
