/*
 * Supplies the channel screen with its category lists and relays the edit button. init loads the
 * lists right after the base setup. refresh reads all, saved and unselected hobbies from
 * HobbyCategories and hands them to the view in one call.
 */
package com.syrazo.fm.ui.channel.list;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.mvp.BasePresenter;

public class ChannelListPresenter extends BasePresenter<ChannelListView> {
    public ChannelListPresenter(ChannelListView channelListView) {
        super(channelListView);
    }

    @Override
    public void init() {
        super.init();
        refresh();
    }

    public void onEditClick() {
        // Only receivers registered on LocalBroadcastManager for this exact action string see the
        // tap.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("channel_edit_click"));
    }

    public void refresh() {
        getView().showCategoryView(HobbyCategories.getAllHobbies(), HobbyCategories.getSavedHobbies(), HobbyCategories.getUnselectedHobbies());
    }
}
