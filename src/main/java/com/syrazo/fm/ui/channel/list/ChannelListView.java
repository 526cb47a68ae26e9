/*
 * This is the view contract through which the presenter delivers the all, saved and unselected
 * category lists together.
 */
package com.syrazo.fm.ui.channel.list;

import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.mvp.MvpView;

import java.util.List;

public interface ChannelListView extends MvpView {
    void showCategoryView(List<HobbyCategory> allHobbyCategories, List<HobbyCategory> savedHobbyCategories, List<HobbyCategory> unselectedHobbyCategories);
}
