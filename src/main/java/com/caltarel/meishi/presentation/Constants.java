/*
 * Holds string keys for the app's features (user, recipe, talent task, store, article), plus RxTag
 * tags in a nested interface and one deprecated int pointing at a string resource in R. Each
 * String field is a static final literal, so the compiler copies its value into every class that
 * reads it, and that class must be recompiled after a value changes. Callers compare the literal
 * value, not the field name; several values do not match their field names, so read the literal
 * before reusing a key.
 */
package com.caltarel.meishi.presentation;

/**
 * Has only static members and no declared constructor, so it carries no per-instance state.
 */
public class Constants {


    /**
     * 获取个人信息接口
     */
    public static final String NAMED_USER_INFO = "user_info";


    /**
     * 登录
     */
    public static final String NAMED_USER_LOGIN = "user_login";

    /**
     * 旧版本登录
     */
    public static final String NAMED_USER_LOGIN_OLD = "user_login_old";

    /**
     * 注册
     */
    public static final String NAMED_USER_REGISTER = "user_register";

    /**
     * 第三方登录
     */
    public static final String NAMED_USER_LOGIN_PLATFORM = "user_login_platform";


    /**
     * 社交平台
     */
    public static final String NAMED_PLATFORM = "platform";

    /**
     * 首页推荐
     */
    public static final String NAMED_MAIN_RECOMMEND = "main_recommend";

    /**
     * 发现列表
     */
    public static final String NAMED_DISCOVER_RECOMMEND_LIST = "discover_recommend_list";



    /**
     * 视频列表
     */
    public static final String NAMED_VIDEO_LIST = "video_list";

    /**
     * 重置密码
     */
    public static final String NAMED_USER_RESET_PASSWORD = "reset_password";


    /**
     * 菜品详情
     */
    public static final String NAMED_RECIPE_DETAIL = "recipe_detail";


    /**
     * 预备食材详情
     */
    public static final String NAMED_RECIPE_MATERIAL_PREPARE = "recipe_prepare";


    /**
     * 搜索信息
     */
    public static final String NAMED_SEARCH = "search";


    /**
     * 最新食谱
     */
    public static final String NAMED_RECIPE_NEWEST = "recipe_newest";


    /**
     * 搜索历史
     */
    public static final String NAMED_SEARCH_HISTORY = "search_history";

    /**
     * 分类列表
     */
    public static final String NAMED_CATEGORY = "category";


    /**
     * 食谱列表
     */
    public static final String NAMED_RECIPE_LIST = "recipe_list";

    /**
     * 首页横幅
     */
    public static final String NAMED_BANNER = "banner";


    /**
     * 三餐
     */
    public static final String NAMED_THREE_MEALS = "three_meals";

    /**
     * 发表主贴
     */
    public static final String NAMED_POST_DATA = "post_data";

    /**
     * 食谱上传
     */
    public static final String NAMED_RECIPE_UPLOAD = "recipe_upload";

    /**
     * 食谱上传数据
     */
    public static final String NAMED_RECIPE_UPLOAD_DATA = "recipe_upload_data";


    /**
     * 图片评论
     */
    public static final String NAMED_POST_COMMENT_PIC = "post_comment_pic";

    /**
     * 收藏食谱同步
     */
    public static final String NAMED_RECIPE_COLLECT_SYNC = "recipe_collect_sync";

    /**
     * 食谱收藏
     */
    public static final String NAMED_RECIPE_COLLECT = "recipe_collect";

    /**
     * Its value is "recipe_collect2www", not a snake_case copy of the name, and it is distinct
     * from NAMED_RECIPE_COLLECT's "recipe_collect", so the two keys never match each other.
     */
    public static final String NAMED_RECIPE_COLLECT_NEW = "recipe_collect2www";


    /**
     * 发表跟评论
     */
    public static final String NAMED_POST_COMMENT = "post_comment";

    /**
     * 三餐列表
     */
    public static final String NAMED_MAIN_MEALS = "main_meals";

    /**
     * 用户推荐页面拉取用户数据
     */
    public static final String NAMED_USER_RECOMMEND = "user_recommend";


