/*
 * Channel list view contract: shows favourite categories, all categories and channels in one call,
 * then refreshes on demand.
 */
package com.syrazo.fm.ui.channel.list;

import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.mvp.IView;

import java.util.List;

public interface IChannelListView extends IView {
    void showCategoryView(List<HobbyCategory> favorCategories, List<HobbyCategory> categories, List<HobbyCategory> channels);

    void refreshView();
}
