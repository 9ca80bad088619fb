/*
 * Holds app-wide settings and the endpoint table for two backends. The first is a versioned API
 * host, where a path is a version segment plus a script name. The second is a store host, where a
 * URL picks its server handler through act and op query parameters. Most members are compile-time
 * constants nested in interfaces. A few top-level fields are mutable statics that any class may
 * reassign at runtime. Endpoint strings come in several shapes: absolute URLs, paths with a
 * leading slash, and version-prefixed paths without one. A caller therefore has to know which
 * base, if any, each string needs.
 */
package com.caltarel.meishi.data;

public class Constants {
    /**
     * Not final, so any class may reassign it and every later reader sees the new value; it starts
     * at 10. Unlike the final String fields, it is not a compile-time constant, so it is never
     * inlined into other classes.
     */
    public static int PAGE_NUM = 10;
    /**
     * Standard HTTP request header names; HTTP treats header names case-insensitively, so the
     * capitalization shown is conventional rather than required.
     */
    public static final String HTTP_HEADER_AUTHORIZATION = "Authorization";
    public static final String HTTP_HEADER_USER_AGENT = "User-Agent";

    /**
     * Payment type tokens; as constant variables they are inlined into using classes at compile
     * time, so changing one means recompiling those classes.
     */
    public static final String PAY_TYPE_WX = "wx";
    public static final String PAY_TYPE_ALIPAY = "alipay";

    /**
     * Public non-final statics that any class may reassign at runtime; because they are not
     * constant variables, each read returns the latest assignment rather than a value copied in at
     * compile time.
     */
    public static String ACCESS_KEY = "";
    public static String SECRET_KEY = "";

    /**
     * 缓存的位置
     */
    public static final double[] CACHE_LOCATION = new double[2];

    /**
     * Interface fields are implicitly public, static and final, so this nested interface acts only
     * as a namespace for tag strings.
     */
    public interface RxTag {
        String TOP_GROUND_AD = "top_ad";
    }

    /**
     * Every field here is an implicitly public static final String whose initializer is a constant
     * expression, so the concatenations are folded at compile time and the results are inlined
     * into callers; editing a value means recompiling the classes that read it.
     */
    public interface HttpHost {
        /**
         * A bare token with no scheme or slashes, and no endpoint in this interface is built from
         * it.
         */
        String HTTP_HOST_TEST = "api_test";
        /**
         * Ends with a slash, so appending a version segment gives a single separator; for example,
         * ALI_STORE_GOODS_LIST is this host, then v7, then /ali_shop_list.php.
         */
        String HTTP_HOST = "http://api.food.example/";
        /**
         * Version segments carry no slashes, and each endpoint adds one after the segment;
         * CATEGORY, for instance, is v6 followed by /categorylist.php. Some constants below
         * hardcode v2, v5 or v7 literals instead, so changing these values does not move them.
         */
        String HTTP_HOST_VERSION = "v6";
        String HTTP_HOST_VERSION7 = "v7";
        String HTTP_HOST_VERSION8= "v8";
        String HTTP_HOST_VERSION9= "v9";
        /**
         * Also ends with a slash, so store constants append index.php directly and choose the
         * server handler through act and op; every endpoint built from this constant is an
         * absolute URL.
         */
        String HTTP_HOST_STORE = "http://shop.food.example/mobile/";

        //*********************************************************************
        //   shop store
        /**
         * 标签列表
         */
        String STORE_TAB_LIST = HTTP_HOST_STORE + "index.php?act=shop_index&op=get_tag";

        /**
         * 商品列表
         */
        String STORE_GOODS_LIST = HTTP_HOST_STORE + "index.php?act=goods&op=goods_list1";

        /**
         * 获取定位地址信息
         */
        String STORE_LOCATE_ADDRESS = HTTP_HOST_STORE + "index.php?act=member_address&op=address_locationinfo";
        /**
         * 地址信息列表
         */
        String STORE_ADDRESS_LIST = HTTP_HOST_STORE + "index.php?act=member_address&op=address_list1";

