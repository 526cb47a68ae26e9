/*
 * Channel screen view contract: switch to edit or channel display, or refresh.
 */
package com.syrazo.fm.ui.channel;

import com.syrazo.mvp.IView;

/**
 * 频道界面
 */

public interface IChannelView extends IView {

    void showEditView();

    void showChannelView();

    void refreshChannelView();
}
