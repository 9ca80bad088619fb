/*
 * Holds only string constants for event logging, split into two nested interfaces: EventId values
 * name a screen or module, and EventLabel values name an action recorded within one. Every field
 * is implicitly public, static and final. The String fields are compile-time constants, so javac
 * copies their values into each class that reads them, and a changed value takes effect there only
 * after that class is recompiled. A few String[] fields list related labels in a fixed order,
 * where an element's index is its only key. Some values carry %s slots for String.format or end in
 * a bare underscore, and several differently named fields share one value.
 */
package com.caltarel.meishi.utils.eventlogs;

/**
 * 各种事件常量
 */

public class EventConstants {

    /**
     * 事件ID，一个事件可能有多个事件标签
     */
    public interface EventId {
        /**
         * 我的收藏 - 全部收藏
         */
        String COLLECIONT_ALL = "collection_all";

        /**
         * 我的收藏 - 菜谱
         */
        String COLLECTION_DISH = "collection_dish";

        /**
         * 我的收藏 - 我的菜谱
         */
        String COLLECTION_MY_DISH = "collection_my_dish";

        /**
         * 菜谱详情页
         */
        String RECIPE_DETAIL = "CookDetail1";

        /**
         * 步骤浏览页
         */
        String RECIPE_STEP_BROWSE = "msj4_recipeStepBrowse";

        /**
         * 首页
         */
        String HOME = "ms_shouye";

        /**
         * 发现
         */
        String DISCOVER = "discover";
        /**
         * 挑战
         */
        String CHALLENGE = "challenge";


        /**
         * 发现-视频
         */
        String DISCOVER_VIDEO = "discover_video";

        /**
         * 发现-推荐
         */
        String DISCOVER_RECOMMEND = "discover_recommend";

        /**
         * 发现-达人
         */
        String DISCOVER_TALENT = "discover_talent";


        /**
         * 发现-活动
         */
        String DISCOVER_ACTIVITY = "discover_activity";

        /**
         * 发现-菜谱
         */
        String DISCOVER_DISH = "discover_dish";

        /**
         * 发现-素材
         */
        String DISCOVER_MATERIAL = "discover_material";

        /**
         * 发现-文章
         */
        String DISCOVER_ARTICLE = "discover_article";

        /**
         * 发现-专题
         */
        String DISCOVER_SUBJECT = "discover_subject";

        /**
         * 美食库
         */
        String FOOD_MATERIAL = "food_meterial";

        /**
         * 菜谱分类
         */
        String RECIPE_CATEGORY = "recipe_category";

        /**
         * 三餐
         */
        String THREE_MEALS = "three_meals";

        /**
         * 点击分享按钮的事件
         */
        String SHARE = "shareItemClicked";


        /**
         * 个人中心
         */
        String PERSONAL_CENTER = "personal_center";

        /**
         * 商城
         */
        String STORE = "store";

        /**
         * 店铺的首页
         */
        String STORE_RECOMMEND ="shop_recomment";

        /**
         * 店铺的商品分类
         */
        String STORE_SORT = "shop_category";

        /**
         * 商品的排行榜
         */
        String STORE_RANK = "shop_goods_rank";

        /**
         * 商品列表
         */
        String STORE_GOODS_LIST = "goods_list";

        /**
         * 购物车
         */
        String STORE_SHOP_CART = "shop_car";

        /**
         * 按照分类统计，每个店铺下的商品列表
         */
        String STORE_SHOP_DETAIL = "goods_store";

        /**
         * 商品的详情页面
         */
        String STORE_GOODS_DETAIL = "goods_detail";
        /**
         * 商品的评论
         */
        String STORE_COMMENT_LIST = "shop_comment_list";
        /**
         * 发表商品的评论
         */
        String STORE_RELEASE_COMMENT = "shop_comment";

        /**
         * 搜索商品的页面，未输入关键字
         */
        String STORE_GOODS_SEARCH = "goods_search";

        /**
         * 搜索商品的结果页面
         */
        String STORE_GOODS_SEARCH_RESULT = "goods_search_result";

        /**
         * 支付订单的确认界面
         */
        String STORE_CONFIRM_ORDER = "confirm_order";

        /**
         * 选择收货地址的列表
         */
        String STORE_RECEIVE_ADDRESS_LIST = "shop_address_select";

        /**
         * 创建收货地址
         */
        String STORE_CREATE_RECEIVE_ADDRESS = "shop_add_address";

        /**
         * 拼单的二维码页面
         */
        String STORE_MAKE_UP_ORDER = "goods_together";

        /**
         * 我的订单
         */
        String STORE_ORDER_LIST = "shop_order_list";

        /**
         * 搜索收货地址
         */
        String STORE_SEARCH_RECEIVE_ADDRESS = "shop_address_search";

        /**
         * 物流信息
         */
        String STORE_LOGISTICS_INFO = "shop_logistics_info";

        /**
         * 创建订单的支付页面
         */
        String STORE_PAY_ORDER = "goods_pay_select";

        /**
         * 支付的结果页面
         */
        String STORE_PAY_ORDER_RESULT = "goods_pay_result";
        /**
         * 我的订单详情
         */
        String STORE_ORDER_DETAIL = "shop_order_detail";

    }


    /**
     * 事件名
     */

    public interface EventLabel {
        /**
         * 返回上一页
         */
        String BACK = "back";


        /**
         * COMMON_PAGE_SHOW, PAGE_SHOW and HOME_START further down all hold page_show, so these
         * three names cannot be told apart from the label string alone.
         */
        String COMMON_PAGE_SHOW = "page_show";

        /**
         * Shares its value with COMMON_PAGE_SHOW; changing only one of them would split what are
         * now identical labels.
         */
        String PAGE_SHOW = "page_show";

