/*
 * Maps a context and a store name to a PreferenceStore for callers.
 */
package com.syrazo.library.preference;

import android.content.Context;

/**
 * Hands out the store of the given name.
 */
public interface PreferenceStoreFactory {
    PreferenceStore getStore(Context context, String name);
}
