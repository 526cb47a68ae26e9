/*
 * Builds a new PreferenceStore on every call over the app-private SharedPreferences file with that
 * name, so stores asked for with the same name share its data.
 */
package com.syrazo.library.preference;

import android.content.Context;

/**
 * Stores backed by the app's private SharedPreferences file of the same name.
 */
public class PreferenceStoreProvider implements PreferenceStoreFactory {
    @Override
    public PreferenceStore getStore(Context context, String name) {
        return new PreferenceStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
