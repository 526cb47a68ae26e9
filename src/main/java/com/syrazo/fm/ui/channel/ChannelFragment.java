/*
 * Hosts the channel screen by swapping two child fragments in one container: a channel list and an
 * edit page. The list fragment is created once and placed with replace. The edit fragment is added
 * on top while the list is hidden, and showChannelView later removes it and shows the list again.
 * The presenter drives these switches, and curFragment records which child is in front so that a
 * visibility change can return to the list.
 */
package com.syrazo.fm.ui.channel;

import com.syrazo.fm.R;
import com.syrazo.fm.ui.channel.edit.ChannelEditFragment;
import com.syrazo.fm.ui.channel.list.ChannelListFragment;
import com.syrazo.mvp.BaseFragment;
import com.syrazo.mvp.annotation.BindLayout;
import com.syrazo.mvp.annotation.BindPresenter;

@BindLayout(R.layout.fragment_channel)
@BindPresenter(ChannelPresenter.class)
public class ChannelFragment extends BaseFragment<ChannelPresenter> implements ChannelView {

    /**
     * Both children are created lazily and then kept, so the same list instance is reused across
     * edits.
     */
    private ChannelListFragment channelListFragment;
    private ChannelEditFragment channelEditFragment;

    /**
     * Only compared by reference with channelListFragment, to tell whether the list is in front.
     */
    private BaseFragment curFragment;

    @Override
    public void init() {
        // 加载频道列表
        showChannelView();
    }

    /**
     * The list reloads its own content first, then is brought back in front of the edit page.
     */
    @Override
    public void refreshChannelView() {
        if (channelListFragment != null) {
            channelListFragment.refreshView();
        }
        showChannelView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the page becomes visible while the edit page is in front, it falls back to the list
        // and drops the edit page.
        if (isVisibleToUser && curFragment != channelListFragment) {
            showChannelView();
        }
    }

    @Override
    public void showChannelView() {
        // The first call places the list under its class name as tag. Later calls remove the edit
        // page and reshow the hidden list. commitAllowingStateLoss lets the switch run even after
        // state is saved, at the cost of the change being lost on restore.
        if (channelListFragment == null) {
            channelListFragment = new ChannelListFragment();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.contentLayout, channelListFragment, channelListFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            // 移除编辑页面，显示频道列表
            getChildFragmentManager().beginTransaction()
                    .remove(channelEditFragment)
                    .show(channelListFragment)
                    .commitAllowingStateLoss();
        }

        curFragment = channelListFragment;
    }

    @Override
    public void showEditView() {
        // The edit fragment is reused across edits. Adding it and hiding the list keeps the list's
        // views alive, and addToBackStack lets Back undo the add and hide.
        if (channelEditFragment == null) {
            channelEditFragment = new ChannelEditFragment();
        }
        getChildFragmentManager().beginTransaction()
                .add(R.id.contentLayout, channelEditFragment)
                .hide(channelListFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

        curFragment = channelEditFragment;
    }
}