    /**
     * 菜品编辑
     */
    public static final String NAMED_RECIPE_DISH_EDIT = "recipe_dish_edit";



    /**
     * 天气
     */
    public static final String NAMED_MAIN_WEATHER = "main_weather";

    /**
     * 任务
     */
    public static final String NAMED_MAIN_TALENT_TASK = "main_talent_task";

    /**
     * 达人用户
     */
    public static final String NAMED_MAIN_TALENT_TOP = "main_talent_user";

    /**
     * 更新信息
     */
    public static final String NAMED_UPDATE_INFO = "update_info";

    /**
     * 通用信息
     */
    public static final String NAMED_GENERAL_INFO = "general_info";


    /**
     * The field uses the NAME_ prefix, not NAMED_; its value "talent_user_task_list" differs from
     * NAMED_TALENT_TASK_LIST's "talent_task_list", so they are separate keys.
     */
    public static final String NAME_USER_TALENT_TASK_LIST = "talent_user_task_list";


    /**
     * Like many keys here, the value is the field name in lower case without the NAMED_ prefix.
     */
    public static final String NAMED_USER_ADDRESS_BOOK = "user_address_book";

    /**
     * The field name and value differ: anything that builds or matches this key as text must use
     * "request_location".
     */
    public static final String NAMED_LOCATION = "request_location";

    /**
     * Plain lower-case key with no doc comment; the value alone identifies it.
     */
    public static final String NAMED_PLACE_LIST = "place_list";

    /**
     * Value mirrors the field name without its prefix.
     */
    public static final String NAMED_FOOD_MATERIAL = "food_material";

    /**
     * Shares the talent_task_list stem with the _MINE key below; the two values differ only by
     * that suffix, so they stay distinct keys.
     */
    public static final String NAMED_TALENT_TASK_LIST = "talent_task_list";
    /**
     * Adding "_mine" gives a separate key from talent_task_list, so the two can be used side by
     * side.
     */
    public static final String NAMED_TALENT_TASK_LIST_MINE = "talent_task_list_mine";

    /**
     * Delete key for talent tasks, built on the same talent_task_ stem as the list keys above.
     */
    public static final String NAMED_TALENT_TASK_DELETE = "talent_task_delete";

    /**
     * The field name lacks TASK, but its value is "talent_task_apply"; matches depend on that
     * value.
     */
    public static final String NAMED_TALENT_APPLY = "talent_task_apply";
    /**
     * Edit key in the talent_task_ group; the value mirrors the field name.
     */
    public static final String NAMED_TALENT_TASK_EDIT = "talent_task_edit";
    /**
     * Its value extends NAMED_TALENT_APPLY's "talent_task_apply" with "_detail", so the two never
     * collide.
     */
    public static final String NAMED_TALENT_TASK_APPLY_DETAIL = "talent_task_apply_detail";


    /**
     * 视频广告
     */
    public static final String NAMED_VIDEO_AD_SHOW_LIST = "video_ad_show_list";

    /**
     * Paired with NAMED_VIDEO_AD_SHOW_LIST; the two values differ only in "show" versus "load".
     */
    public static final String NAMED_VIDEO_AD_LOAD_LIST = "video_ad_load_list";

    /**
     * 用户食谱列表
     */
    public static final String NAMED_USER_RECIPE_POST_LIST = "user_recipe_list";


    /**
     * 用户动态
     */
    public static final String NAMED_DYNAMIC_LIST = "dynamic_list";

    /**
     * 领取任务奖励
     */
    public static final String NAMED_GET_TASK_AWARD = "get_task_award";


    /**
     * 用户话题列表
     */
    public static final String NAMED_USER_TOPIC_POST_LIST = "user_topic_list";

    /**
     * 话题网友作品列表
     */
    public static final String NAMED_USER_WORKS_POST_LIST = "user_works_list";


    /**
     * 删除用户食谱
     */
    public static final String NAMED_USER_RECIPE_DELETE = "user_recipe_delete";

    /**
     * 专家列表
     */
    public static final String NAMED_EXPERT_LIST = "expert_list";

    /**
     * 收藏
     */
    public static final String NAMED_COLLECTION_RECIPE_LIST = "collection_recipe_list";