        /**
         * Differs from BACK (top_left_back against back), so this label and BACK are logged as
         * separate strings.
         */
        String COMMON_TOOLBAR_NAVIGATE_BACK = "top_left_back";

        /**
         * 店铺页面的点击事件
         */
        String[] STORE_HOME_EVENTS = new String[]{
                //最新
                EventLabel.RECOMMEND,
                //分类
                EventLabel.SORT,

                //排行榜
                EventLabel.RANK,

        };

        /**
         * ITEM_SELECT and ITEM_CLICK below are separate values, item_select and item_click, and
         * equals on them is exact and case sensitive.
         */
        String ITEM_SELECT = "item_select";


        //推荐
        String RECOMMEND = "recommend";
        /**
         * RECOMMEND, SORT and RANK are constant variables, so STORE_HOME_EVENTS above can read
         * them before their declarations and gets these strings, not null. In that array index 0
         * is recommend, 1 is sort and 2 is rank.
         */
        String SORT = "sort";
        /**
         * STORE_HOME_EVENTS reads this field before its declaration and depends on it staying a
         * compile-time constant. With a non-constant initializer, interface fields would be set in
         * textual order, and the earlier array would hold null in this slot.
         */
        String RANK = "rank";

        /**
         * Shares the item_ prefix with ITEM_SELECT, so a startsWith check on item_ catches both,
         * along with item_click_special_ and item_click_goods further down.
         */
        String ITEM_CLICK = "item_click";


        /**
         * 微信支付
         */
        String WEIXING_PAY = "weixing_pay";
        /**
         * 支付宝支付
         */
        String ALIPAY = "alipay";

        String PLUS = "plus";

        String REDUCE = "reduce";

        /**
         * SELECT_STANDARD_ITEM is this value plus _item, so a startsWith check on select_standard
         * also matches it.
         */
        String SELECT_STANDARD = "select_standard";
        String SELECT_STANDARD_ITEM = "select_standard_item";

        /**
         * Differs from ALL further down (select_all against all), so the two are distinct labels.
         */
        String SELECT_ALL = "select_all";

        String DELETE = "delete";


        String COPY = "copy";


        /**
         * 购物车编辑-next
         */
        String EDIT = "edit";


        /**
         * EventId.SHARE holds shareItemClicked while this one holds share. Code that imports
         * members of both interfaces must qualify the name, and each value belongs to its own
         * interface.
         */
        String SHARE = "share";

        String COMPLETE = "complete";

        String BUY = "buy";

        String CREATE_DISH = "create_dish";

        /**
         * Each SWITCH_ label appends a target to switch_. SWITCH further down holds the bare word
         * switch and equals none of them.
         */
        String SWITCH_COMMENT_LIST = "switch_comment_list";

        String SWITCH_DETAIL = "switch_detail";

        String SWITCH_TOP = "switch_top";

        String SWITCH_RELATE_RECIPE = "switch_relate_recipe";

        String REFUND = "refund";

        String SEARCH = "search";


        //创建点击
        String NEW = "new";
        String TOTAL ="total";
        String PRAISE = "praise";
        /**
         * The label collection differs from EventId.COLLECIONT_ALL (collection_all), so the two
         * strings are not interchangeable.
         */
        String COLLECIONT = "collection";

        String SEND_MESSAGE = "send_message";


        String MAKE_SURE = "make_sure";


        String CANCLE = "cancle";


        /**
         * Matches none of the SWITCH_ labels, because equals compares the whole string and no
         * prefix check is involved.
         */
        String SWITCH = "switch";


        //全部订单
        String ALL_ORDER = "ALL_ORDER";
        //待付款
        String NO_PAY = "NO_PAY";
        //待发货
        String NO_DELIVER = "NO_DELIVER";
        //待收货
        String NO_RECEIVE = "NO_RECEIVE";
        //待评价

        String NO_COMMENT = "NO_COMMENT";

        /**
         * 订单的各种状态
         */
        String[] ORDER_STATES = new String[]{
                ALL_ORDER,
                NO_PAY,
                NO_DELIVER,
                NO_RECEIVE,
                NO_COMMENT

        };

        /**
         * The ORDER_STATES entries above are upper case, such as NO_PAY, but the labels from here
         * on are lower case. Matching is case sensitive, so the two sets never collide.
         */
        String GOOD_COMMENT = "good_comment";

        String BAD_COMMENT = "bad_comment";

        String  LOGISTICS_DETAILS = "logistics_details";

        String  CONFIRM_RECEIVE_GOODS = "confirm_receive_goods";

        /**
         * BACK_TO_ORDER_LIST and BACK_TO_STORE_LIST are separate from BACK and
         * COMMON_TOOLBAR_NAVIGATE_BACK, so each back route has its own string.
         */
        String  BACK_TO_ORDER_LIST = "back_to_order_list";

        String  BACK_TO_STORE_LIST = "back_to_store_list";

        String  SALE_NUM = "sale_num";
        /**
         * price_down and price_up share the price_ prefix and differ only in the word after it.
         */
        String  PRICE_DOWN = "price_down";
        String PRICE_UP = "price_up";

        /**
         * SELECT_SHOP and SELECT_GOODS differ from SHOP and GOODS_ITEM further down, since each
         * value carries the select_ prefix.
         */
        String SELECT_SHOP = "select_shop";

        String SELECT_GOODS = "select_goods";

        String MORE_COMMENT = "more_comment";

        String FANS = "fans";

        /**
         * FOLLOW holds follow, ADD_FOLLOW holds add_follow and RECIPE_FOLLOW_USER_CLICK holds
         * follow_user; these are three distinct labels.
         */
        String FOLLOW = "follow";

