/*
 * Reads the installed app's version name and compares a remote version name with it, segment by
 * segment.
 */
package com.syrazo.update.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 逐段比较 "x.y.z", 远端版本号大于本地时返回 true
    public static boolean isNewVersion(Context context, String versionName) {
        String[] remote = versionName.split("\\.");
        String[] local = getVersionName(context).split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            // Missing segments count as 0. Remote 1.2.10 against local 1.2 compares 10 with 0 and
            // returns true, while 1.2.0 against 1.2 ends equal and returns false. A non-numeric
            // segment such as 2-beta makes parseInt throw NumberFormatException.
            int r = i < remote.length ? Integer.parseInt(remote[i]) : 0;
            int l = i < local.length ? Integer.parseInt(local[i]) : 0;
            if (r != l) return r > l;
        }
        return false;
    }
}
