/*
 * Hosts the settings layout behind a generic presenter; beyond supplying a context, its only logic
 * is wiring the toolbar's navigation button to finish the activity.
 */
package com.syrazo.fm.ui.setting;

import android.content.Context;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.widget.NavToolbar;
import com.syrazo.mvp.BaseActivity;
import com.syrazo.mvp.BasePresenter;
import com.syrazo.mvp.MvpView;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.activity_setting)
@BindPresenter(BasePresenter.class)
public class SettingActivity extends BaseActivity<BasePresenter> implements MvpView {

  @BindView(R.id.nav_tool_bar)
  NavToolbar mNavToolbar;

  @Override
  public Context getContext() {
    // Returns the activity itself, not the application context.
    return this;
  }

  @Override
  public void init() {
    super.init();
    mNavToolbar.setOnNavClickListener(v -> finish());
  }
}