        String MAIL = "mail";


        String SAVE = "save";

        String PROVICE = "provice";



        /**
         * PAY is separate from WEIXING_PAY and ALIPAY above, so a generic pay action and a pay
         * action naming a channel log different strings.
         */
        String PAY = "pay";


        /**
         * Differs from EventId.STORE_RELEASE_COMMENT (shop_comment); the label and the id do not
         * share text.
         */
        String RELEASE_COMMENT = "release_comment";

        /**
         * The four share labels here are plain strings such as qq_share. The recipe-detail share
         * labels further down use their own moreShare_ and _longpic_ values, so matching one set
         * never matches the other.
         */
        String WEI_CHAT_SHARE = "wei_chat_share";

        String WEI_CHAT_CIRCLE_SHARE = "wei_chat_circle_share";

        String QQ_SHARE = "qq_share";

        String SINA_SHARE = "sina_share";





        //首页标签
        String TAB_SHIHUA = "Tab_ShiHua";
       
        /**
         * The Tab_ values mix upper and lower case, for example Tab_TuiJian. equals is case
         * sensitive, so tab_tuijian would not match.
         */
        String TAB_TUIJIAN ="Tab_TuiJian";

       
        String TAB_FAXIAN ="Tab_FaXian";

  
        String TAB_SHANGCHENG ="Tab_ShangCheng";

        String TAB_WODE ="Tab_WoDe";




        //食话
        //食话-美食魔方
        String AFOOD_MEISHIMOFANG ="AFood_MeiShiMoFang";
     
        //食话-最新
        String AFOOD_ZUIXIN ="AFood_ZuiXin";
      
        //食话-最热
        String AFOOD_ZUIRE ="AFood_ZuiRen";
    
        //食话-综合搜索
        String AFOOD_SOUSUO ="AFood_SouSuo";
    
        //食话-作品
        String AFOOD_SHAIZUOPIN ="AFood_ShaiZuoPin";
       
        //食话-用户
        String AFOOD_SOUYONGHU ="AFood_SouYongHu";
    
        //食话-Ｖ家出品
        String AFOOD_VJIACHUFANG ="AFood_VJiaChuFang";

        //食话-菜桌时光
        String AFOOD_CAIZHUOSHIGUANG = "AFood_CaiZhuoShiGuang";

        //食话-发布
        String AFOOD_FABU = "AFood_FaBu";

        //食话-发食话
        String AFOOD_FASHIHUA = "AFood_FaShiHua";

        //食话-九号厨房
        String AFOOD_JIUHAOCHUFANG = "AFood_JiuHaoChuFang";

        //食话-美食课堂
        String AFOOD_MEISHIKETANG = "AFood_MeiShiKeTang";

        //食话-玩转烘焙
        String AFOOD_WANZHUANHONGBEI = "AFood_WanZhuanHongBei";

        //食话-最IN活动
        String AFOOD_ZUIINHUODONG = "AFood_ZuiINHuoDong";


        //发现-活动
        String EXPLORE_HUODONG ="Explore_HuoDong";

        ////发现-推荐
        String EXPLORE_TUIJIAN ="Explore_ShiHua";

        ////发现-文章
        String EXPLORE_WENZHANG ="Explore_wenzhang";

        ////发现-达人
        String EXPLORE_DAREN ="Explore_DaRen";

        ////发现-菜单
        String EXPLORE_CAIDAN ="Explore_CaiDan";

        ////发现-视频
        String EXPLORE_SHIPIN ="Explore_ShiPin";

        ////发现-素材
        String EXPLORE_SHICAI ="Explore_ShiCai";

        ////发现-专题
        String EXPLORE_ZHUANTI ="Explore_ZhuanTi";

      //我的-订单
        String MY_DINGDAN = "My_DingDan";

      //我的-粉丝数
        String MY_FENSISHU = "My_FenSiShu";

      //我的-关注数
        String MY_GUANZHUSHU = "My_GuanZhuShu";

      //我的-草稿
        String MY_CAOGAO = "My_CaoGao";

      //我的-任务
        String MY_RENWU = "My_RenWu";

      //我的-积分
        String MY_JIFEN = "My_JiFen";

      //我的-设置
        String MY_SHEZHI = "My_SheZhi";

      //我的-编辑个人信息
      String MY_GERENXINXI = "My_GeRenXinXi";

      //美食课堂
      String MY_FATUWEN = "My_FaTuWen";

      //我的-菜单列表
      String MY_CAIPULIEBIAO = "My_CaiPuLieBiao";

       //我的-菜单列表-创建菜单
      String MY_CHUANCAIPU = "My_ChuanCaiPu";

     //我的-话题列表
     String MY_SHIHUALIEBIAO = "My_ShiHuaLieBiao";

      //我的-浏览话题
      String MY_KANSHIHUA = "My_KanShiHua";

      //我的-发话题
      String MY_FASHIHUA = "My_FaShiHua";

      //我的-作品列表
      String MY_ZUOPINLIEBIAO = "My_ZuoPinLieBiao";

        //我的-浏览作品
      String MY_KANZUOPIN = "My_KanZuoPin";

        //我的-发作品
      String MY_SHAIZUOPIN = "My_ShaiZuoPin";

        //我的-文章列表
      String MY_WENZHANGLIEBIAO = "My_WenZhangLieBiao";

        //我的-浏览文章
      String MY_KANWENZHANG = "My_KanWenZhang";


      //我的-收藏
      String MY_SHOUCANG = "My_ShouCang";


       //我的-评论
      String MY_PINGLUN = "My_PingLun";

       //我的-反馈
       String MY_FANKUI = "My_FanKui";

       //我的-菜篮
       String MY_CAILAN = "My_CaiLan";

