package com.syrazo.baselib.io;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Encodes a string with the Charset overload where the platform has it, and by charset name on
 * older builds.
 */
public class StringCodingUtils {

    /**
     * Build versions {@link Build.VERSION_CODES#GINGERBREAD}(9) or later,use {@link String#getBytes(Charset)} method.
     * Otherwise use {@link String#getBytes(String)} method instead.<br>
     *
     * @param src
     * @param charSet {@link Charset}
     * @return byte[]
     * @see Charset
     */
    public static byte[] getBytes(String src, Charset charSet) {
        byte[] result = null;
        // String.getBytes(Charset) exists only from API 9, so older builds pass the charset name
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)
            try {
                result = src.getBytes(charSet.name());
            } catch (UnsupportedEncodingException e) {
                // The exception is only logged, so the method returns null when the name is not
                // supported.
                e.printStackTrace();
            }
        else result = src.getBytes(charSet);
        return result;
    }
}
