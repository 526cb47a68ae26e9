/*
 * Launch screen whose presenter opens the next screen after a delay; it returns itself as context,
 * which StartPresenter casts to Activity in order to finish it.
 */
package com.syrazo.fm.ui.start;

import android.content.Context;

import com.syrazo.fm.R;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

/**
 * 描述：启动页
 */

@BindLayout(R.layout.activity_start)
@BindPresenter(StartPresenter.class)
public class StartActivity extends BaseActivity<StartPresenter> implements StartView {

  @Override
  public Context getContext() {
    return this;
  }
}
