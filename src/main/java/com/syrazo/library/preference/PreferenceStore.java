/*
 * Wraps one SharedPreferences file for boolean settings. Writes go through apply, so a following
 * read sees the value at once while the disk write happens in the background.
 */
package com.syrazo.library.preference;

import android.content.SharedPreferences;

/**
 * 以 SharedPreferences 保存的设置项。
 */
public class PreferenceStore {
    private final SharedPreferences preferences;

    PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key that was never written reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