        /**
         * 添加地址信息
         */
        String STORE_ADDRESS_INSERT = HTTP_HOST_STORE + "index.php?act=member_address&op=address_add1";

        /**
         * 搜索地址信息
         */
        String STORE_ADDRESS_SEARCH = HTTP_HOST_STORE + "index.php?act=member_address&op=address_search";

        /**
         * 设置默认地址信息
         */
        String STORE_SET_DEFAULT_ADDRESS = HTTP_HOST_STORE + "index.php?act=member_address&op=set_default";

        /**
         * 删除地址信息
         */
        String STORE_ADDRESS_DELETE = HTTP_HOST_STORE + "index.php?act=member_address&op=address_del1";

        /**
         * 搜索商品列表
         */
        String STORE_GOODS_SEARCH = HTTP_HOST_STORE + "index.php?act=goods&op=goods_search";

        /**
         * 商品排行榜
         */
        String STORE_GOODS_RANK = HTTP_HOST_STORE + "index.php?act=goods&op=rank_list";

        /**
         * 获取商品分类列表
         */
        String STORE_GOODS_SORT = HTTP_HOST_STORE + "index.php?act=goods_class&op=get_class";

        /**
         * 商品详情
         */
        String STORE_GOODS_DETAIL = HTTP_HOST_STORE + "index.php?act=goods&op=goods_detail_new";

        /**
         * 商品的食谱
         */
        String STORE_GOODS_STATISTICS = HTTP_HOST_STORE + "index.php?act=recipe_goods&op=index";

        /**
         * 获取购物车信息
         */
        String STORE_SHOP_CART_LIST = HTTP_HOST_STORE + "index.php?act=member_cart&op=cart_list";

        /**
         * 店铺详情
         */
        String STORE_SHOP_DETAIL = HTTP_HOST_STORE + "index.php?act=shop&op=store_detail";

        /**
         * 添加到购物车
         */
        String STORE_SHOP_CART_ADD = HTTP_HOST_STORE + "index.php?act=member_cart&op=cart_add";

        /**
         * 购物车推荐——商品推荐列表
         */
        String STORE_SHOP_CART_RECOMMEND_LIST = HTTP_HOST_STORE + "index.php?act=goods_recommend&op=cart";

        /**
         * 更新购物车
         */
        String STORE_SHOP_CART_UPDATE = HTTP_HOST_STORE + "index.php?act=member_cart&op=cart_edit";

        /**
         * 删除购物车
         */
        String STORE_SHOP_CART_DELETE = HTTP_HOST_STORE + "index.php?act=member_cart&op=cart_del";

        /**
         * The only constant in the store block built from HTTP_HOST rather than HTTP_HOST_STORE,
         * so it resolves to the versioned API host under v7 even though it sits among store
         * endpoints.
         */
        String ALI_STORE_GOODS_LIST = HTTP_HOST + HTTP_HOST_VERSION7 + "/ali_shop_list.php";

        //*********************************************************************

        /**
         * 版本升级信息
         */
        String UPDATE_INFO = "/version_upgrade.php";
        /**
         * 分类列表
         */
        String CATEGORY = HTTP_HOST_VERSION + "/categorylist.php";
        /**
         * 食材数据
         */
        String FOOD_MATERIAL = HTTP_HOST_VERSION7 + "/fx_shicai.php?format=json";
        /**
         * 食材搜索
         */
        String FOOD_MATERIAL_SEARCH = HTTP_HOST_VERSION + "/shicai_search.php";

        /**
         * 发现推荐列表
         */
        String DISCOVER_RECOMMEND_LIST = HTTP_HOST_VERSION9 + "/fx_recommend.php?format=json";
        /**
         * A host-less relative path, HTTP_HOST_VERSION8 followed by /faxian_tab.php, so it is not
         * a complete URL on its own, unlike ARTICLE_IMAGE_UPLOAD_OLD.
         */
        String DISCOVER_TAB = HTTP_HOST_VERSION8 + "/faxian_tab.php";

