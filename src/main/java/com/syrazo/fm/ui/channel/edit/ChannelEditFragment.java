/*
 * Shows the hobby picker for channel editing. The presenter calls showChooseView with all hobbies
 * and the saved ones; this builds a ChannelEditAdapter for the LabelChooseView, whose cancel and
 * finish buttons call back into the presenter. getFavorData reads the adapter's chosen list, so it
 * only works after showChooseView.
 */
package com.syrazo.fm.ui.channel.edit;

import butterknife.BindView;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.channel.edit.adapter.ChannelEditAdapter;
import com.syrazo.fm.ui.hobby.HobbyCategory;
import com.syrazo.fm.widget.LabelChooseView;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

import java.util.List;

@BindLayout(R.layout.fragment_channel_edit)
@BindPresenter(ChannelEditPresenter.class)
public class ChannelEditFragment extends BaseFragment<ChannelEditPresenter> implements ChannelEditView {

    @BindView(R.id.labelChooseView)
    LabelChooseView labelChooseView;

    private ChannelEditAdapter channelEditAdapter;

    @Override
    public List<HobbyCategory> getFavorData() {
        // Returns the adapter's live chosen list, not a copy.
        return channelEditAdapter.getChosenItems();
    }

    @Override
    public void showChooseView(List<HobbyCategory> allItems, List<HobbyCategory> selectedItems) {
        // A new adapter is built on each call, replacing any earlier chosen state.
        channelEditAdapter = new ChannelEditAdapter(getContext(), allItems, selectedItems);
        labelChooseView.setAdapter(channelEditAdapter);

        labelChooseView.setOnCancelListener(v -> getPresenter().cancelEdit());
        labelChooseView.setOnFinishListener(v -> getPresenter().finishEdit());
    }
}
