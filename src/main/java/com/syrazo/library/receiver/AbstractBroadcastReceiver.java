/*
 * Pairs registration with the receiver's own filter and hooks: register calls onRegister and then
 * registers with the filter from onCreateIntentFilter, while unregister unregisters first and then
 * calls onUnregisted.
 */
package com.syrazo.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.Nullable;

public abstract class AbstractBroadcastReceiver extends BroadcastReceiver {

    /**
     * Built anew on each register call, so subclasses decide the broadcasts they receive.
     */
    @Nullable
    protected abstract IntentFilter onCreateIntentFilter();

    protected void onRegister(Context context) {}
    protected void onUnregisted(Context context) {}

    public final void register(Context context) {
        onRegister(context);
        context.registerReceiver(this, onCreateIntentFilter());
    }

    public final void unregister(Context context) {
        context.unregisterReceiver(this);
        onUnregisted(context);
    }
}
