/*
 * Converts bytes to and from Base64 text, with optional encryption applied before encoding and
 * optional decryption applied after decoding. The overloads without a flag use Base64.DEFAULT. The
 * decode path returns a String, not bytes.
 */
package com.syrazo.baselib.security;

import android.util.Base64;

public class Base64Util {

    private static final int DEFAULT_FLAG = Base64.DEFAULT;

    public static String encode(byte[] data, IEncryptor encrypt) {
        return encode(data, encrypt, DEFAULT_FLAG);
    }

    /**
     * Base64 algorithm
     *
     * @param data
     * @param encrypt
     * @param flag
     * @return
     * @see Base64#encodeToString(byte[], int)
     */
    public static String encode(byte[] data, IEncryptor encrypt, int flag) {
        // When encrypt is null, the input bytes are encoded unchanged.
        byte[] encrypted = null;
        if (encrypt != null) {
            encrypted = encrypt.encrypt(data);
        } else {
            encrypted = data;
        }
        return Base64.encodeToString(encrypted, flag);
    }


    public static String decode(byte[] data, IDecryptor decrypt) {
        return decode(data, decrypt, DEFAULT_FLAG);
    }

    /**
     * Base64 decode
     *
     * @param data
     * @param decrypt
     * @param flag
     * @return
     * @see Base64#decode(byte[], int)
     */
    public static String decode(byte[] data, IDecryptor decrypt, int flag) {
        byte[] decoded = null;
        if (decrypt != null) {
            // The order matters: the Base64 text is decoded first, and only the raw bytes are
            // passed to the decryptor.
            decoded = decrypt.decrypt(Base64.decode(data, flag));
        } else {
            decoded = Base64.decode(data, flag);
        }
        // Uses the platform default charset, so bytes that are not valid in that charset are not
        // preserved.
        return new String(decoded);
    }
}
