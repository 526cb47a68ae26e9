/*
 * Turns encrypted bytes back into plain bytes; Base64Util.decode calls it.
 */
package com.syrazo.baselib.security;

public interface IDecryptor {
    byte[] decrypt(byte[] data);
}
