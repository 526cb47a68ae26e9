/*
 * Sends messages to Android's log under one fixed tag, at debug, error or info level.
 */
package com.syrazo.baselib.utils;

import android.util.Log;

/**
 * 调试日志, 输出到 logcat。
 */
public class DebugLogger {
    private static final String TAG = "DebugLogger";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String format, Object... args) {
        // String.format runs first, so a format that does not fit its arguments throws before
        // anything is logged.
        log(String.format(format, args));
    }
}