        /**
         * 获取个人中心食谱列表
         */
        String PERSONAL_CENTER_RECIPE_LIST = HTTP_HOST_VERSION8 + "/my_recipe.php?format=json";

        /**
         * 专题数据
         */
        String SUBJECT_LIST = HTTP_HOST_VERSION7 + "/fx_zt.php?format=json";

        /**
         * 上传文章
         */
        String ARTICLE_UPLOAD = HTTP_HOST_VERSION9 + "/create_article.php";

        /**
         * Absolute because it starts with HTTP_HOST, whereas the nearby article endpoints are
         * host-less paths; joining it to another base would repeat the host.
         */
        String ARTICLE_IMAGE_UPLOAD_OLD = HTTP_HOST + HTTP_HOST_VERSION8 + "/upload_art_pic.php?format=json";

        /**
         * Top and bottom article lists are separate v7 scripts whose query string already holds
         * format=json, so any further parameter must be joined with an ampersand, not a question
         * mark.
         */
        String ARTICLE_LIST_TOP = HTTP_HOST_VERSION7 + "/fx_article_top.php?format=json";
        String ARTICLE_LIST_BOTTOM = HTTP_HOST_VERSION7 + "/fx_article_list.php?format=json";

        /**
         * 达人数据
         */
        String EXPERT_LIST = HTTP_HOST_VERSION7 + "/fx_daren.php?format=json";

        /**
         * 达人周任务用户
         */
        String MAIN_TALENT_TOP = HTTP_HOST_VERSION7 + "/daren_week_task_user.php";

        /**
         * 获取个人中心我的发布文章列表
         */
        String PERSONAL_CENTER_ARTICLE_LIST = HTTP_HOST_VERSION9 + "/user_center_article.php?format=json";


        /**
         * 获取个人中心我的发布话题列表
         */
        String PERSONAL_CENTER_TOPIC_LIST = HTTP_HOST_VERSION8 + "/my_topic.php?format=json";

        /**
         * 获取个人中心我的发布作品列表
         */
        String PERSONAL_CENTER_WORKS_LIST = HTTP_HOST_VERSION8 + "/my_cook.php?format=json";

        /**
         * 获取个人中心我的所有动态列表
         */
        String PERSONAL_CENTER_ALL_LIST = HTTP_HOST_VERSION7 + "/my_dynamic.php?format=json";

        /**
         * 领取任务
         */
        String TALENT_TASK_GET = HTTP_HOST_VERSION9 + "/daren_receive_task.php";
        /**
         * 任务详情
         */
        String TALENT_TASK_GET_DETAIL = HTTP_HOST_VERSION9 + "/daren_task_detail.php?" + ".php";

        /**
         * 删除我的达人任务
         */
        String TALENT_TASK_DELETE = HTTP_HOST_VERSION9 + "/daren_my_task_remove.php";
        /**
         * These task endpoints all use v9 and carry no query string, so parameters added to them
         * would start with a question mark.
         */
        String TALENT_TASK_LIST_MINE = HTTP_HOST_VERSION9 + "/daren_my_task.php";
        String MAIN_TALENT_TASK_LIST = HTTP_HOST_VERSION9 + "/daren_task_list.php";
        String GET_TASK_AWARD = HTTP_HOST_VERSION9 + "/get_integral.php";
        String TALENT_APPLY = HTTP_HOST_VERSION9 + "/daren_apply_state.php";
        String TALENT_APPLY2 = HTTP_HOST_VERSION9 + "/daren_apply.php";
        /**
         * Detail, collect and praise share v9 and an open format=json query string.
         */
        String TALENT_ARTICLE_DETAIL_INFO = HTTP_HOST_VERSION9 + "/daren_article_detail.php?format=json";
        String TALENT_ARTICLE_DETAIL_COLLECTION = HTTP_HOST_VERSION9 + "/article_collect.php?format=json";
        String TALENT_ARTICLE_DETAIL_PRAISE = HTTP_HOST_VERSION9 + "/daren_zan.php?format=json";
        /**
         * Comment listing and posting use v7 while the article detail endpoints around them use
         * v9, so changing one version constant does not move them together.
         */
        String TALENT_ARTICLE_COMMENT_LIST = HTTP_HOST_VERSION7 + "/article_comment.php?format=json";
        String TALENT_ARTICLE_RELEASE_COMMENT = HTTP_HOST_VERSION7 + "/article_comment_add.php";
        /**
         * 文章的编辑内容
         */
        String TALENT_ARTICLE_EDIT_INFO = HTTP_HOST_VERSION9 + "/daren_article_detail_edit.php?format=json";
        /**
         * 删除达人的文章(我的模块)
         */
        String DELETE_MY_ARTICLE = HTTP_HOST_VERSION9 + "/daren_article_remove.php";
        /**
         * 获取任务列表
         */
        String GET_ARTICLE_TASK_LIST = HTTP_HOST_VERSION9 + "/get_article_task_list.php";
        /**
         * 家厨问答首页列表
         */
        String KITCHEN_QA_LIST = HTTP_HOST_VERSION + "/question_list.php";

