package com.caltarel.meishi.common.utils;

import java.util.Collection;

/**
 * Small checks and formatting of field values.
 */
public class FieldUtils {

    private FieldUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A decimal number without trailing zeros and without a trailing dot: "12.50" gives "12.5",
     * "12.00" gives "12". Text without a dot, and null, are returned as they are.
     */
    public static String subZeroAndDot(String number) {
        if (number == null || number.indexOf('.') < 0) {
            return number;
        }
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
