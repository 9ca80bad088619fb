/*
 * Holds app-wide shared values: recipe type codes, ad placement ids, two runtime flags, banner
 * indicator drawable pairs, and nested interfaces that group Intent keys, request and result
 * codes, a preferences name and event tags. Fields of the outer class are public static but not
 * final, so any code can reassign them and every later reader sees the new value. Fields declared
 * in the nested interfaces are implicitly public static final and cannot change.
 */
package com.caltarel.meishi;

public class Constants {
    /**
     * Starts false and is changed only by assignment elsewhere, since nothing in this class sets
     * it.
     */
    public static boolean IS_APP_START = false;

    /**
     * Recipe kinds are held as strings, so they must be compared with equals rather than ==.
     */
    public static String OLD_RECIPE = "0";
    public static String STANDARD_RECIPE = "1";

    public static String BAIDU_AD_RECIPE_MIDDLE = "4281425";
    public static String BAIDU_AD_DISCOVER_LIST = "4666448";

    /**
     * A mutable flag that starts false, like IS_APP_START.
     */
    public static boolean HAS_ADDRESS = false;

    /**
     * Builds a new two-element array on each call, so a caller may change its copy without
     * affecting others; element 0 is the white oval and element 1 the primary-colour oval.
     */
    public static int[] getConvenientBannerIndicatorsDefault() {
        return new int[]{com.jelkjh.meishi.R.drawable.draw_shape_oval_white_day_night, com.jelkjh.meishi.R.drawable.draw_shape_oval_primary_day_night};
    }

    /**
     * Both slots hold the same drawable, so the two indicator states look alike.
     */
    public static int[] getConvenientBannerIndicatorsTranslate() {
        return new int[]{R.drawable.bg_translate, R.drawable.bg_translate};
    }

    /**
     * Inside Constants this simple name refers to this interface, not to the Android
     * SharedPreferences type, which must be fully qualified here.
     */
    public interface SharedPreferences {
        String CONFIG = "config";
    }

    public interface IntentExtra {
        /**
         * Same key string as EXTRA_ORDER_ID, so putting both into one Intent leaves only the last
         * value written.
         */
        String EXTRA_ID = "id";
        String EXTRA_NAME = "name";
        String EXTRA_POSITION = "position";
        String EXTRA_TYPE = "type";
        String EXTRA_FROM = "from";
        String EXTRA_URL = "url";
        String EXTRA_SUBJECT_ID = "ztid";
        String EXTRA_NEWS_USER_ID = "user_id";
        String EXTRA_NEWS_USER_NAME = "user_name";
        String EXTRA_NEWS_USER_MSG_TYPE = "msg_type";
        String EXTRA_EDITOR = "editor";
        String EXTRA_ORDER = "order";
        String EXTRA_IS_SHOW_BOTTOM = "is_show_bottom";
        String EXTRA_RECIPE_ID = "dish_id";
        String EXTRA_RECIPE_STEP_ID = "dish_step_id";

        /**
         * The stored key is "currentItem", not a name derived from the constant, so senders and
         * receivers must both use this constant.
         */
        String EXTRA_HOME_RECIPE_SEARCH = "currentItem";
        String EXTRA_RECIPE_TYPE = "recipe_type";
        String EXTRA_KEYWORD = "keyword";
        String EXTRA_SEARCH_TYPE = "search_type";
        String EXTRA_CONTENT_ID = "content_id";
        String EXTRA_RECIPE_IS_FROM_HOME = "is_from_home";
        String EXTRA_GOODS_SORT_ID = "goods_sort_id";

        String EXTRA_MAIN_AD_URL = "main_ad_url";
        String EXTRA_KITCHEN_QA_ID = "kitchen_qa_id";

        //Store
        String EXTRA_STORE_SHOP_ID = "shop_id";
        String EXTRA_STORE_GOODS_ID = "goods_id";
        String EXTRA_STORE_GOODS = "goods";
        String EXTRA_STORE_GOODS_LIST = "goods_list";
        String EXTRA_STORE_GOODS_BUY_TYPE = "goods_buy_type";

