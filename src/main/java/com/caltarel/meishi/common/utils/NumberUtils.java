package com.caltarel.meishi.common.utils;

public class NumberUtils {

    /**
     * safe parse int, if failed and return zero
     */
    public static int parseInt(String value) {
        // Null, non-numeric or overflowing input returns 0, same as "0".
        int val = 0;
        try {
            val = Integer.parseInt(value);
        } catch (Exception ex) {
            ex.getMessage();
        }
        return val;
    }
}
