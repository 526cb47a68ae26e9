/*
 * Bridges the settings fragment and stored preferences. refresh reads the two mobile-data flags
 * and the image disk cache size and pushes them to the view. The setters write flags straight to
 * MobileDataSettings without updating the view.
 */
package com.syrazo.fm.ui.setting;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.syrazo.fm.util.MobileDataSettings;
import com.syrazo.mvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {

  public SettingPresenter(SettingView mvpView) {
    super(mvpView);
  }

  void refresh() {
    getView().setAllowMobileDataPlayEnable(MobileDataSettings.isAllowMobilePlay(getContext()));
    getView().setAllowMobileDataDownloadEnable(MobileDataSettings.isAllowMobileDownload(getContext()));
    getView().setCacheSize(Fresco.getImagePipelineFactory().getMainFileCache().getSize());
  }

  public void setAllowMobileDataPlayEnable(boolean enable) {
    MobileDataSettings.setAllowMobilePlay(getContext(), enable);
  }

  public void setAllowMobileDataDownloadEnable(boolean enable) {
    MobileDataSettings.setAllowMobileDownload(getContext(), enable);
  }
}
