/*
 * Channel edit view contract: a presenter passes every interest category plus those already owned
 * for display, and reads the owned set back.
 */
package com.syrazo.fm.ui.channel.edit;

import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.mvp.IView;

import java.util.List;

public interface IChannelEditView extends IView {
    /**
     * 显示标签编辑页面
     *
     * @param allFavorList  所有兴趣标签Items
     * @param mychannelList 已拥有的兴趣标签Items
     */
    void showChooseView(List<HobbyCategory> allFavorList, List<HobbyCategory> mychannelList);

    /**
     * 返回已拥有的兴趣标签
     */
    List<HobbyCategory> getFavorData();
}
