/*
 * Settings screen fragment that shows and edits two mobile-data switches, the image disk cache
 * size and the app version, and opens the update check, feedback and about screens. Its presenter
 * reads the stored values and pushes them back through the SettingView setters. Switch changes
 * travel the other way, into the presenter, which writes them to storage. Clearing the cache
 * refreshes through the same presenter path, so the shown size updates.
 */
package com.syrazo.fm.ui.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.kyleduo.switchbutton.SwitchButton;
import com.syrazo.baselib.utils.SizeFormatter;
import com.syrazo.baselib.utils.Toastor;
import com.syrazo.fm.R;
import com.syrazo.fm.ui.about.AboutActivity;
import com.syrazo.fm.ui.feedback.FeedBackActivity;
import com.syrazo.fm.util.ActivityLauncher;
import com.syrazo.fm.util.AppUpdateUtil;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;
import com.syrazo.update.util.VersionUtils;

@BindLayout(R.layout.fragment_settting)
@BindPresenter(SettingPresenter.class)
public class SettingFragment extends BaseFragment<SettingPresenter> implements CompoundButton.OnCheckedChangeListener, SettingView {

  @BindView(R.id.switch_data_play)
  SwitchButton mDataPlaySwitch;

  @BindView(R.id.switch_data_download)
  SwitchButton mDataDownloadSwitch;

  @BindView(R.id.setting_item_cache_size)
  TextView mCacheSize;

  @BindView(R.id.setting_item_update)
  View mItemUpdate;

  @BindView(R.id.setting_item_feedback)
  View mItemFeedback;

  @BindView(R.id.setting_item_about)
  View mItemAbout;

  @BindView(R.id.versionNameView)
  TextView versionNameView;

  @Override
  public void init() {
    super.init();
    // Fills the switches and cache size from stored values before the listeners below are
    // attached, so these initial setChecked calls are not sent back to the presenter as user
    // changes.
    getPresenter().refresh();

    mDataPlaySwitch.setOnCheckedChangeListener(this);
    mDataDownloadSwitch.setOnCheckedChangeListener(this);

    // Formats the installed version name into the setting_version_code string resource.
    versionNameView.setText(getString(R.string.setting_version_code, VersionUtils.getVersionName(getActivity().getApplicationContext())));
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Both switches share this listener, so the view id picks which setting to store; an unknown
    // id does nothing.
    switch (buttonView.getId()) {
      case R.id.switch_data_play:
        getPresenter().setAllowMobileDataPlayEnable(isChecked);
        break;
      case R.id.switch_data_download:
        getPresenter().setAllowMobileDataDownloadEnable(isChecked);
        break;
    }
  }

  @Override
  public void setAllowMobileDataPlayEnable(boolean enable) {
    mDataPlaySwitch.setChecked(enable);
  }

  @Override
  public void setAllowMobileDataDownloadEnable(boolean enable) {
    mDataDownloadSwitch.setChecked(enable);
  }

  @Override
  public void setCacheSize(long cacheSize) {
    // SizeFormatter turns the byte count reported by the cache into display text.
    mCacheSize.setText(SizeFormatter.format(cacheSize));
  }

  @OnClick({R.id.setting_item_cache_size, R.id.setting_item_update, R.id.setting_item_feedback, R.id.setting_item_about})
  void onItemClick(View v) {
    // Dispatches by view id; the binder routes clicks from all four rows here.
    switch (v.getId()) {
      case R.id.setting_item_cache_size:
        // clear the image cache, then show the new size
        Fresco.getImagePipelineFactory().getMainFileCache().clearAll();
        getPresenter().refresh();
        Toastor.with(getContext()).makeText(getString(R.string.tips_clear)).show();
        break;
      case R.id.setting_item_update:
        // Runs the update check with the application context; an error and the already-latest case
        // each show a toast.
        AppUpdateUtil
            .create(getContext().getApplicationContext(), new AppUpdateUtil.CheckCallback() {
              @Override
              public void onUpdate() {
              }

              @Override
              public void onError(String error) {
                Toastor.with(getContext()).makeText("检查出错").show();
              }

              @Override
              public void onNoUpdate() {
                Toastor.with(getContext()).makeText("已经是最新版本").show();
              }
            })
            .check(getActivity());
        break;
      case R.id.setting_item_feedback:
        ActivityLauncher.startActivity(getContext(), FeedBackActivity.class);
        break;
      case R.id.setting_item_about:
        ActivityLauncher.startActivity(getContext(), AboutActivity.class);
        break;
    }
  }
}