       //我的-浏览菜谱
       String MY_KANCAIPU = "My_KanCaiPu";

     //消息中心
      String XIAOXIZHONGXIN = "XiaoXiZhongXin";

      /**
       * CLEAR holds clear, which is also the start of CLEAR_HISTORY_SEARCH's value, so a
       * startsWith check on clear matches both.
       */
      String CLEAR = "clear";


      /**
       * The value login does not appear in the _gologin_click labels, which spell gologin as one
       * word, so a contains check on login matches those too.
       */
      String LOGIN ="login";


        //菜谱详情页进度选择相关埋点
        String RECIPE_MATERIAL_CHANGED1 = "liaos_wv1_pageSelected_";//wv1 选择
        /**
         * Like RECIPE_MATERIAL_CHANGED1, this ends in pageSelected_ with no %s slot. Appending an
         * index such as 0 gives liaos_wv2_pageSelected_0, and used alone the value ends in the
         * underscore.
         */
        String RECIPE_MATERIAL_CHANGED2 = "liaos_wv2_pageSelected_";//wv2 选择
        /**
         * Only the digit after wv differs among the three prefixes, so the wv1, wv2 and wv3
         * selections each log under their own prefix.
         */
        String RECIPE_MATERIAL_CHANGED3 = "liaos_wv3_pageSelected_";//wv3 选择

        /**
         * 菜谱详情页 关于回复数量及菜谱点赞的接口
         */
        String RECIPE_REPLY_LIST_CLICK = "reply_list_click";

        /**
         * 菜谱类 查看我要问答列表（获取当前被回答的问题列表）
         */
        String RECIPE_KITCHEN_QA_LIST_CLICK = "kitchen_qa_list_click";

        /**
         * 菜谱类 提问
         */
        String RECIPE_KITCHEN_QA_CLICK = "kitchen_qa_click";

        /**
         * 用户关注
         */
        String RECIPE_FOLLOW_USER_CLICK = "follow_user";
        /**
         * 步骤浏览，保存
         */
        String RECIPE_STEP_BROWSE_SAVE = "bigpic_dish_long_pic_click";
        /**
         * 步骤浏览，提问
         */
        String RECIPE_STEP_BROWSE_ASK = "bigpic_dish_quiz_click";
        /**
         * 步骤浏览，报错
         */
        String RECIPE_STEP_BROWSE_REPORT = "cook_step_report_click";
        /**
         * 步骤浏览，去报错（跳转报错）
         */
        String RECIPE_STEP_BROWSE_TO_REPORT = "bigpic_dish_toreport_click";
        //////////////////////////////////////////////////////////////////////

        String ADD_TO_CART = "add_to_cart";

        String GO_RECEIVE_ADDRESS = "go_receive_address";

        String CLEAR_HISTORY_SEARCH = "clear_history_search";

        /**
         * clear_history_search ends with history_search, so an endsWith or contains check on
         * HISTORY_SEARCH also matches CLEAR_HISTORY_SEARCH.
         */
        String HISTORY_SEARCH = "history_search";

        String HOT_SEARCH = "hot_search";

        /**
         * 购物车
         */
        String SHOP_CART = "shop_cart";

        /**
         * SHOP (shop) and SHOP_CART above (shop_cart) are distinct, but the second starts with the
         * first, so a prefix test on shop catches both.
         */
        String SHOP = "shop";


        String ADD_FOLLOW = "add_follow";

        String ADD_RECIPE = "add_recipe";

        String MOVE = "move";

        String ALL = "all";

        String LOCATION = "location";



        String BANNER = "banner";

        String BANNER_SWITCH = "banner_swith";

        /**
         * Ends in an underscore and holds no %s slot, so a suffix is added only by concatenation.
         * Appending 3 gives cook_center_ads_item_click_3.
         */
        String BANNER_RECIPE_CENTER = "cook_center_ads_item_click_";

        /**
         * DIALOG_BUY and DIALOG_ADD_TO_CART put dialog_ in front of the values of BUY and
         * ADD_TO_CART, which keeps them distinct from those labels.
         */
        String DIALOG_BUY = "dialog_buy";
        String DIALOG_ADD_TO_CART = "dialog_add_to_cart";

        String ADD_RECEIVE_ADDRESS = "add_receive_address";

        String CUSTOMER_SURVICE = "customer_survice";

        String TO_MAKE_UP_ORDER = "to_make_up_order";

        /**
         * Holds the same text as EventId.STORE_CONFIRM_ORDER, so a string comparison between this
         * label and that id returns true even though they sit in different interfaces.
         */
        String CONFIRM_ORDER = "confirm_order";

        String PICTURE = "picture";

        String PREVIEW = "preview";

        String SUBMIT = "submit";

        /**
         * CLOSE holds close, while BANNER_CLOSE below holds close_adv_click; a close on the banner
         * and a generic close are separate strings.
         */
        String  CLOSE = "close";

        String TAKE_PHOTO = "take_photo";

        String BANNER_CLOSE = "close_adv_click";