        String EXTRA_ORDER_ID = "id";
        String EXTRA_ORDER_PAY_ID = "pay_id";
        String EXTRA_ORDER_PAY_TYPE = "pay_type";
        String EXTRA_ORDER_AMOUNT = "order_amount";
        /**
         * Request codes share this interface with the extra keys; the three values 10086, 1001 and
         * 1002 are distinct, so results can be told apart.
         */
        int REQUEST_CODE_LOGIN = 10086;
        int REQUEST_CODE_STORE_ADDRESS_SELECT = 1001;
        int REQUEST_CODE_STORE_ADDRESS_CREATE = 1002;
        /**
         * Purchase modes: 0 is the default purchase and 1 a group order.
         */
        int STORE_GOODS_BUY_TYPE_DEFAULT = 0;
        int STORE_GOODS_BUY_TYPE_GROUP_ORDER = 1;

        String EXTRA_ORDER_PAY_QUERY_ID = "order_pay_query_id";
        String EXTRA_ORDER_CREATED = "order_create";
        String EXTRA_ORDER_CREATED_EDITOR = "order_create_editor";
        String EXTRA_ORDER_SUBMIT = "order_submit";
        String EXTRA_ORDER_SUBMIT_LIST = "order_submit_list";
        String EXTRA_PAY_RESULT = "pay_result";
        String EXTRA_ORDER_TYPE = "order_type";

        //Delivery address
        String EXTRA_DELIVERY_ADDRESS = "delivery_address";
        String EXTRA_DELIVERY_ADDRESS_REGION = "delivery_region";
        String EXTRA_DELIVERY_ADDRESS_LIST = "delivery_addresses_list";
        String EXTRA_DELIVERY_ADDRESS_REQUEST_CREATED = "address_request_created";
        /**
         * Result code 1404 marks an address selection that returned nothing.
         */
        int RESULT_ADDRESS_SELECT_BUT_EMPTY = 1404;
        String EXTRA_DELIVERY_ADDRESS_SEARCH_KEYWORD = "delivery_search_keyword";
        String EXTRA_DELIVERY_ADDRESS_SEARCH = "delivery_address_search";

        //order from cart
        String EXTRA_ORDER_FROM_CART = "order_from_cart";
        String EXTRA_DATA = "_data";
    }

    /**
     * Event tags are plain strings; each value in this interface is distinct, so no two events
     * share a tag.
     */
    public interface RxTag {
        String EXIT_UPLOAD_RECIPE = "exit_upload_recipe";
        String EXIT_UPLOAD_ARTICLE = "exit_upload_article";

        String UPLOAD_RECIPE_SUCCESS = "upload_recipe_success";
        String UPLOAD_ARITCLE_SUCCESS = "upload_article_success";

        String UPLOAD_RECIPE_FAIL = "upload_recipe_fail";
        String UPLOAD_ARTICLE_FAIL = "upload_article_fail";

        String DELETE_WORKS = "delete_works";
        String RX_BUS_SCROLL_TOP = "st";

        String DELETE_ARTICLE = "delete_article";
        String DELETE_TOPIC = "delete_topic";
        String DELETE_RECIPE = "delete_recipe";

        String CREATE_SUCCESS = "create_success";
        String ADD_SUCCESS = "add_success";
        String DELETE_SUCCESS = "delete_success";

        String COLLECT_DISH_DETAIL_EDIT_STATE_CHANGED = "dish_detail_collect_edit";

        String COLLECT_EDIT_STATE_CHANGED = "collect_edit";
        /**
         * Kept but marked deprecated, so using it produces a compiler warning.
         */
        @Deprecated
        String RECIPE_DAY_NIGHT_THEME_CHANGED = "theme_changed";

        String RECIPE_TEXT_SIZE_CHANGED = "recipe_text_changed";
        String MAIN_TAB_PADDING_CHANGED = "main_padding_changed";
        String MESSAGE_COUNT_CHANGE = "message_count_changed";



        String MOVE_OR_COPY_SUCCESS = "move_or_copy_success";
        String RESET_RECYCLER_VIEW = "reset_recycler_view";
        String TALENT_TASK_GET_SUCCESS = "talent_task_get_success";
        String TALENT_TASK_STATE = "talent_task_state";
        String TALENT_TASK_APPLIED = "talent_task_applied";
        String MAIN_RECOMMEND_GET = "main_recommend_get";
        String MAIN_RECOMMEND_GET_ERROR = "main_recommend_get_error";
        String MAIN_RECOMMEND_REFRESH = "main_recommend_refresh";
        String MAIN_RECOMMEND_CHANGED_CHILD = "main_recommend_changed_child";
        String MAIN_RECOMMEND_REFRESH_ENABLE = "main_recommend_refresh_enable";
        String MAIN_SHOW_BANGBANGTANG = "show_bangbangtang";
    }
}
