/*
 * Divides a byte count by 1024 until it drops below 1024 or reaches TB, then prints it with one
 * decimal.
 */
package com.syrazo.baselib.utils;

import java.util.Locale;

/**
 * 字节数转为可读的大小, 如 "1.5MB"。
 */
public class SizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String format(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // E.g. 1536 divides once to 1.5 and gives "1.5KB"; 500 stays "500B", printed without a
        // decimal.
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.1f%s", value, UNITS[unit]);
    }

    public static String formatSize(long size) {
        return format(size);
    }
}