        /////////////////////////////////////////////////////////////////////////////////////recipe
        /**
         * pageStart {,@pageName,@eid,@type(string, 必须传),detail_id(string)}
         */
        String RECIPE_DETAIL_PAGE_START_FORMAT = "%s,pageStart,%s";
        /**
         * pageEnd {,@pageName,@eid,type(string),detail_id(string)}
         */
        String RECIPE_DETAIL_PAGE_END_FORMAT = "%s,pageEnd,%s";
        /**
         * 推荐菜谱的点击事件
         */
        String RECIPE_RECOMMEND_CLICK = "recommend_click";
        /**
         * 精选步骤的点击事件
         */
        String RECIPE_STEP_CLICK = "step_click";
        /**
         * 用料的点击事件
         */
        String RECIPE_MATERIAL_CLICK = "material_click";
        /**
         * 评论的点击事件
         */
        String RECIPE_REPLY_CLICK = "reply_click";
        /**
         * 分享
         */
        String RECIPE_SHARED_CLICK = "shared_click";
        /**
         * 跳转到菜谱详情页
         */
        String RECIPE_ITEM = "recipe_item";
        /**
         * 点击店铺的页面事件
         */
        String RECIPE_STORE_CLICK = "store_click";
        /**
         * 回到顶部
         */
        String RECIPE_BACK_TOP_CLICK = "back_top";
        /**
         * 筛选
         */
        String RECIPE_FILTER = "filter";
        /**
         * RECIPE_FILTER and the six labels from here down all start with filter, so
         * startsWith("filter") matches all seven.
         */
        String RECIPE_FILTER_ENSURE = "filter_ensure";
        String RECIPE_FILTER_CLEAR = "filter_clear";
        /**
         * craft, time, step and flavor are the only part that differs among these four filter
         * labels.
         */
        String RECIPE_FILTER_CRAFT = "filter_craft";
        String RECIPE_FILTER_TIME = "filter_time";
        String RECIPE_FILTER_STEP = "filter_step";
        String RECIPE_FILTER_FLAVOR = "filter_flavor";
        /**
         * 菜谱封面图的点击
         */
        String RECIPE_COVER_CLICK = "cover_click";

        /**
         * 收藏这道菜
         */
        String RECIPE_COLLECT_CLICK = "collect_click";

        /**
         * RECIPE_CREATE_NEW_DISH_CLICK (create_dish_click) differs from CREATE_DISH (create_dish)
         * by the _click suffix, so equals never treats them as the same label.
         */
        String RECIPE_BASKET = "basket";
        String RECIPE_MAI_CAI_QING_DAN = "buy_list";
        String RECIPE_CREATE_NEW_DISH_CLICK = "create_dish_click";
        /**
         * save_dish differs from RECIPE_SAVE_NEW_DISH_CLICK's save_new_dish further down; the two
         * names log different strings.
         */
        String RECIPE_SAVE_DISH_CLICK = "save_dish";

        /**
         * 菜谱搜索
         */
        String RECIPE_SEARCH_DIFFICULTY = "search_difficulty";
        /**
         * All four search labels begin with search_, which sets them apart from SEARCH, the bare
         * word search.
         */
        String RECIPE_SEARCH_HOT = "search_hot";
        String RECIPE_SEARCH_LOWER_RECIPE = "search_lower_recipe";
        String RECIPE_SEARCH_TIME = "search_time";

