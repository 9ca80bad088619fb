package com.caltarel.meishi.utils;

import java.util.Collection;

/**
 * Null-safe formatting of model fields for display.
 */
public class FieldFormatUtils {

    private FieldFormatUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The integer in text, 0 when it is empty or no integer. */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            // Surrounding spaces are allowed (" 12 " gives 12); text out of int range, like
            // "99999999999", also gives 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "¥" and the price ("¥12.50"); an empty price stays empty. */
    public static String formatPriceUnit(String price) {
        // Whitespace-only counts as empty, so no lone "¥" is shown.
        if (price == null || price.trim().length() == 0) {
            return "";
        }
        return "¥" + price.trim();
    }
}
