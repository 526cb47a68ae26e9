/*
 * View contract that sets the two mobile data switches and shows a cache size.
 */
package com.syrazo.fm.ui.setting;

import com.syrazo.mvp.IView;

public interface ISettingView extends IView {

    void setAllowMobileDataPlayEnable(boolean enable);

    void setAllowMobileDataDownloadEnable(boolean enable);

    void setCacheSize(long size);
}