        /**
         * 菜谱详情页
         */
        String RECIPE_DETAIL_AUTHOR_CLICK = "user_author_click";
        /**
         * backtop_click differs from RECIPE_BACK_TOP_CLICK's back_top, so the two back-to-top
         * names are separate labels.
         */
        String RECIPE_DETAIL_BACK_TOP = "backtop_click";
        /**
         * The five basket labels do not share one prefix (pop_, remove_, shopinglist_close,
         * shopping_select, add_), so grouping them takes the full list of names.
         */
        String RECIPE_DETAIL_BASKET_ADD_CLICK = "pop_shopinglist_click";
        String RECIPE_DETAIL_BASKET_DELETE_CLICK = "remove_shopinglist_click";
        String RECIPE_DETAIL_BASKET_DIALOG_CLOSE_CLICK = "shopinglist_close_click";
        String RECIPE_DETAIL_BASKET_DIALOG_ITEM_SELECT_CLICK = "shopping_select_click";
        String RECIPE_DETAIL_BASKET_DIALOG_SAVE_CLICK = "add_shopinglist_click";
        String RECIPE_DETAIL_BIG_IMG_SHARE_WECHAT = "weixin_share_longpic_click";
        String RECIPE_DETAIL_BIG_IMG_SHARE_WECHAT_CIRCLE = "weixinquan_share_longpic_click";
        /**
         * The WeChat completion values end in _Complete with a capital C, but the Weibo one ends
         * in _complete. equals is case sensitive, so each must be matched exactly as written here.
         */
        String RECIPE_DETAIL_BIG_IMG_SHARE_WECHAT_CIRCLE_SUCCESS = "weixinquan_share_longpic_Complete";
        String RECIPE_DETAIL_BIG_IMG_SHARE_WECHAT_SUCCESS = "weixin_share_longpic_Complete";
        String RECIPE_DETAIL_BIG_IMG_SHARE_WEIBO = "sina_share_longpic_click";
        String RECIPE_DETAIL_BIG_IMG_SHARE_WEIBO_SUCCESS = "sina_share_longpic_complete";
        /**
         * Every moreShare_ target except copyUrl has both a _click value and a _complete value.
         */
        String RECIPE_DETAIL_BOTTOM_SHARE_COPY_URL_CLICK = "moreShare_copyUrl_click";
        String RECIPE_DETAIL_BOTTOM_SHARE_QQ_CLICK = "moreShare_qq_click";
        String RECIPE_DETAIL_BOTTOM_SHARE_QQ_SUCCESS = "moreShare_qq_complete";
        String RECIPE_DETAIL_BOTTOM_SHARE_SINA_CLICK = "moreShare_sinaTwitter_click";
        String RECIPE_DETAIL_BOTTOM_SHARE_SINA_SUCCESS = "moreShare_sinaTwitter_complete";
        String RECIPE_DETAIL_BOTTOM_SHARE_WECHAT_CIRCLE_CLICK = "moreShare_weiXingFriend_click";
        String RECIPE_DETAIL_BOTTOM_SHARE_WECHAT_CIRCLE_SUCCESS = "moreShare_weiXingFriend_complete";
        String RECIPE_DETAIL_BOTTOM_SHARE_WECHAT_CLICK = "moreShare_weiXing_click";
        String RECIPE_DETAIL_BOTTOM_SHARE_WECHAT_SUCCESS = "moreShare_weiXing_complete";
        String RECIPE_DETAIL_COLLECT_CLOSE = "collect_dialog_close_click";
        String RECIPE_DETAIL_COLLECT_CREATE_BASKET_CANCEL_CLICK = "cancel_newmenu_click";
        String RECIPE_DETAIL_COLLECT_CREATE_BASKET_DIALOG_SHOW = "pop_addnewmenu_dialog_click";
        String RECIPE_DETAIL_COLLECT_CREATE_BASKET_SAVE_CLICK = "creater_menu_click";
        /**
         * The in_bottom_ and out_bottom_ pairs recur for collect, uncollect, comment and share,
         * and within each pair only that prefix differs.
         */
        String RECIPE_DETAIL_COLLECT_IN_CLICK = "in_bottom_collect_click";
        String RECIPE_DETAIL_COLLECT_OUT_CLICK = "out_bottom_collect_click";
        String RECIPE_DETAIL_COLLECT_SAVE = "collect_dialog_save_click";
        String RECIPE_DETAIL_COMMENT_CLICK = "go_dish_comment_click";
        String RECIPE_DETAIL_COMMENT_IN_CLICK = "in_bottom_pinglun_click";
        String RECIPE_DETAIL_COMMENT_IN_LIST_CLICK = "comment_list_pinglun_click";
        /**
         * Each UNLOGIN or UNLOGINED name takes its counterpart's value and inserts gologin_ before
         * click. For example, comment_list_pinglun_click becomes
         * comment_list_pinglun_gologin_click; the reply and zan pairs further down follow the same
         * form.
         */
        String RECIPE_DETAIL_COMMENT_IN_LIST_UNLOGIN_CLICK = "comment_list_pinglun_gologin_click";
        String RECIPE_DETAIL_COMMENT_IN_UNLOGINED_CLICK = "in_bottom_pinglun_gologin_click";
        String RECIPE_DETAIL_COMMENT_MORE_CLICK = "more_pinglun_click";
        String RECIPE_DETAIL_COMMENT_OUT_CLICK = "out_bottom_pinglun_click";
        String RECIPE_DETAIL_COMMENT_OUT_UNLOGINED_CLICK = "out_bottom_pinglun_gologin_click";
        String RECIPE_DETAIL_COMMENT_REPLY_ALL_CLICK = "all_dish_comment_click";
        String RECIPE_DETAIL_COMMENT_UNLOGIN_CLICK = "reply_dish_comment_gologin_click";
        String RECIPE_DETAIL_COMMENT_USER_AVATAR_CLICK = "go_others_space_click";
        String RECIPE_DETAIL_DESC_CLOSE_CLICK = "desc_close_click";
        /**
         * desc_open_click and desc_close_click differ only in open against close.
         */
        String RECIPE_DETAIL_DESC_OPEN_CLICK = "desc_open_click";
        String RECIPE_DETAIL_FEED_BACK = "more_feedback_click";
        /**
         * The three font labels are declared max, mid, min, but
         * RECIPE_DETAIL_FONT_DIALOG_SIZE_CHANGED lists them min, mid, max. So index 0 is
         * font_change_min, 1 is font_change_mol and 2 is font_change_max.
         */
        String RECIPE_DETAIL_FONT_DIALOG_CHANGED_MAX = "font_change_max";
        String RECIPE_DETAIL_FONT_DIALOG_CHANGED_MID = "font_change_mol";
        String RECIPE_DETAIL_FONT_DIALOG_CHANGED_MIN = "font_change_min";
        /**
         * 字体大小由小到大
         */
        String[] RECIPE_DETAIL_FONT_DIALOG_SIZE_CHANGED = new String[]{
                RECIPE_DETAIL_FONT_DIALOG_CHANGED_MIN,
                RECIPE_DETAIL_FONT_DIALOG_CHANGED_MID,
                RECIPE_DETAIL_FONT_DIALOG_CHANGED_MAX
        };
        /**
         * Not part of the size array, so a lookup by index in that array never returns it. Any
         * index outside 0 to 2 there throws ArrayIndexOutOfBoundsException.
         */
        String RECIPE_DETAIL_FONT_DIALOG_CLOSE = "font_change_close";
        /**
         * This label opens with more_, like RECIPE_DETAIL_NIGHT_MODE, RECIPE_DETAIL_SAMPLE and
         * RECIPE_DETAIL_FEED_BACK, so a prefix test on more_ groups them. That test also matches
         * more_pinglun_click and HOME_MORE_* values such as more_special and more_sancan.
         */
        String RECIPE_DETAIL_FONT_SIZE = "more_fontchange_click";
        String RECIPE_DETAIL_HOT_CLICK = "yyxx_click";
        String RECIPE_DETAIL_JUMP_COMMENT_LIST = "dish_comment_list_click";
        String RECIPE_DETAIL_MENU_TIMER = "timer_click";
        String RECIPE_DETAIL_NIGHT_MODE = "more_nightMode_click";
        String RECIPE_DETAIL_SAMPLE = "more_samedish_click";
        String RECIPE_DETAIL_SHARE_IN_CLICK = "in_bottom_sharelist_click";
        String RECIPE_DETAIL_SHARE_OUT_CLICK = "out_bottom_sharelist_click";
        String RECIPE_DETAIL_SHOW_MATERIAL_CHANGED = "pop_tiaoliao_change_click";
        String RECIPE_DETAIL_STEP_CLICK = "cook_step_mode_click";
        String RECIPE_DETAIL_STEP_PROMPT = "cook_prompt";
        String RECIPE_DETAIL_STEP_TITLE_PROMPT = "iv_cook_prompt_click";
        String RECIPE_DETAIL_TOP_MENU_CLICK = "top_morelist_click";
        String RECIPE_DETAIL_TRACK = "zuji_click";
        String RECIPE_DETAIL_UNCOLLECT_IN_CLICK = "in_bottom_uncollect_click";
        String RECIPE_DETAIL_UNCOLLECT_OUT_CLICK = "out_bottom_uncollect_click";
        String RECIPE_DETAIL_ZAN_UNLOGIN_CLICK = "zan_dish_comment_gologin_click";

