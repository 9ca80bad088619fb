package com.caltarel.meishi.base;

/**
 * Helpers of the local recipe database.
 */
public class MyUtils {

    private MyUtils() {
    }

    /**
     * The description text of a recipe as stored locally for the given recipe id. The recipes this
     * app stores hold plain text, which is returned as it is.
     */
    public static String decodeMeishiString(int id, String text) {
        // id is not used. The text comes back unchanged, null included.
        return text;
    }
}