        /**
         * 家厨问答问题详情
         */
        String KITCHEN_QUESTION_DETAIL = HTTP_HOST_VERSION + "/question_detail.php";
        /**
         * 家厨问答回答列表
         */
        String KITCHEN_ANSWER_LIST_DETAIL = HTTP_HOST_VERSION + "/answer_list.php";
        /**
         * 回答问题
         */
        String KITCHEN_POST_ANSWER = HTTP_HOST_VERSION + "/question_reply.php";
        /**
         * 评价答案是否有用
         */
        String KITCHEN_POST_IF_ANSWER_USEFUL = HTTP_HOST_VERSION + "/answer_do_zan.php";

        /**
         * 提交问题
         */
        String KITCHEN_POST_QUESTION = HTTP_HOST_VERSION + "/question_add.php";
        /**
         * 商品推荐列表
         */
        String GOODS_RECOMMEND_LIST = HTTP_HOST_VERSION7 + "/goods_recommend.php";

        /**
         * 名人堂数据
         */
        String HALL_OF_FAME = HTTP_HOST_VERSION9 + "/famous_data_api.php";

        /**
         * 分享点击
         */
        String POST_SHARE_STATE = HTTP_HOST_VERSION9 + "/share_click_api.php";
        /**
         * 达人基础任务
         */
        String USER_TASK = HTTP_HOST_VERSION9 + "/daren_basic_task.php";

        /**
         * 首页挑战数据
         */
        String HOME_CHALLENGE = HTTP_HOST_VERSION9 + "/challenge_home_api.php";


        String DYNAMIC_LIST = HTTP_HOST_VERSION9 + "/task_dynamic.php?format=json";
        String VIDEO_LIST = HTTP_HOST_VERSION7 + "/fx_vedio.php?format=json";
        /**
         * Ad loading and ad display are separate v9 scripts with no query string, unlike the
         * format=json list endpoints just above.
         */
        String VIDEO_AD_LOAD = HTTP_HOST_VERSION9 + "/ad_loading.php";
        String VIDEO_AD_SHOW = HTTP_HOST_VERSION9 + "/ad_show.php";
        /**
         * 专题评论
         */
        String SUBJECT_COMMENT = HTTP_HOST_VERSION7 + "/zt_comment.php?format=json";
        /**
         * 最新的食谱列表
         */
        String RECIPE_NEWEST = HTTP_HOST_VERSION7 + "/new_recipe_list.php";

