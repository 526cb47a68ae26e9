/*
 * Handles the edit page's actions. init fills the picker with all hobbies and the saved selection.
 * Cancel and finish announce themselves by local broadcast, and finish first saves the chosen
 * hobbies.
 */
package com.syrazo.fm.ui.channel.edit;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.syrazo.fm.util.HobbyCategories;
import com.syrazo.mvp.BasePresenter;

public class ChannelEditPresenter extends BasePresenter<ChannelEditView> {

    public ChannelEditPresenter(ChannelEditView view) {
        super(view);
    }

    public void cancelEdit() {
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("channel_edit_cancel_click"));
    }

    public void finishEdit() {
        // Saving comes before the broadcast so the list refresh it triggers runs after the new
        // selection is stored.
        HobbyCategories.saveHobbies(getView().getFavorData());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("channel_edit_finish_click"));
    }

    @Override
    public void init() {
        super.init();

        getView().showChooseView(HobbyCategories.getAllHobbies(), HobbyCategories.getSavedHobbies());
    }
}