        /**
         * 用户头像的点击
         */
        String USER_AVATAR_CLICK = "user_avatar_click";
        /**
         * Adds _item to USER_AVATAR_CLICK's value; RECIPE_DETAIL_COMMENT_USER_AVATAR_CLICK uses an
         * unrelated value, go_others_space_click.
         */
        String USER_AVATAR_ITEM_CLICK = "user_avatar_item_click";
        /**
         * 首页
         */
        String HOME_START = "page_show";
        String HOME_TOP_TEXT = "welcome_clicked";
        String HOME_TOP_SEARCH = "search_clicked_topop";
        String HOME_TOP_MENU_CAMERA = "on_camera";
        String HOME_TOP_MENU_RECIPE = "on_publishRecipe";
        String HOME_TOP_MENU_SAOSAO = "to_saoyisao";
        String HOME_TOP_MENU_MESSAGE = "to_message";
        /**
         * One value is logged both when the menu is shown and when it is hidden, so the label
         * alone does not record which state was reached.
         */
        String HOME_TOP_MORE = "functional_show_or_hidden";
        /**
         * Holds one %s slot. String.format(HOME_TOP_ITEM_CLICK_, 2) gives segment_clicked_2, and a
         * value logged unformatted keeps the literal %s.
         */
        String HOME_TOP_ITEM_CLICK_ = "segment_clicked_%s";
        /**
         * Has a %s slot even though the name has no trailing underscore, so
         * String.format(HOME_COVER_CLICK, 0) gives cover_clicked_0.
         */
        String HOME_COVER_CLICK = "cover_clicked_%s";
        //tag.name,index,title
        String HOME_COVER_SHOW = "cover_scroll_%s";
        //subject.id,index,title
        String HOME_SUBJECT_ = "subject_clicked_%s";
        /**
         * Fixed values with the digit already in place and no slot to fill, unlike the formatted
         * home labels around them.
         */
        String HOME_CATEGORY_FIRST = "category_clicked_1";
        String HOME_CATEGORY_SECOND = "category_clicked_2";
        String HOME_MORE_SPECIAL = "more_special";
        String HOME_MORE_GOODS = "more_goods";
        String HOME_MORE_RECIPE = "more_recipe";
        /**
         * ITEM_CLICK_SPECIAL carries a %s slot, but HOME_ITEM_CLICK_GOODS below does not, so only
         * the first one takes a format argument.
         */
        String HOME_ITEM_CLICK_SPECIAL = "item_click_special_%s";
        String HOME_ITEM_CLICK_GOODS = "item_click_goods";
        /**
         * recipe_item_click extends RECIPE_ITEM's recipe_item with _click, keeping the two labels
         * distinct.
         */
        String HOME_RECIPE_ITEM_CLICK = "recipe_item_click";
        /**
         * 点击推荐的菜谱
         */
        String HOME_TUIJIAN = "Home_TuiJian";
        /**
         * 点击推荐的分类
         */
        String HOME_CAIPUFENLEI = "Home_CaiPuFenLei";
        String HOME_SHAIZUOPIN = "Home_ShaiZuoPin";
        String HOME_FAWENZHANG = "Home_FaWenZhang";
        /**
         * Among the names here that end in underscores, the number of underscores equals the
         * number of %s slots. This one and HOME_SAN_CAN_TUIJIAN_ take one argument each.
         */
        String HOME_SAN_CAN_TITLE_ = "daymeal_c_title_clicked_%s";
        String HOME_SAN_CAN_TUIJIAN_ = "daymeal_clicked_%s";
        /**
         * Two slots are filled in order, so String.format(HOME_SAN_CAN_ITEM_CLICK__, 1, 4) gives
         * daymeal_c_clicked_1_4. With only one argument, String.format throws
         * MissingFormatArgumentException.
         */
        String HOME_SAN_CAN_ITEM_CLICK__ = "daymeal_c_clicked_%s_%s";
        /**
         * Also takes two arguments: String.format(HOME_TJYD__, 5, 2) gives
         * subject_recipe_clicked_5_2.
         */
        String HOME_TJYD__ = "subject_recipe_clicked_%s_%s";
        String GOODS_ID = "goods_id";
        String GOODS_ITEM = "goods_item";
        /**
         * String.format(GOODS_ITEM_FORMAT, 7) gives goods_item_7, which is GOODS_ITEM's value plus
         * _7, so startsWith(GOODS_ITEM) matches every formatted result.
         */
        String GOODS_ITEM_FORMAT = "goods_item_%s";
        String HOME_SUPPLE_GOODS_ = "goods_supple_clicked_%s";
        String HOME_MORE_SANCAN = "more_sancan";
        String HOME_DARENGONGLUE = "Home_DaRenGongLue";
        String HOME_SOUSUO = "Home_SouSuo";
        String HOME_CHUANCAIPU = "Home_ChuanCaiPu";
        String HOME_FABU = "Home_FaBu";
        String HOME_GUANBIFABU = "Home_GuanBiFaBu";
        String HOME_ZHINENGZUCAI = "Home_ZhiNengZuCai";
        /**
         * HOME_RECOMMEND_GOODS and HOME_GOODS_RECOMMEND_CLICK below hold the same value,
         * goods_recommend_clicked, so either name logs an identical label.
         */
        String HOME_RECOMMEND_GOODS = "goods_recommend_clicked";
        /**
         * Holds the same format as HOME_SUPPLE_GOODS_, so both names produce identical labels for
         * the same argument.
         */
        String HOME_GOODS_RECOMMEND_ITEM_CLICK = "goods_supple_clicked_%s";
        String HOME_GOODS_RECOMMEND_CLICK = "goods_recommend_clicked";
        /**
         * One %s slot, so String.format(RECIPE_RECOMMEND_GOODS_CLICK, 3) gives
         * recommend_goods_click_3.
         */
        String RECIPE_RECOMMEND_GOODS_CLICK = "recommend_goods_click_%s";
        String RECIPE_DETAIL_COMMENT_REPLY_CLICK = "reply_dish_comment_click";
        String RECIPE_DETAIL_ZAN_CLICK = "zan_dish_comment_click";
        String RECIPE_SAVE_NEW_DISH_CLICK = "save_new_dish";
        String RECIPE_CHANGE_USAGE = "change_usage";
        /**
         * finish_changed has no slot and no suffix, so it records only that a change happened, not
         * which step it was.
         */
        String RECIPE_FINISHED_CHANGED = "finish_changed";//完成步骤Selected

