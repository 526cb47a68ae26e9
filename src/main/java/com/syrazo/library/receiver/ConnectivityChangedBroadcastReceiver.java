/*
 * Listens for connectivity-change broadcasts and tells one optional callback whether an active
 * network exists. Unregistering through the base class clears the callback, so setCallback must be
 * called again after each unregister before results are delivered.
 */
package com.syrazo.library.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;

public class ConnectivityChangedBroadcastReceiver extends AbstractBroadcastReceiver{

    private ConnectivityCallback mCallback;

    @Nullable
    @Override
    protected IntentFilter onCreateIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback set, a broadcast is dropped before the system service is queried.
        if (mCallback == null){
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing active network counts as disconnected, so the info passed to onDisconnected on
        // this path is always null.
        if (info == null){
            mCallback.onDisconnected(info);
        }else {
            mCallback.onConnected();
        }
    }

    @Override
    protected void onUnregisted(Context context) {
        super.onUnregisted(context);
        // Runs after unregisterReceiver, so a broadcast already being handled may still see the
        // old callback.
        mCallback = null;
    }

    public void setCallback(ConnectivityCallback callback) {
        mCallback = callback;
    }

    public interface ConnectivityCallback{
        void onConnected();
        void onDisconnected(NetworkInfo info);
    }
}
