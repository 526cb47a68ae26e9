/*
 * Reads and writes three booleans: mobile-data permission for playback, mobile-data permission for
 * download, and the first-start flag. They live in the preference store named setting, which is
 * fetched from ServiceLocator on every call. Each setter pairs with the getter under the same key.
 * Only isFirstStart names a default, true, so it reads true until setFirstStart writes a value.
 */
package com.syrazo.fm.util;

import android.content.Context;

import com.syrazo.library.ServiceLocator;
import com.syrazo.library.preference.PreferenceStore;

public final class MobileDataSettings {

    public static void setAllowMobilePlay(Context context, boolean allow) {
        settingsStore(context).putBoolean("allowMobileDataPlay", allow);
    }

    public static boolean isAllowMobilePlay(Context context) {
        return settingsStore(context).getBoolean("allowMobileDataPlay");
    }

    public static void setAllowMobileDownload(Context context, boolean allow) {
        settingsStore(context).putBoolean("allowMobileDataDownload", allow);
    }

    public static boolean isAllowMobileDownload(Context context) {
        return settingsStore(context).getBoolean("allowMobileDataDownload");
    }

    public static void setFirstStart(Context context,boolean enabled){
        settingsStore(context).putBoolean("firstStart", enabled);
    }

    public static boolean isFirstStart(Context context){
        return settingsStore(context).getBoolean("firstStart", true);
    }


    private static PreferenceStore settingsStore(Context context) {
        return ServiceLocator.getPreferenceStoreFactory().getStore(context, "setting");
    }


}