        /**
         * 组合食谱结果
         */
        String COMBINE_RECIPE_RERESULT = HTTP_HOST_VERSION + "/smart_cook.php";
        /**
         * 搜索食谱结果
         */
        String SEARCH_RECIPE_RERESULT = HTTP_HOST_VERSION + "/search_category_elastic.php";
        /**
         * 食谱详情页所需数据
         */
        String RECIPE_DETAIL = HTTP_HOST_VERSION + "/recipe_detail_new.php";
        /**
         * Starts with a slash before the version segment, unlike CATEGORY and RECIPE_DETAIL, which
         * begin with the bare segment; appended to HTTP_HOST, whose trailing slash stays, it would
         * give two adjacent slashes.
         */
        String RECIPE_MATERIAL_PREPARE = "/" + HTTP_HOST_VERSION + "/recipe_relate_data.php";
        /**
         * 上传图片的接口URL
         */
        String RECIPE_IMAGE_UPLOAD_OLD = HTTP_HOST + HTTP_HOST_VERSION + "/upload_recipe_pic.php?format=json";
        /**
         * 创建食谱
         */
        String RECIPE_UPLOAD = HTTP_HOST_VERSION9 + "/create_recipe.php";
        /**
         * Same value as RECIPE_UPLOAD, the v9 create_recipe script; both names resolve to one
         * endpoint, but each is a separate constant, so editing one leaves the other unchanged.
         */
        String RECIPE_UPLOAD_DATA = HTTP_HOST_VERSION9 + "/create_recipe.php";
        /**
         * 食谱推荐列表接口
         */
        String RECIPE_RECOMMEND_LIST = HTTP_HOST_VERSION + "/recipe_recommend.php";
        /**
         * 搜索食谱
         */
        String RECIPE_SEARCH = HTTP_HOST_VERSION + "/s_rel4.php";
        /**
         * 搜索页获取自己是否收藏
         */
        String RECIPE_SEARCH_IS_FAVOR = HTTP_HOST_VERSION + "/like_or_not.php";
        /**
         * 食谱的收藏
         */
        String RECIPE_COLLECT = HTTP_HOST_VERSION + "/do_fav_recipe.php";

        /**
         * 收藏、取消收藏食谱调用的接口
         */
        String RECIPE_COLLECT_NEW = HTTP_HOST_VERSION7 + "/do_fav_recipe_new.php";
        /**
         * 收藏数据的同步
         */
        String USER_COLLECT_SYNC = HTTP_HOST_VERSION + "/sync_local_fav.php";
        /**
         * 食谱评论接口
         */
        String RECIPE_COMMENT_LIST = "v7/pl_list_new2.php";
        /**
         * 食谱回复接口
         */
        String RECIPE_COMMENT_REPLY = "v7/pub_pl_new2.php";
        /**
         * Built from HTTP_HOST_VERSION, so it resolves under v6, not under the v7 literal used by
         * the comment list and reply paths above it.
         */
        String RECIPE_POST_COMMENT_PIC = HTTP_HOST_VERSION + "/cook_my_img_upload.php";

        /**
         * Collection endpoints mix versions: v7 and v6 constants here, plus a leading-slash path
         * for COLLECTION_DISH_DELETE whose hardcoded v2 segment no version constant controls.
         */
        String COLLECTION_ALL = HTTP_HOST_VERSION7 + "/fav_recipe_list.php?format=json";
        String COLLECTION_DISH = HTTP_HOST_VERSION + "/my_caidan.php?format=json";
        String COLLECTION_DISH_DELETE = "/v2/fav_do_caidan.php";
        String COLLECTION_DISH_DETAIL = HTTP_HOST_VERSION7 + "/caidan_details.php";
        String COLLECTION_MY_DISH = HTTP_HOST_VERSION7 + "/fav_caidan_list.php?format=json";

