package com.caltarel.meishi.base;

import android.util.Base64;

/**
 * Base64 text of bytes, on one line (used for HTTP Basic authorization headers).
 */
public class BASE64Encoder {

    private BASE64Encoder() {
    }

    public static String encode(byte[] data) {
        // Null gives empty text instead of an exception.
        if (data == null) {
            return "";
        }
        // NO_WRAP keeps the result on one line, since a header value must not contain line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
