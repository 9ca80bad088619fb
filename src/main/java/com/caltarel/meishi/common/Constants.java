/*
 * Holds shared codes: integers for login kinds and platform bind actions, strings for store sort
 * keys and directions, a post image name prefix, and a news type enum that maps each kind to a
 * numeric string.
 */
package com.caltarel.meishi.common;

public class Constants {

    /**
     * Login kind codes run from 0 to 5 with no gaps, and 0 is the default.
     */
    public static final int LOGIN_TYPE_DEFAULT = 0;
    public static final int LOGIN_TYPE_LOCAL = 1;
    public static final int LOGIN_TYPE_MOBILE = 2;
    public static final int LOGIN_TYPE_EMAIL = 3;
    public static final int LOGIN_TYPE_NICKNAME = 4;
    public static final int LOGIN_TYPE_PLATFORM = 5;

    /**
     * Bind and unbind start at 1, so 0 matches neither action.
     */
    public static final int PLATFORM_PERFORM_TYPE_BIND = 1;
    public static final int PLATFORM_PERFORM_TYPE_UNBIND = 2;

    public static final String POST_IMG_NAME = "post_img_";

    public static final String STORE_SORT_KEY_TOTAL = "zonghe";
    public static final String STORE_SORT_KEY_NEW = "xinpin";
    public static final String STORE_SORT_KEY_PRICE = "price";
    public static final String STORE_SORT_KEY_SALE_NUM = "sale_num";

    public static final String STORE_SORT_PATTERN_ASC = "asc";
    public static final String STORE_SORT_PATTERN_DESC = "desc";

    /**
     * news type
     */
    public static enum NewsType {
        Official("1"),
        CommentAndPraise("2"),
        Recipe("3"),
        Private("4");

        private String value;

        private NewsType(String value) {
            this.value = value;
        }

    }
}
