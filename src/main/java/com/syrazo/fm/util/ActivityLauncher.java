/*
 * Starts the given activity class from the supplied context using a plain explicit Intent.
 */
package com.syrazo.fm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {

    public static void startActivity(Context from, Class<? extends Activity> to) {
        Intent intent = new Intent(from, to);
        from.startActivity(intent);
    }

}