    /**
     * 删除我的菜品
     */
    public static final String NAMED_DELETE = "deleteMyDish";


    /**
     * 专家名人堂
     */
    public static final String NAMED_HALL_OF_FAME_LIST = "halloffame_list";


    /**
     * 用户关注
     */
    public static final String NAMED_USER_FOLLOW = "user_follow";



    /**
     * 商品推荐列表
     */
    public static final String NAMED_GOODS_RECOMMEND_LIST = "goods_recommend_listsss";

    /**
     * 菜谱推荐列表
     */
    public static final String NAMED_RECIPE_RECOMMEND_LIST = "recipe_recommend_listsss";


    /**
     * 用户搜索
     */
    public static final String NAMED_USER_SEARCH = "user_search";

    /**
     * 菜品
     */
    public static final String NAMED_HOME_CHALLENGE_LIST = "home_challenge_list";
    /**
     * Dish key; the doc comment above belongs to NAMED_HOME_CHALLENGE_LIST, so this field has none
     * of its own.
     */
    public static final String NAMED_DISH_LIST = "dish_list";
    /**
     * Value mirrors the field name without its prefix.
     */
    public static final String NAMED_RECIPE_COMMENTS_LIST = "recipe_comments_list";
    /**
     * Combines the dish and recipe stems; distinct from NAMED_RECIPE_LIST's "recipe_list".
     */
    public static final String NAMED_DISH_RECIPE_LIST = "dish_recipe_list";
    /**
     * Distinct from "dish_list" by the "_page" part, so the two are separate keys.
     */
    public static final String NAMED_DISH_PAGE_LIST = "dish_page_list";


    /**
     * 用户主页
     */
    public static final String NAMED_USER_MINE = "user_mine";

    /**
     * 合并
     */
    public static final String NAMED_USER_MERGE = "user_merge";


    /**
     * 厨房问答列表
     */
    public static final String NAMED_KITCHEN_QA_LIST = "kitchen_qa_list";

    /**
     * 问题详情
     */
    public static final String NAMED_KITCHEN_QUESTION_DETAIL = "kitchen_question_detail";

    /**
     * 回答答案列表
     */
    public static final String NAMED_KITCHEN_ANSWER_LIST_DETAIL = "kitchen_answer_list_detail";


    /**
     * 商城服务
     * ====================================
     */

    /**
     * 商品排行
     */
    public static final String NAMED_STORE_GOODS_RANK = "store_goods_rank";

    /**
     * 排序的列表
     */
    public static final String NAMED_STORE_GOODS_SORT = "store_goods_sort";

    /**
     * 商品列表
     */
    public static final String NAMED_STORE_GOODS_LIST = "store_goods_list";

    /**
     * 添加商品到购物车
     */
    public static final String NAMED_STORE_SHOP_CART_ADD = "store_shop_card_add";

    /**
     * 获取购物车列表
     */
    public static final String NAMED_STORE_SHOP_CART_LIST = "store_shop_card_list";

    /**
     * 修改购物车
     */
    public static final String NAMED_STORE_SHOP_CART_UPDATE = "store_shop_card_update";

    /**
     * 删除购物车
     */
    public static final String NAMED_STORE_SHOP_CART_DELETE = "store_shop_card_delete";


    /**
     * 搜索商品列表
     */
    public static final String NAMED_STORE_GOODS_SEARCH_LIST = "store_goods_search_list";

    /**
     * 获取商品标签
     */
    public static final String NAMED_STORE_TAB_LIST = "store_tab_list";

    /**
     * 添加一个地址对象
     */
    public static final String NAMED_STORE_ADDRESS_INSERT = "store_address_insert";

    /**
     * 商品地址列表
     */
    public static final String NAMED_STORE_ADDRESS_LIST = "store_address_list";

    /**
     * 搜索省市区
     */
    public static final String NAMED_STORE_ADDRESS_SEARCH = "store_address_search";

    /**
     * 定位地址
     */
    public static final String NAMED_STORE_LOCATE_ADDRESS = "store_locate_address";