        /**
         * DISH_EDIT, DISH_LIST and DISH_RECIPE_LIST embed format=json, while DISH_DELETE has no
         * query string; DISH_LIST alone is on v7.
         */
        String DISH_DELETE = HTTP_HOST_VERSION + "/del_caidan.php";
        String DISH_EDIT = HTTP_HOST_VERSION + "/create_caidan_new.php?format=json";
        String DISH_LIST = HTTP_HOST_VERSION7 + "/fx_caidan.php?format=json";
        String DISH_RECIPE_LIST = HTTP_HOST_VERSION + "/add_recipe_list.php?format=json";
        /**
         * 三餐列表
         */
        String MAIN_MEALS = HTTP_HOST_VERSION7 + "/sancanlist.php?format=json";
        /**
         * A separate v7 script from MAIN_MEALS that also asks for JSON through an already open
         * query string.
         */
        String THREE_MEALS = HTTP_HOST_VERSION7 + "/sancanlist_day.php?format=json";
        /**
         * 首页推荐栏目
         */
        String MAIN_RECOMMEND = HTTP_HOST_VERSION8 + "/home_recommend_new.php?format=json";
        /**
         * 天气
         */
        String MAIN_WEATHER = HTTP_HOST_VERSION7 + "/weatherinfo.php?format=json";

        /**
         * Uses v6, while the other home-screen endpoints just above use v7 or v8.
         */
        String BANNER_LIST = HTTP_HOST_VERSION + "/ad_info.php?format=json";

        /**
         * 个人主页地址
         */
        String USER_INFO_LIST = "/user_info.php";

        /**
         * A version-prefixed path without a leading slash, unlike the user paths around it such as
         * USER_INFO_LIST and USER_INFO.
         */
        String PERSONAL_CENTER = HTTP_HOST_VERSION7 + "/user_profile.php";

        /**
         * 根据用户id获取用户信息
         */
        String USER_INFO = "/user/other";

        /**
         * A leading-slash path with no version segment, like USER_INFO and the login and register
         * paths below, so no version constant affects it.
         */
        String USER_TOPIC_LIST = "/post_list/topics";

        /**
         * Reuses the script of USER_INFO_LIST but already opens a query string with ut, so extra
         * parameters must follow an ampersand.
         */
        String USER_COLLECT_LIST = "/user_info.php?ut=fav_caidan";

        @Deprecated
        String USER_MINE_OLD = HTTP_HOST + "v5/my_home_new1.php";
        /**
         * A hardcoded literal rather than one built from HTTP_HOST_STORE, so changing that
         * constant moves neither this login nor USER_MERGE_LOGIN.
         */
        String USER_LOGIN_LOCAL = "http://shop.food.example/mobile//index.php?act=tmp_user&op=login";
        /**
         * 合并账号
         */
        String USER_MERGE_LOGIN = "http://shop.food.example/mobile//index.php?act=tmp&op=user_combine";
        /**
         * Points at a host that no other constant here uses, and is absolute, unlike the
         * deprecated relative v5 path that follows.
         */
        @Deprecated
        String USER_LOGIN_OLD = "http://api2.food.example/v5/login.php";
        /**
         * A relative path with a hardcoded v5 segment; its deprecation means every use triggers a
         * compiler warning.
         */
        @Deprecated
        String USER_LOGIN_PLATFORM_OLD = "v5/vendor_callback.php";
        /**
         * Built on v9, whereas USER_FOLLOW below is a leading-slash path with no version segment.
         */
        @Deprecated
        String USER_FOLLOW_OLD = HTTP_HOST_VERSION9 + "/add_follow.php";

        /**
         * 登录
         */
        String USER_LOGIN = "/user/login";

        /**
         * 登录（第三方）
         */
        String USER_LOGIN_PLATFORM = "/social_account/login";

        /**
         * 绑定第三方账号
         */
        String USER_LOGIN_PLATFORM_BIND = "/social_account/binding";

        /**
         * 解绑第三方账号
         */
        String USER_LOGIN_PLATFORM_UNBIND = "/social_account/unbinding";

        /**
         * 注册
         */
        String USER_REGISTER = "/user/register";

        /**
         * 重置用户密码
         */
        String USER_RESET_PWD = "/user/pwd";

        /**
         * 查询用户
         */
        String USER_SEARCH = "/search/user_recommend_list";

