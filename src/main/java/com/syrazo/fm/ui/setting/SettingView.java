/*
 * Display setters through which SettingPresenter pushes the stored mobile-data flags and image
 * cache size.
 */
package com.syrazo.fm.ui.setting;

import com.syrazo.mvp.MvpView;

public interface SettingView extends MvpView {

  void setAllowMobileDataPlayEnable(boolean enable);

  void setAllowMobileDataDownloadEnable(boolean enable);

  void setCacheSize(long cacheSize);

}
