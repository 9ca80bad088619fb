/*
 * Hashes the bytes with MD5, counting a null array as empty. Each digest byte is then written as
 * two hex digits, high half first.
 */
package com.caltarel.meishi.base;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of bytes as 32 lower-case hex digits.
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5() {
    }

    public static String toMd5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask keeps the shifted value of a negative byte in 0..15: 0xa5 (-91) shifts
                // to -6, masks to 10 and gives 'a', and its low half gives '5'.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5. The checked exception is rethrown unchecked,
            // so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