        /**
         * Three separate v8 scripts with no query string, all version-prefixed paths without a
         * host.
         */
        String SEND_PHONE_REGISTER_VERIFY_CODE = HTTP_HOST_VERSION8 + "/send_reg_mobile_code.php";
        String SEND_PHONE_VERIFY_CODE = HTTP_HOST_VERSION8 + "/send_upd_mobile_code.php";
        String VERIFY_PHONE_VERIFY_CODE = HTTP_HOST_VERSION8 + "/mobile_code.php";

        /**
         * 获取通讯录
         */
        String USER_ADDRESS_BOOK = "/follow/addressbook";
        /**
         * 关注/取消关注
         */
        String USER_FOLLOW = "/follow/add_follow";

        /**
         * 删除食谱
         */
        String USER_RECIPE_DELETE = "/post_list/del_recipes";
        /**
         * 删除我的作品
         */
        String DELETE_MY_WORK = "/" + HTTP_HOST_VERSION + "/do_news_my.php";
        /**
         * 删除我的食谱
         */
        String DELETE_MY_RECIPE = "/" + HTTP_HOST_VERSION + "/do_my_recipe.php";

        // 订单
        String STORE_ORDER_DETAIL = HTTP_HOST_STORE + "index.php?act=member_order&op=order_info_new";
        /**
         * Uses the member_evaluate_nologin handler, while the comment posting and praise endpoints
         * at the end use member_evaluate.
         */
        String STORE_COMMENT_LIST = HTTP_HOST_STORE + "index.php?act=member_evaluate_nologin&op=eval_list";
        String STORE_ORDER_LIST = HTTP_HOST_STORE + "index.php?act=member_order&op=order_list_new";
        /**
         * The two pay entries share the member_buy handler with STORE_ORDER_PAY_RESULT and differ
         * only in op: pay2 for the cart variant, pay for the goods variant.
         */
        String STORE_ORDER_PAY_CART = HTTP_HOST_STORE + "index.php?act=member_buy&op=pay2";
        String STORE_ORDER_PAY_GOODS = HTTP_HOST_STORE + "index.php?act=member_buy&op=pay";
        String STORE_ORDER_PAY_RESULT = HTTP_HOST_STORE + "index.php?act=member_buy&op=pay_retrieve";
        String STORE_ORDER_RECEIVED = HTTP_HOST_STORE + "index.php?act=member_order&op=order_receive";
        String STORE_ORDER_EXPRESS = HTTP_HOST_STORE + "index.php?act=member_order&op=search_deliver";
        String STORE_ORDER_CANCEL = HTTP_HOST_STORE + "index.php?act=member_order&op=order_cancel";
        /**
         * Submit and create both go to member_buy, with op buy_step2 and buy_step1 respectively,
         * so the constant order here is the reverse of the step numbers.
         */
        String STORE_ORDER_SUBMIT = HTTP_HOST_STORE + "index.php?act=member_buy&op=buy_step2";
        String STORE_ORDER_CREATE = HTTP_HOST_STORE + "index.php?act=member_buy&op=buy_step1";
        /**
         * Both make-up-order endpoints use the member_cart handler, like the cart constants in the
         * store block above.
         */
        String STORE_ORDER_MAKE_UP_ORDER = HTTP_HOST_STORE + "index.php?act=member_cart&op=store_togetherlist";
        String STORE_ORDER_MAKE_UP_ORDER_PRIVILEGE_INFO = HTTP_HOST_STORE + "index.php?act=member_cart&op=store_privilegeinfo";
        /**
         * Image upload for store comments uses the sns_album handler on the store host, separate
         * from RECIPE_POST_COMMENT_PIC on the API host.
         */
        String STORE_POST_COMMENT_PIC = HTTP_HOST_STORE + "index.php?act=sns_album&op=file_upload";
        String STORE_POST_COMMENT = HTTP_HOST_STORE + "index.php?act=member_evaluate&op=add_eval";
        /**
         * Shares the member_evaluate handler with STORE_POST_COMMENT and differs from it only in
         * the op value.
         */
        String STORE_POST_COMMENT_PRAISE = HTTP_HOST_STORE + "index.php?act=member_evaluate&op=do_zan";
    }
}