        //////////////////////// 积分任务 ////////////////////////
        String TALENT_APPLY_CLICK = "talent_apply_click";//达人申请
        /**
         * TALENT_APPLY_CLICK and the three labels here all begin with talent_, which a prefix
         * check can use to group them.
         */
        String TALENT_TASK_APPLY = "talent_task_apply";//任务申请
        String TALENT_TASK_DONE = "talent_task_done";//任务完成
        String TALENT_TASK_ADDRESS_EDIT = "talent_task_address_edit";//领取免费商品地址修改


        /**
         * The KITCHEN_QA_ values hold only the action words, such as make_answer, without the
         * kitchen_qa_ prefix that RECIPE_KITCHEN_QA_CLICK carries.
         */
        String KITCHEN_QA_MAKE_ANSWER = "make_answer";

        String KITCHEN_QA_USEFUL_ANSWER = "useful_answer";

        String KITCHEN_QA_LIST_CHECK_ANSWERS = "check_answers";

        String KITCHEN_QA_MAKE_QUESTION = "make_question";

        String FIRST_SORT = "first_sort";

        String FIRST_SORT_FORMAT = "first_sort_format";

        String SECOND_SORT = "second_sort";

        String SECOND_SORT_FORMAT = "first_sort_format";

        /**
         * Every Challenge_ value starts with Challenge_ and then mixes cases, for example
         * Challenge_DongtaiQuanbu; equals needs that casing exactly.
         */
        String CHALLENGE_DONGTAIQUANBU = "Challenge_DongtaiQuanbu";
       
        String CHALLENGE_DONGTAILAIZIRENWU = "Challenge_DongtaiLaizirenwu";

        String CHALLENGE_DONGTAIZUOPIN = "Challenge_DongtaiZuopin";

        String CHALLENGE_DONGTAICAIPU = "Challenge_DongtaiCaipu";
       
        String CHALLENGE_DONGTAIWENZHANG = "Challenge_DongtaiWenzhang";
     
        String CHALLENGE_DONGTAIGENGDUO = "Challenge_DongtaiGengduo";
        
        String CHALLENGE_BANNER = "Challenge_Banner";
      
        String CHALLENGE_XINSHOUZHANKAI = "Challenge_XinshouZhankai";
      
        String CHALLENGE_XINSHOULIEBIAO = "Challenge_XinshouLiebiao";
       
        String CHALLENGE_XINSHOUGENGDUO = "Challenge_XinshouGengduo";
      
        String CHALLENGE_DARENZHANKAI = "Challenge_DarenZhankai";
      
        String CHALLENGE_DARENLIEBIAO = "Challenge_DarenLiebiao";
       
        String CHALLENGE_DARENGENGDUO = "Challenge_DarenGengduo";
       
        String CHALLENGE_MINGRENTANGZHUTU = "Challenge_MingrentangZhutu";
        
        String CHALLENGE_MINGRENTANGGENGDUO = "Challenge_MingrentangGengduo";
        
        String CHALLENGE_PAIHANGBANGLIEBIAO = "Challenge_PaihangbangLiebiao";
       
        String CHALLENGE_PAIHANGBANGGENGDUO = "Challenge_PaihangbangGengduo";

        String CHALLENGE_TUIJIANRENWU = "Challenge_Tuijianrenwu";

        /**
         * Shenqingdaren has no Challenge_ prefix, so a prefix check on Challenge_ leaves it out.
         */
        String SHENQINGDAREN = "Shenqingdaren";

        //商城

        String MALL_TUIJIAN = "Mall_TuiJian";

        /**
         * MALL_TUIJIAN above and the labels below share the Mall_ prefix, which keeps them apart
         * from the Tab_ values near the top.
         */
        String MALL_FENLEI = "Mall_FenLei";
        
        String MALL_SOUSUO = "Mall_SouSuo";
        
        String MALL_PAIHANGBANG = "Mall_PaiHangBang";
        
        /**
         * Mall_GouWuChe differs from SHOP_CART (shop_cart) and from EventId.STORE_SHOP_CART
         * (shop_car); each of the three is its own string.
         */
        String MALL_GOUWUCHE = "Mall_GouWuChe";
    }

}
