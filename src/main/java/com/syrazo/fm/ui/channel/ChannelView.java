/*
 * Navigation calls that the channel presenter makes on its fragment.
 */
package com.syrazo.fm.ui.channel;

import com.syrazo.mvp.MvpView;

public interface ChannelView extends MvpView {
    void refreshChannelView();

    void showChannelView();

    void showEditView();
}
