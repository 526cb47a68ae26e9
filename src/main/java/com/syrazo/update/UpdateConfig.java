/*
 * Process-wide holder of one Context, reached through getConfig. The context stays null until
 * setContext is called, and setContext returns the holder for chaining.
 */
package com.syrazo.update;

import android.content.Context;

public class UpdateConfig {

    private static final UpdateConfig config = new UpdateConfig();
    private Context context;

    public static UpdateConfig getConfig() {
        return config;
    }

    public UpdateConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public Context getContext() {
        return context;
    }
}
