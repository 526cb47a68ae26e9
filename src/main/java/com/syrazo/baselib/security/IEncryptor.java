/*
 * Turns plain bytes into encrypted bytes; Base64Util.encode calls it.
 */
package com.syrazo.baselib.security;

public interface IEncryptor {
    byte[] encrypt(byte[] data);
}