    /**
     * 商品详情
     */
    public static final String NAMED_STORE_GOODS_DETAIL = "store_goods_detail";

    /**
     * 删除商品地址
     */
    public static final String NAMED_STORE_ADDRESS_DELETE = "store_address_delete";

    /**
     * 店铺详情
     */
    public static final String NAMED_STORE_SHOP_DETAIL = "store_shop_detail";


    /**
     * 订单列表业务
     */
    public static final String NAMED_STORE_ORDER_LIST = "store_order_list";
    /**
     * Differs from NAMED_STORE_ORDER_SUBMIT's "store_order_submit" by "_list", so the two keys
     * stay distinct.
     */
    public static final String NAMED_STORE_ORDER_LIST_SUBMIT = "store_order_list_submit";
    /**
     * Order keys below share the store_order_ prefix and each value mirrors its field name.
     */
    public static final String NAMED_STORE_ORDER_DETAIL = "store_order_detail";
    /**
     * Separate key from the pay-result key that follows.
     */
    public static final String NAMED_STORE_ORDER_PAY = "store_order_pay";
    /**
     * Extends "store_order_pay" with "_result", so it never matches the pay key itself.
     */
    public static final String NAMED_STORE_ORDER_PAY_RESULT = "store_order_pay_result";
    /**
     * Value mirrors the field name without its prefix.
     */
    public static final String NAMED_STORE_ORDER_CANCEL = "store_order_cancel";
    /**
     * See NAMED_STORE_ORDER_LIST_SUBMIT for the neighbouring, distinct value.
     */
    public static final String NAMED_STORE_ORDER_SUBMIT = "store_order_submit";
    /**
     * Value mirrors the field name without its prefix.
     */
    public static final String NAMED_STORE_ORDER_RECEIVED = "store_order_received";
    /**
     * Value mirrors the field name without its prefix.
     */
    public static final String NAMED_STORE_ORDER_EXPRESS = "store_order_express";
    /**
     * Create key; distinct from the submit keys above.
     */
    public static final String NAMED_STORE_ORDER_CREATE = "store_order_create";

    /**
     * 商品评论列表
     */
    public static final String NAMED_STORE_COMMENT_LIST = "store_comment_list";

    /**
     * Article keys have no doc comment; bottom and top differ only in their last word.
     */
    public static final String NAMED_ARTICLE_LIST_BOTTOM = "article_list_bottom";
    /**
     * Counterpart of NAMED_ARTICLE_LIST_BOTTOM.
     */
    public static final String NAMED_ARTICLE_LIST_TOP = "article_list_top";
    /**
     * Upload key in the article_ group.
     */
    public static final String NAMED_ARTICLE_UPLOAD = "article_upload";


    /**
     * 发现模块
     */
    public static final String NAMED_TALENT_ARTICLE_COMMENT_LIST = "talent_article_comment_list";//达人文章评论列表
    public static final String NAMED_TALENT_ARTICLE_DETAIL_INFO = "talent_article_detail_info";//达人文章详情
    public static final String NAMED_TALENT_ARTICLE_EDIT_INFO = "talent_article_edit_info";//修改文章



    /**
     * Fields declared in an interface are implicitly public static final, so these tags are
     * compile-time constants like the outer keys; the nesting only scopes them as Constants.RxTag.
     */
    public interface RxTag {
        /**
         * Values in this group are separate from the NAMED_ keys, and three of them carry an
         * "rxtag_" prefix.
         */
        String USER_LOCAL_LOGIN = "rxtag_local_login";
        /**
         * Distinct from the local-login tag only by "account".
         */
        String USER_ACCOUNT_LOGIN = "rxtag_account_login";
        /**
         * Tag tied to the cart-add action; value keeps the "rxtag_" prefix.
         */
        String STORE_CART_ADD = "rxtag_store_cart_add";
        /**
         * Unlike the other three tags, this value has no "rxtag_" prefix; any match must use
         * "talent_task_state" exactly.
         */
        String TALENT_TASK_STATE = "talent_task_state";

    }

    /**
     * 网络异常默认信息
     */
    @Deprecated
    public static final int ERROR_MESSAGE = R.string.error_net_old_version;

}
