/*
 * Contract for a component that starts and stops against a Context.
 */
package com.syrazo.baselib.monitor;

import android.content.Context;

public interface IMonitor {
    void startMonitor(Context context);

    void stopMonitor(Context context);
}
