/*
 * Returns a new Handler on the main looper on each call; it is used to post work from background
 * threads to the UI thread.
 */
package com.syrazo.update.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
