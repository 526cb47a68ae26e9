/*
 * Contract the edit presenter uses to fill the picker and to read back the hobbies the user chose.
 */
package com.syrazo.fm.ui.channel.edit;

import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.mvp.MvpView;

import java.util.List;

public interface ChannelEditView extends MvpView {
    List<HobbyCategory> getFavorData();

    void showChooseView(List<HobbyCategory> allItems, List<HobbyCategory> selectedItems);
}
