/*
 * Turns local broadcasts into navigation on the channel screen. init registers one receiver for
 * three action strings and maps each to a ChannelView call: edit click opens the edit view, finish
 * refreshes and returns to the list, and cancel returns without a refresh. release unregisters the
 * receiver, so init must have run before release.
 */
package com.syrazo.fm.ui.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.syrazo.mvp.BasePresenter;

public class ChannelPresenter extends BasePresenter<ChannelView> {

    private BroadcastReceiver receiver;

    public ChannelPresenter(ChannelView view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

        // LocalBroadcastManager delivers only within the app process and runs receivers on the
        // main thread, so these view calls may touch the UI directly.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("channel_edit_click".equals(action)) {
                    getView().showEditView();
                } else if ("channel_edit_finish_click".equals(action)) {
                    getView().refreshChannelView();
                } else if ("channel_edit_cancel_click".equals(action)) {
                    getView().showChannelView();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("channel_edit_click");
        filter.addAction("channel_edit_finish_click");
        filter.addAction("channel_edit_cancel_click");
        LocalBroadcastManager.getInstance(getContext()).
                registerReceiver(receiver, filter);
    }

    @Override
    public void release() {
        super.release();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }
}
