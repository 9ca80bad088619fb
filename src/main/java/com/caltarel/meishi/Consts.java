/*
 * Holds the app's shared constants and a small amount of global state. Nested classes group the
 * order, cart and feed type codes, and one of them maps order codes to labels. Top-level fields
 * supply server endpoint URLs (most built from a common root), broadcast action names, preference
 * names and keys, storage paths and registration result codes. Most fields are static final
 * compile-time constants that javac copies into every class reading them, so editing one needs
 * those classes rebuilt. The non-final statics are shared mutable state set elsewhere, and
 * getRootDir is the one method with a side effect: it creates the external storage directory on
 * demand.
 */
package com.caltarel.meishi;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Every member, including the nested classes, is static, so the class works only as a namespace.
 * Reading a compile-time constant here does not initialize the class, but touching ROOT_DIR,
 * DCIM_PATH or getRootDir does, which runs the Environment calls.
 */
public class Consts {

    //======================================================================================
    /**开发者模式*/
    public static class Config {
        /**
         * As a static final boolean set to a literal, this is a compile-time constant, so javac
         * drops any if-block guarded by it from the classes that test it. Flipping it therefore
         * takes effect only after every class that reads it is recompiled.
         */
        public static final boolean DEVELOPER_MODE = false;
    }

    //======================================================================================

    /** 前台注册广播*/
    public static final class Broadcast{
        /**
         * Action strings are matched exactly when an Intent is delivered, so the sender and every
         * receiver must use the same constant. Changing a value here silently stops delivery to
         * any filter that still holds the old text.
         */
        public static final String ACTION_HD_PUBLIC = "com.caltarel.meishi.action.hd_public_status";
        public static final String ACTION_TOPIC_PUBLIC = "com.caltarel.meishi.action.topic_public_status";
        public static final String ACTION_PAY_OK = "com.caltarel.meishi.action.pay_result_ok";
    }

    //======================================================================================
    //订单状态，1待付款，2待发货，3已发货，4已收货，5申请退款，6已退款，7退款失败，10已取消，13退款退货，14换货
    public static final class OrderStatus{
        /**
         * The codes are not contiguous: 8, 9, 11 and 12 have no constant. They can serve as case
         * labels in getShowText below only because each one is a static final int literal, which
         * makes it a compile-time constant.
         */
        public static final int SUBMIT= 1;
        public static final int READY_SHIPMENT= 2;
        public static final int ALREADY_SHIPMENT= 3;
        public static final int ALREADY_RECEIVED= 4;
        public static final int READY_REFUND= 5;
        public static final int ALREADY_REFUND= 6;
        public static final int REFUND_FAIL= 7;
        public static final int ALREADY_CANCEL= 10;
        public static final int REFUND_TUIHUO= 13;
        public static final int TUIHUO= 14;

        /**
         * Starts from a fallback label, and the switch replaces it for each of the ten codes
         * declared above. For example, getShowText(13) matches REFUND_TUIHUO and returns "退款退货",
         * while getShowText(8), 0 or any negative number matches no case and returns "未知". The
         * result is never null.
         */
        public static String getShowText(int status){
            // This fallback is what callers receive for any status the switch does not list,
            // including codes the server might add later.
            String text = "未知";
            switch (status){
                case SUBMIT:
                    text= "待付款";
                    break;
                case READY_SHIPMENT:
                    text= "待发货";
                    break;
                case ALREADY_SHIPMENT:
                    text= "已发货";
                    break;
                case ALREADY_RECEIVED:
                    text= "已收货";
                    break;
                case READY_REFUND:
                    text= "申请退款";
                    break;
                // The cases do not follow numeric order, which is harmless because each one ends
                // in break. A new case must also end in break, or control would fall through and
                // the next label's text would overwrite it.
                case REFUND_TUIHUO:
                    text = "退款退货";
                    break;
                case TUIHUO:
                    text = "换货";
                    break;
                case ALREADY_REFUND:
                    text= "已退款";
                    break;
                case REFUND_FAIL:
                    text= "退款失败";
                    break;
                case ALREADY_CANCEL:
                    text= "已取消";
                    break;
            }
            // A single return after the switch means every path, matched or not, leaves through
            // this line with a non-null string.
            return text;
        }

    }

    // 商品详情结算（预下单）返回状态（id；0正常（虚拟商品和赠品也为0）；1缺货；2已下架；3暂不出售，4超出最大购买数量）
    public static final class ShopCartCheckStatus {
        /**
         * No constant stands for the normal value 0. Values 1 to 3 use the same numbers as
         * ShopCartItemStatus, so one code can be compared against either class, while OVER_MAX_BUY
         * (4) exists only in this class.
         */
        public static final int SOLD_OUT = 1;
        public static final int OUT_DATE = 2;
        public static final int UNDER_CARRIAGE = 3;
        public static final int OVER_MAX_BUY = 4;
    }

    // 购物车商品状态（0正常,1缺货,2已下架,3暂不出售）
    public static final class ShopCartItemStatus {
        /**
         * OK is the only zero-valued status in this file, and the other three values line up
         * one-for-one with ShopCartCheckStatus.
         */
        public static final int OK = 0;
        public static final int SOLD_OUT = 1;
        public static final int OUT_DATE = 2;
        public static final int UNDER_CARRIAGE = 3;
    }

    /** 发现类型*/
    public static final class FXHomeDataType {
        /**
         * The type codes are sparse: 8, 10 and 13 have no constant. Code that branches on them
         * needs an explicit case for each value it handles and a default for the rest.
         */
        public static final int RECIPE = 1; //菜谱
        public static final int SHICAI = 2; //食材
        public static final int HUODONG = 3; //活动
        public static final int GOODS = 4;//商品
        public static final int ARTICAL = 5; //文章
        public static final int GONGYI = 6; //工艺
        public static final int CAIDAN = 7; //菜单
        public static final int ZHUANTI = 9; //专题
        public static final int SHIHUA = 11; //食话
        public static final int VIDEO = 12; //影像
        public static final int JOKE_PIC = 15;
        public static final int JOKE_VIDEO = 15;
        public static final int WEIXING_ARTICLE = 16;//微信
        public static final int WEB = 17;//web页面
        /**
         * This value sits far outside the 1–17 band of the others, so a range check such as value
         * <= WEB would exclude it.
         */
        public static final int BAIDUSSP = 100;//baidu ssp
        /**
         * The constant is declared after BAIDUSSP, but its value of 14 falls between VIDEO and
         * JOKE_PIC. Only the numeric value matters when comparing or switching.
         */
        public static final int Voiceads = 14; //Voice ad
    }

    //======================================================================================
    /**
     * The url root.
     */
    public static final String URL_ROOT = "http://api.cookbook.example";

    public static final String URL_ROOT_VERSION = URL_ROOT + "/v6";//接口根目录
    public static final String URL_ROOT_VERSION7 = URL_ROOT + "/v7";//接口根目录
    public static final String URL_ROOT_VERSION8 = URL_ROOT + "/v8";//接口根目录
    public static final String URL_ROOT_VERSION9 = URL_ROOT + "/v9";//接口根目录
    /**
     * Paths under "/meishij" are built straight from URL_ROOT without a version segment, so they
     * do not move when a version root changes.
     */
    public static final String URL_GETNUM = URL_ROOT + "/meishij/get_num.php";

    public static final String URL_MEISHI = "http://api.cookbook.example/";
    /**
     * This is an alias of URL_ROOT, so both names always hold the same text.
     */
    public static final String URL_PHONE = URL_ROOT;
    public static final String URL_Reg = URL_MEISHI + "r.php";
    public static final String URL_GETUSERINFO = URL_ROOT + "/meishij/get_userinfo.php";// 获取用户信息
    public static final String URL_MODIUSERINFO = URL_ROOT + "/meishij/modi_userinfo.php";// 修改用户信息
    public static final String URL_SHICAILIST = URL_ROOT + "/meishij/shicai_list.php";// 食材库分类列表
    public static final String URL_SHICAIDETAIL = URL_ROOT + "/meishij/shicai_detail.php";// 食材百科详情
    public static final String URL_LANMU_LIST = URL_ROOT_VERSION + "/class_list1.php";// 分类列表
    public static final String URL_NEW_GOODS_LIST = URL_ROOT_VERSION + "/newsproduct_list.php";// 商城商品列表
    public static final String URL_ZHUANTI_LIST = URL_ROOT_VERSION + "/zt1.php";// 专题列表
    public static final String URL_SEASON_MATERIAL_LIST = URL_ROOT_VERSION + "/season_list.php";// 当季食材列表
    public static final String URL_TJ_ZAOZHONGWAN_LIST = URL_ROOT_VERSION + "/tj_3can1.php";//早中晚美食、甜点/零食
    public static final String URL_DISCOVER_SELECT_CTIY = URL_ROOT_VERSION + "/get_region_code.php";// 发现首页修改城市
    public static final String URL_GOODS_LIST = URL_ROOT_VERSION + "/goods_list1.php";//商城 商品列表（最新上架）
    public static final String URL_GETCOOKPL = URL_ROOT + "/meishij/get_cook_pl.php";// 用户评论列表
    public static final String URL_SENDIMGCOMMENT = URL_ROOT + "/meishij/pub_cook_pl.php";// 回复用户或发表图片评论
    /**
     * This is a storage name rather than an endpoint, even though it sits among the URLs.
     */
    public static final String sp_draft = "sp_draftbox";
    /**
     * These absolute third-party endpoints do not derive from URL_ROOT, so changing the root
     * leaves them unchanged.
     */
    public static final String URL_SHARETEXT = "https://api.weibo.com/2/statuses/update.json";
    public static final String URL_SHARETEXTPIC = "https://api.weibo.com/2/statuses/upload.json";
    public static final String URL_SINASHOW = "https://api.weibo.com/2/users/show.json";

    /**
     * URL 回调地址
     */
    public static final String URL_RESPONSE = "http://www.example.com/response";

    /**
     * APPSECRET
     */
    public static final String APPSECRET = "YOUR_APP_SECRET";
    // 新浪微博授权
    public static final String URL_SINAAUTHORIZE = "https://api.weibo.com/oauth2/authorize";

    public static final String URL_SINAACCESSTOKEN = "https://api0.weibo.com/oauth2/access_token";
    public static final String URL_QQACCESSTOKEN = "https://open.t.qq.com/cgi-bin/access_token";
    public static final String URL_QQADDPIC = "https://graph.qq.com/t/add_pic_t ";
    /**
     * These are the mixed-case strings "Get" and "Post", not upper-case HTTP method tokens. Code
     * choosing between them should compare against these constants rather than against "GET" or
     * "POST".
     */
    public static final String REQUEST_METHOD_GET = "Get";
    public static final String REQUEST_METHOD_POST = "Post";
    public static final String URL_LOGIN = URL_ROOT_VERSION + "/login.php";
    /**
     * The v2 and v3 segments have no named root constant and are typed inline on each line. Moving
     * them means editing every such line by hand.
     */
    public static final String URL_HOME = URL_ROOT + "/v2/main.php";
    public static final String URL_USERINFO = URL_ROOT + "/meishij/user_info.php";//v2你的美食用户信息
    public static final String URL_RECIPE = URL_ROOT_VERSION + "/recipe_news.php";//美食帖说食谱
    public static final String URL_SORT = URL_ROOT + "/v2/lanmu_new.php";//分类
    public static final String URL_RECOMMEND = URL_ROOT + "/meishij/tj.php";// 推荐美食、甜点/零食
    /**
     * This holds exactly the same URL as URL_RECOMMEND, so both names reach one endpoint.
     */
    public static final String URL_TJ = URL_ROOT + "/meishij/tj.php";
    public static final String URL_RECOMMEND_BLS = URL_ROOT + "/meishij/tj_3can.php";//早中晚美食、甜点/零食
    public static final String URL_RECOMMEND_BLS_DEFAULT = URL_ROOT + "/meishij/tj_3can_index.php";//默认菜谱
    public static final String URL_DOWNLOADCONTENT = URL_ROOT + "/meishij/news_detail2.php";// 说法详情（文章） 
    public static final String URL_COOKINFO = URL_ROOT + "/meishij/news_cook_one.php";// 做法详情（文章） 
    public static final String URL_DOZAN = URL_ROOT + "/meishij/do_zan.php";//赞说法之类
    public static final String URL_SENDCOMMENT = URL_ROOT + "/meishij/pub_pl.php";// 回复用户或发表说法评论
    public static final String URL_FEEDBACK = URL_ROOT + "/meishij/usergbook.php";
    public static final String URL_UPDATE = URL_ROOT + "/meishij/packlist.php";
    public static final String URL_SEARCH = URL_ROOT_VERSION + "/search_category.php";//通用搜索
    /**
     * The URL already contains a query part ("?format=json"). Any further parameters must be
     * joined with "&"; a second "?" would end up inside the format value.
     */
    public static final String URL_SUBMIT_DEVICE_TOKEN = URL_ROOT_VERSION + "/submit_device_token.php?format=json";//提交设备标识
    public static final String URL_MEISHIQUAN = URL_ROOT_VERSION + "/lsb_news.php";
    public static final String URL_MEISHIQUAN_NEW = URL_ROOT_VERSION + "/lsb_user.php";
    public static final String URL_LOCATION = URL_ROOT_VERSION + "/address_search.php";
    public static final String URL_LOCATION0 = URL_ROOT_VERSION + "/address_location.php?format=json";
    public static final String URL_CALLBACK = URL_ROOT + "/vendor_callback.php";
    public static final String URL_AUTHORIZE_LOGIN_CALLBACK = URL_ROOT_VERSION + "/vendor_callback.php";
    public static final String URL_HOT = URL_ROOT_VERSION + "/top_new.php";
    public static final String URL_UPLOADMENU = URL_ROOT + "/meishij/news_my.php";//我的美食
    public static final String URL_DELCOLLECTION = URL_ROOT + "/meishij/remove_fav.php";//删除收藏
    public static final String URL_ZAN_WORKS = URL_ROOT + "/v2/zan_news_cook.php";// 赞作品接口 
    public static final String URL_RECIPE_OLD = URL_ROOT_VERSION + "/recipe.php";
    public static final String URL_RECIPE_DETAIL = URL_ROOT_VERSION + "/recipe_list.php";
    public static final String URL_SEARCH_GUESSING_WORD = URL_ROOT_VERSION + "/s_rel2.php";
    public static final String URL_SEARCH_ADD_FOCUS = URL_ROOT_VERSION + "/recommend_list.php?format=json";// 美食圈推荐关注
    public static final String URL_MATERIAL_GUESSING_WORD = URL_ROOT + "/v2/sc_rel2.php";//食材搜索猜您想搜
    public static final String URL_MATERIALDETAIL = URL_ROOT + "/v2/shicai_detail.php";// 食材百科详情 
    public static final String URL_RECIPE_LIST = URL_ROOT + "/v2/recipe_lists.php";//美食索引 
    public static final String URL_COOKDETAIL = URL_ROOT + "/v2/recipe_detail2.php";
    public static final String URL_COOKDETAIL_OTHER2 = URL_ROOT + "/v3/recipe_info.php";
    public static final String URL_COOKDETAIL_OTHER = URL_ROOT + "/v2/recipe_info.php";
    /**
     * The text equals URL_ROOT_VERSION + "/recipe_info.php", but because "/v6" is spelled out
     * here, it would not follow a change to URL_ROOT_VERSION.
     */
    public static final String URL_COOKDETAIL_OTHER5 = URL_ROOT + "/v6/recipe_info.php";
    public static final String URL_COOKDETAIL5 = URL_ROOT + "/v6/recipe_detail.php";
    public static final String URL_MATERIALDETAIL5 = URL_ROOT + "/v6/shicai_detail.php";
    public static final String URL_COLLECT_OR_CANCEL_RECIPE = URL_ROOT + "/v2/fav_do_caidan.php";// 添加或取消收藏菜谱
    public static final String URL_ADD_COLLECTION_UPDATE = URL_ROOT_VERSION + "/do_fav_recipe.php";
    public static final String URL_MODIFY_USERINFO = URL_ROOT + "/v2/modi_userinfo.php";//编辑我的资料 
    public static final String URL_UPLOAD_WORKS = URL_ROOT + "/v2/news_my.php";//我的作品上传 
    public static final String URL_USER_WORKS_DEL = URL_ROOT + "/v2/do_news_my.php";
    public static final String URL_USER_TRACKER = URL_ROOT_VERSION + "/recent.php";
    public static final String URL_DISH_COMMENT_LIST = URL_ROOT_VERSION + "/pl_list.php";//菜谱评论列表 
    public static final String URL_DISH_COMMENT_LIST_NEW = URL_ROOT_VERSION + "/pl_list_new.php";//菜谱评论列表 
    public static final String URL_SEND_DISH_COMMENT = URL_ROOT + "/v2/pub_pl.php";//发送菜谱评论信息 
    public static final String URL_SEND_DISH_COMMENT_REPLY = URL_ROOT + "/v2/reply_pl.php";//回复评论 
    public static final String URL_PUB_PL = URL_ROOT_VERSION + "/pub_pl.php";//回复评论 
    public static final String URL_REPORT_PL = URL_ROOT_VERSION + "/pub_report_pl.php";
    public static final String URL_ADDRESS_BOOK = URL_ROOT_VERSION + "/addressbook.php";
    public static final String URL_ADDRESS_FREEAPPLY = URL_ROOT_VERSION + "/address_freeapply.php";
    public static final String URL_SHOPCART_LIST = URL_ROOT_VERSION + "/shopping_cart_list.php";//购物车列表
    public static final String URL_SHOPCART_EDIT = URL_ROOT_VERSION + "/do_shopping_cart.php";//编辑购物车
    public static final String URL_DISH_RECIPE_COLLECTION_SYNCHRONIZE = URL_ROOT + "/v2/sync_fav_caidan.php";// 菜谱同步收藏菜
    public static final String URL_DISH_COLLECTION_SYNCHRONIZE = URL_ROOT_VERSION + "/sync_fav.php";
    public static final String URL_PERSON_TAILOR = URL_ROOT_VERSION + "/person_tailor.php";
    public static final String URL_PERSON_TAILOR_SAVE = URL_ROOT_VERSION + "/person_tailor_save.php";
    public static final String URL_RECIPE_COLLECTION_SYNCHRONIZE = URL_ROOT_VERSION + "/sync_fav_caidan.php";
    public static final String URL_WORKS_COMMENT_LIST = URL_ROOT + "/v2/get_cook_pl.php";// 用户评论列表 
    public static final String URL_SEND_WORKS_COMMENT = URL_ROOT + "/v2/pub_cook_pl.php";// 回复用户或发表图片评论 
    public static final String URL_GET_PASSWORD = URL_ROOT + "/v2/forgot_pw.php";//忘记密码 
    public static final String URL_MobileResetPw = URL_ROOT + "/v3/mobile_reset_pw.php";
    /**
     * This is built on the v8 root, and URL_Send_MobileCode_New on the next line holds the
     * identical string.
     */
    public static final String URL_Send_MobileCode = URL_ROOT_VERSION8 + "/send_reg_mobile_code.php";
    public static final String URL_Send_MobileCode_New = URL_ROOT_VERSION8 + "/send_reg_mobile_code.php";
    public static final String URL_Send_ResetPwMobileCode = URL_ROOT_VERSION8 + "/send_resetpw_mobile_code.php";
    public static final String URL_REGISTER = URL_ROOT_VERSION + "/reg.php";
    public static final String URL_DEVICE_LOGIN = URL_ROOT_VERSION + "/silent_login.php";
    public static final String URL_SSO = URL_ROOT_VERSION + "/sso.php";
    public static final String URL_ACCOUNT_COMBING = URL_ROOT_VERSION + "/temp_account_combine.php";
    /**
     * The v9 root is used here, while the neighbouring bind check stays on v6, so the two bind
     * calls go to different version paths.
     */
    public static final String URL_BIND_ADD = URL_ROOT_VERSION9 + "/bind_add.php";
    public static final String URL_BIND_CHECK = URL_ROOT_VERSION + "/bind_check.php";
    public static final String URL_RECOMMEND_FRIEND = URL_ROOT_VERSION + "/recommend_friends.php";//推荐朋友 
    public static final String URL_RECOMMEND_SOFT = URL_ROOT_VERSION + "/softs.php";
    public static final String URL_ShopCart_Submit_Order = URL_ROOT_VERSION + "/pay_mult_orders.php";
    public static final String URL_QUERY_PAY_RESULT = URL_ROOT + "/v3/ping_retrieve.php?format=json";

    public static final String URL_COOK_COMMNET_ZAN = URL_ROOT_VERSION + "/news_pl_zan.php?format=json";
    public static final String URL_COOK_COMMNET_ZAN_NEW = URL_ROOT_VERSION + "/news_comment_zan.php";
    public static final String URL_HEALTH = URL_ROOT + "/v2/health_main.php";
    public static final String URL_TOPIC_MY_NEWS2 = URL_ROOT_VERSION + "/msg_list2.php?format=json";// 美食圈消息列表
    public static final String URL_TOPIC_LOAD_MORE = URL_ROOT_VERSION + "/hot_topic_more3.php?format=json";// 热门美食圈加载更多
    public static final String URL_TOPIC_SEARCH = URL_ROOT_VERSION + "/meishiquan_search.php?format=json";// 美食圈搜索
    public static final String URL_TOPIC = URL_ROOT_VERSION + "/meishiquan_index5.php?format=json";// 话题列表
    public static final String URL_Discussion = URL_ROOT_VERSION + "/topic_list5.php?format=json";
    public static final String URL_HEALTH5 = URL_ROOT_VERSION + "/health_main.php?format=json";
    public static final String URL_USER_COMMENT_DEL = URL_ROOT + "/v2/do_pl.php";
    public static final String URL_USER_COMMENT_DEL2 = URL_ROOT_VERSION + "/comment_del.php";
    public static final String URL_Cook_My_Img_Upload = URL_ROOT_VERSION + "/cook_my_img_upload.php?format=json";
    public static final String URL_Topic_Img_Upload = URL_ROOT_VERSION + "/topic_img_upload.php?format=json";
    /**
     * The literal host is repeated rather than built from URL_ROOT, so this line and the next two
     * keep their value if URL_ROOT changes.
     */
    public static final String URL_APP_USER_NUMBER = "http://api.cookbook.example/v2/session_count.php";
    public static final String URL_CHECKAPP = "http://api.cookbook.example/android_version.php";
    public static final String URL_CHECKAPPIMAGE = "http://api.cookbook.example/meishij/android_version_img.php";
    public static final String URL_TRIAL_LOCATION = URL_ROOT_VERSION + "/trial_location.php";
    public static final String URL_COMMENT_AND_PRAISE = URL_ROOT_VERSION + "/msg_list_comment_zan.php";
    public static final String URL_COMMENT_AND_PRAISE_FOR_DISH = URL_ROOT_VERSION + "/msg_list_recipe.php";
    public static final String URL_Current_Huodong = URL_ROOT_VERSION9 + "/current_huodong.php?format=json";
    public static final String URL_Huodong_List = URL_ROOT_VERSION + "/huodong_list2.php?format=json";
    public static final String URL_Huodong_Topic_List = URL_ROOT_VERSION + "/huodong_topic_list2.php?format=json";
    public static final String URL_Huodong_Works_Detail = URL_ROOT_VERSION + "/huodong_cook_detail.php?format=json";
    public static final String URL_Huodong_Works_Dozan = URL_ROOT_VERSION + "/huodong_cook_zan.php?format=json";
    public static final String URL_Huodong_Works_List = URL_ROOT_VERSION + "/huodong_cook.php?format=json";
    public static final String URL_Create_Topic = URL_ROOT_VERSION + "/create_topic.php?format=json";
    public static final String URL_Create_Topic2 = URL_ROOT_VERSION + "/create_topic2.php?format=json";
    public static final String URL_DEL_TOPIC = URL_ROOT_VERSION + "/del_topic.php?format=json";
    public static final String URL_PRIVATE_MESAGE = URL_ROOT_VERSION + "/chat.php";
    public static final String URL_SEND_MESAGE = URL_ROOT_VERSION + "/send_chat_msg.php";
    public static final String URL_SEND_QUESTION = URL_ROOT_VERSION + "/pub_zixun.php";
    public static final String URL_Q_A = URL_ROOT_VERSION + "/q_a.php";
    public static final String URL_SEARCH_HOME = URL_ROOT + "/v2/s_index.php";
    public static final String URL_BUY_HOME_NEW = URL_ROOT_VERSION + "/buy_index1.php?format=json";
    public static final String URL_Associate = URL_ROOT_VERSION + "/associate.php?format=json";
    public static final String URL_FX_HOME = URL_ROOT_VERSION + "/faxian_new2.php?format=json";
    public static final String URL_FRAGMENT_HOME_NEW = URL_ROOT_VERSION + "/index2.php?format=json";
    public static final String URL_FRAGMENT_HOME_NEW_3 = URL_ROOT_VERSION + "/index5.php?format=json";
    public static final String URL_ACTIVITY_ICONS = URL_ROOT_VERSION + "/index_activity_icons.php?format=json";
    public static final String URL_MY_HOME_NEW = URL_ROOT_VERSION8 + "/my_home_new.php";
    public static final String URL_OTHER_HOME = URL_ROOT_VERSION + "/user_profile.php";
    public static final String URL_USER_INFO_LIST = URL_ROOT_VERSION + "/user_info.php";
    public static final String URL_USER_FOLLOW_LIST = URL_ROOT_VERSION + "/user_follows.php";
    public static final String URL_USER_FOLLOWER_LIST = URL_ROOT_VERSION + "/user_fans.php";
    public static final String URL_FOLLOW_OR_CANCEL = URL_ROOT + "/v2/add_follow.php";
    public static final String URL_NEWS_MSG_NUM = URL_ROOT_VERSION + "/msg_numnew.php?format=json";
    public static final String URL_INTEGRAL_BILL = URL_ROOT_VERSION + "/jifen_mingxi.php";
    public static final String URL_NEWS_MSG_INFO = URL_ROOT_VERSION + "/msg_infomation.php?format=json";
    public static final String URL_FLASH_SALE = URL_ROOT_VERSION + "/shop_index.php";
    public static final String URL_MY_COMMENT_NEW = URL_ROOT_VERSION + "/my_comment_new.php";
    public static final String URL_INIT_COMMUNITY = URL_ROOT_VERSION + "/community_init.php";
    public static final String URL_COMMUNITY_SIGNIN = URL_ROOT_VERSION + "/topic_centre_sign_in.php";
    public static final String URL_COMMUNITY_DETAIL = URL_ROOT_VERSION + "/topic_centre_detail.php";
    public static final String URL_COMMUNITY_FOLLOW = URL_ROOT_VERSION + "/topic_centre_watch.php";
    public static final String URL_DISH_COMMENT_PUB = URL_ROOT_VERSION + "/pub_pl_new2.php";
    public static final String URL_GOODS_DETAIL = URL_ROOT_VERSION + "/goods_detail3.php";
    public static final String URL_CAIDANS_LIST = URL_ROOT_VERSION + "/caidans_list1.php";
    public static final String URL_ORDER_PAYALL_PRE = URL_ROOT_VERSION + "/shopping_cart_check_goods1.php";
    public static final String URL_LANMU_GONGXIAO_SHILIAO_LIST = URL_ROOT_VERSION + "/shiliao_list.php";
    public static final String URL_GOODS_SEARCH = URL_ROOT_VERSION + "/goods_search.php";
    public static final String URL_LANMU_GONGXIAO_SHILIAO = URL_ROOT_VERSION + "/shiliao.php?format=json";
    public static final String URL_LANMU_GONGXIAO_SHILIAO_LIST_NEW = URL_ROOT_VERSION + "/shiliao_list1.php";
    public static final String URL_VIDEO_RECIPE = URL_ROOT_VERSION + "/video_recipe.php?format=json";
    public static final String URL_VIDEO_DETAIL = URL_ROOT_VERSION + "/video_detail.php?format=json";
    public static final String URL_WORKS_LIST = URL_ROOT_VERSION + "/news_cook_others.php";// 发现更多作品列表
    public static final String URL_WORKS_DETAIL = URL_ROOT_VERSION + "/news_cook_one.php";//作品详情
    public static final String URL_Create_Recipe = URL_ROOT_VERSION9 + "/create_recipe.php?format=json";
    /**
     * This is the same path as URL_Create_Recipe without the "?format=json" suffix. Parameters
     * appended here start the query themselves.
     */
    public static final String URL_Edit_Recipe = URL_ROOT_VERSION9 + "/create_recipe.php";
    public static final String URL_Upload_Recipe_Pic = URL_ROOT_VERSION + "/upload_recipe_pic.php?format=json";
    public static final String URL_DO_MY_RECIPE = URL_ROOT_VERSION + "/do_my_recipe.php";
    public static final String URL_OFFICIAL_RECIPE_DETAIL = URL_ROOT_VERSION + "/official_topic.php";
    public static final String URL_Topic_Detail = URL_ROOT_VERSION + "/topic.php?format=json";
    public static final String URL_Topic_Ding_Cai = URL_ROOT_VERSION + "/topic_favor_against.php?format=json";
    public static final String URL_Topic_Comment_Ding_Cai = URL_ROOT_VERSION + "/topic_comment_favor_against.php?format=json";
    public static final String URL_Topic_Report = URL_ROOT_VERSION9 + "/report.php?format=json";
    public static final String URL_Daren_Report = URL_ROOT_VERSION + "/daren_report.php?format=json";
    public static final String URL_Recipe_Fav = URL_ROOT_VERSION + "/recipe_fav.php?format=json";
    public static final String URL_Create_Cook_My = URL_ROOT_VERSION9 + "/create_cook_my.php?format=json";
    public static final String URL_Post_Comment = URL_ROOT_VERSION + "/post_comment.php?format=json";
    public static final String URL_Post_Comment_Cook_My = URL_ROOT_VERSION + "/post_comment_cook_my.php?format=json";
    public static final String URL_PUB_SHAIDAN = URL_ROOT_VERSION + "/pub_shaidan.php?format=json";
    public static final String URL_Recipe_Relate_Data = URL_ROOT_VERSION + "/recipe_relate_data.php";
    public static final String URL_ORDER_REPRE = URL_ROOT_VERSION + "/order_repre.php";
    public static final String URL_MY_COMMENT = URL_ROOT_VERSION + "/my_comment.php";
    public static final String URL_MSG_COMMENT = URL_ROOT_VERSION + "/msg_comment.php";
    public static final String URL_PAY_ORDER = URL_ROOT_VERSION + "/order_pay.php";
    public static final String URL_MY_RECIPE = URL_ROOT_VERSION + "/my_recipe_new.php";
    public static final String URL_MY_TOPIC = URL_ROOT_VERSION + "/my_topic.php";
    public static final String URL_MY_WORKS = URL_ROOT_VERSION + "/my_cook.php";
    public static final String URL_FLASH_SALE_LIST = URL_ROOT_VERSION + "/flashsale_location.php";//品牌特卖地址列表
    public static final String URL_DISH_COMMENT_DETAIL = URL_ROOT_VERSION + "/pl_detail.php";//菜谱评论详情
    public static final String URL_TOPIC_NEWS_OPERATION = URL_ROOT_VERSION + "/msg_do.php";// 美食圈消息处理
    public static final String URL_NEWS_PRAISE = URL_ROOT_VERSION + "/msg_zan.php";// 说法回复点赞
    public static final String URL_NEWS_IGNORE_MSG = URL_ROOT_VERSION + "/msg_numclear.php";//忽略会话
    public static final String URL_MSG_NUM = URL_ROOT_VERSION8 + "/msg_num.php";//消息数量接口
    public static final String URL_AD3_MSG = URL_ROOT_VERSION8 + "/show.php";
    public static final String URL_MY_RECIPE_OLD = URL_ROOT_VERSION + "/my_recipe.php";
    /**
     * Like most order endpoints around it, this one carries "?format=json", so the caller adds
     * extra fields with "&".
     */
    public static final String URL_Order_Pre = URL_ROOT_VERSION + "/order_prenew.php?format=json";//服务器计算总金额和运费
    public static final String URL_Submit_Order = URL_ROOT_VERSION + "/submit_order2.php?format=json";//提交订单
    public static final String URL_BUY_HOME = URL_ROOT_VERSION + "/buy_index.php?format=json";//商城首页
    public static final String URL_CANCEL_ORDER = URL_ROOT_VERSION + "/do_order.php?format=json";//订单取消
    public static final String URL_NEWS_COLLECTION = URL_ROOT_VERSION + "/msg_collect.php";//收藏私信
    public static final String URL_NEWS_MSG_do1 = URL_ROOT_VERSION + "/msg_do1.php";//说法和私信删除
    public static final String URL_Order_List = URL_ROOT_VERSION + "/order_list1.php?format=json";
    public static final String URL_Order_Detail = URL_ROOT_VERSION + "/order_detail2.php?format=json";
    public static final String URL_Order_Express = URL_ROOT_VERSION + "/order_express.php?format=json";
    public static final String URL_Address_List = URL_ROOT_VERSION + "/address_list.php?format=json";
    public static final String URL_Address_Edit = URL_ROOT_VERSION + "/address_edit.php?format=json";
    public static final String URL_POSTFEE_BY_ADDRESS = URL_ROOT_VERSION + "/get_postage.php";
    public static final String URL_CHECK_ORDER = URL_ROOT_VERSION + "/shopping_cart_check.php";// 预下单
    public static final String URL_LIKE_OR_NOT = URL_ROOT_VERSION + "/like_or_not.php";//添加或取消喜欢
    public static final String URL_Shicaizucai_Img = URL_ROOT_VERSION + "/shicaizucai_img.php?format=json";
    public static final String URL_Shicaizucai_Index = URL_ROOT_VERSION + "/shicaizucai_index.php?format=json";
    public static final String URL_Shicaizucai_List = URL_ROOT_VERSION + "/shicaizucai_list.php?format=json";
    public static final String URL_WATERMARK = URL_ROOT_VERSION + "/watermark.php?format=json";
    public static final String URL_ABOUT_US = URL_ROOT_VERSION + "/aboutus.php";
    public static final String URL_Home_Feedback = URL_ROOT_VERSION + "/feedback.php";
    public static final String URL_DO_ZAN = URL_ROOT_VERSION + "/do_zan.php?format=json";
    /**
     * This differs from URL_DO_ZAN in both version segment (v2 against v6) and query suffix, so
     * the two names reach different endpoints.
     */
    public static final String URL_DO_ZAN_IN_COOK_DETAIL = URL_ROOT + "/v2/do_zan.php";

    //======================================================================================
    /** 帮助意见反馈（阿里百川）*/
    public static final String ALI_FEEDBACK_APPKEY = "YOUR_ALI_FEEDBACK_APPKEY";

    //======================================================================================
    /** 调试开关*/
    public static final boolean DEBUG = true;

    //======================================================================================
    /**帮助页隐藏操作*/
    public static boolean CHECK2OR3 = false;
    /**
     * These fields are mutable and hold 0 until some code assigns them. Integer division by either
     * one before that happens throws ArithmeticException.
     */
    public static int displayWidth;
    public static int displayHeight;
    /**
     * Being an int, this field cannot store a fractional display density exactly; any fraction is
     * lost when a float is cast into it.
     */
    public static int density;
    /** 美食圈中显示图片大图时，设置图片的宽度*/
    public static int img_quot_width;

    /**
     * A single comma is also a valid regular expression, so this can be passed to String.split
     * without escaping. Note that "".split(",") returns one empty element, not an empty array.
     */
    public static final String COLLECTION_IDS_SPLIT = ",";
    /**
     * This is not final, so the key can be reassigned at run time, and every reader sees whatever
     * value was written last.
     */
    public static String TOPIC_AREA = "topic_area";

    /**
     * This storage key is final, unlike TOPIC_AREA above it.
     */
    public final static String SP_WATERMARK = "watermark";
    //======================================================================================

    public final static String URL_ADD_SHOTCUT = "add_shortcut";
    /**
     * These login and logout names share the "com.caltarel.meishi.action." prefix used by every
     * broadcast action in this file.
     */
    public final static String ACTION_USER_LOGIN = "com.caltarel.meishi.action.login";
    /**
     * The two logout actions end in "logout2" and "logout3", so they are distinct. A receiver
     * registered for one does not get the other.
     */
    public final static String ACTION_USER_LOGOUT = "com.caltarel.meishi.action.logout2";
    public final static String ACTION_USER_LOGOUT_UNCLEAR_COLLECTION = "com.caltarel.meishi.action.logout3";
    /** 刷新未读信息数*/
    public final static String ACTION_REFRESH_MSG_NUM = "com.caltarel.meishi.action.msg_num";
    public final static String ACTION_CLOSE_SEARCH_LIST = "com.caltarel.meishi.action.close.search_list";
    public final static String ACTION_UPDATE_USER_NAME = "com.caltarel.meishi.action.update.user_name";
    public final static String ACTION_UPDATE_HEAD = "com.caltarel.meishi.action.update.head";
    public final static String ACTION_UPDATE_USER_FOLLOW = "com.caltarel.meishi.action.update.user_follow";
    public final static String ACTION_DOWNLOAD_PROGRESS = "com.caltarel.meishi.action.download.progress";

    /**
     * The alarm receiver and UI refresh use separate action names, so each one needs its own
     * filter entry.
     */
    public static final String ACTION_FLASHSALE_ALARM_ONRECEIVER = "com.caltarel.meishi.action.flashsale.alarm.onreceiver";
    public static final String ACTION_FLASHSALE_ALARM_UPDATE_UI = "com.caltarel.meishi.action.flashsale.alarm.updateui";
    public static final String ACTION_DISH_RELEASE_OUT = "com.caltarel.meishi.action.dish.release.out";
    /** 下载更新包错误*/
    public static final String ACTION_DOWNLOADED_DATA_PACKAGE_ERROR = "com.caltarel.meishi.action.downloaded_data_package_error";
    /** 安装更新包*/
    public static final String ACTION_DOWNLOADED_DATA_PACKAGE_INSTALL = "com.caltarel.meishi.action.downloaded_data_package_install";
    /** 刷新我的发布*/
    public static final String ACTION_REFRESH_MYPUBLISHED = "com.caltarel.meishi.action.refresh.mypublished";

    public static final String URL_DATA_PACKAGE = URL_MEISHI + "v6/packlist.php";//数据包接口 (更新产品数据库)

    //======================================================================================
    /** 计时器广播*/
    public static final String ACTION_TIMER_COUNTER = "com.caltarel.meishi.action.timer.counter";
    /** 重新加载收藏*/
    public static final String ACTION_RELOAD_DISH_COLLECTION = "com.caltarel.meishi.action.reload.dish.collection";
    /**
     * This is a separate action from ACTION_RELOAD_DISH_COLLECTION, so sending one does not
     * trigger the receivers of the other.
     */
    public static final String ACTION_RELOAD_RECIPE_COLLECTION = "com.caltarel.meishi.action.reload.recipe.collection";

    /** 推送开关*/
    public static final String ACCESS_PUSH_ARTICLE = "access_push_article";
    /**
     * These switch keys are plain strings. Readers and writers must use the constant, because a
     * typo in a literal would create a second, unrelated entry.
     */
    public static final String ACCESS_PUSH_NEWS_OPERATION = "access_push_news_operation";
    public static final String ACCESS_PUSH_PRIVATE_MSG = "access_push_private_msg";

    //======================================================================================
    //---------------------------contentvalue---------------------------------//
    public final static String SHAREDDATA = "meishi";
    /** 用户的头像的地址*/
    public final static String SHAREDUSERHEAD = "head";
    /** 用户的id*/
    public final static String SHAREDUSERID = "userid";
    /**
     * These key names are shared by every reader and writer of the stored user fields. Which
     * preference file they go into is decided by the calling code.
     */
    public final static String SHAREDUSERNAME = "username";
    public final static String SHAREDAPPELLATION = "appellation";
    public final static String SHAREDLUNCH = "lunch";
    public final static String SHAREDBREAKFAST = "breakfast";
    public final static String SHAREDUSEREMAIL = "useremail";
    public final static String SHAREDPASSWORD = "password";

    public final static String SHAREDFIRSTMAIN = "firstmain";
    public final static String SHAREDISUPDATEFAV = "isupdatefav";
    public final static String SHAREDISLOADIMG = "isloadimg";
    public final static String SHAREDOLDUSERID = "olduserid";
    public final static String SHAREDISCLOSEADVERTISEMAIN = "iscloseadvertisemain";
    public final static String SHAREDISCLOSEADVERTISEMENU = "iscloseadvertisemenu";
    public final static String SHAREDNEW = "new";
    public final static String SHAREDNEWMAIN = "newMain";
    public final static String SHAREDNEWCONTENT = "newContent";
    public final static String SHAREDNEWCONTENTLIST = "newContentList";
    public final static String SHAREDSEARCHLIST = "searchList";
    public final static String SHAREDSUPPER = "supper";
    public final static String SHAREDRECOMMEND = "recommend";
    public final static String SHAREDRECOMMENDNOTICE = "recommendNotice";
    public final static String SHAREDHELPHINT = "helphint";
    public final static String SHAREDREGID = "regId";
    public final static String SHAREDMAINREFRESHTIME = "mainrefreshtime";
    public final static String SHAREDISOPENWAKEUP = "iswakeup";
    public final static String SHAREDBRIGHTNESS = "brightness";
    public final static String SHAREDONLYWIFI = "onlywifi";
    public final static String SHAREDISAUTOSWITCH = "isautoswitch";
    public final static String SHAREDALTERDB = "alterdb";
    public final static String SHAREDDEFAULT = "default";
    public final static String SHAREDZANID = "zanId";
    public final static String SHAREDOLDZANID = "oldZanId";
    public final static String SHAREDZANWORD = "zanWord";
    public final static String SHAREDMAINBOTTOMHIT = "mainBottomHit";
    public final static String SHAREDCOLLECTDELID = "delId";
    public final static String SHAREDCOLLECTREFRESHTIME = "collectrefreshtime";
    public final static String SHAREDCOLLECTISFIRSTSYNC = "isfirstsync";

    public final static String SHAREDISDOWNLOAD = "isDownLoad";
    public final static String SHAREDSLCOUNT = "slcount";

    /**
     * This holds the same string "hour" as HOUR further down. The same applies to
     * SHAREDALARMMINUTE and MINUTE, so both names address one entry when used in the same store.
     */
    public final static String SHAREDALARMHOUR = "hour";
    public final static String SHAREDALARMMINUTE = "minute";
    public final static String SHAREDALARMSETTED = "alarmSetted";

    public static final String SP_CONFIG_NAME = "config";
    /**
     * This value is a store name. Changing it makes the code open a different store, and entries
     * written under the old name stay on disk but are no longer read through this constant.
     */
    public static final String SP_BASE_DATA = "base_data_15";//产品数据库
    public static final String SP_INIT_COMMUNITY = "init_community";
    public static final String SP_TOPIC_COMMUNITY_POSITION = "topic_community_position";
    public static final String SP_MI_LOGIN_ACCESS_TOKEN = "mi_login_access_token";
    public static final String SP_DATA_PACKAGE_CONFIG_NAME = "data_package";//数据包的版本对应的保存的文件
    public static final String SP_DATA_PACKAGE_DVS = "data_package_dvs";
    public static final String SP_DATA_PACKAGE_MD5 = "data_package_md5";
    public static final String SP_DATA_PACKAGE_NAME_MAP = "data_package_name_map";

    public static final String SP_FIELD_USER = "user";
    public static final String SP_FIELD_HOME_CACHE = "home_cache2";
    public static final String SP_FIELD_MY_SPACE_CACHE = "my_space_cache_";
    public static final String SP_FIELD_TOPIC_CACHE = "topic_cache";
    public static final String SP_FIELD_TOPIC_CACHE_SORT = "topic_cache_sort";
    public static final String SP_FIELD_HEALTH_CACHE = "health_cache";
    public static final String SP_FIELD_HAS_FEED_BACK = "has_feedback";
    public static final String SP_FIELD_CURRENT_NET_STATE = "current_net_state";
    public static final String SP_FIELD_SEARCH_RECORDS = "search_records";
    public static final String SP_FIELD_LOCAL_SEARCH_RECORDS = "local_search_records";
    public static final String SP_FIELD_GOODS_SEARCH_RECORDS = "goods_search_records";

    public static final String SP_FIELD_FIRST_GUIDE = "first_guide";
    public static final String SP_FIELD_APP_USER_NUMBER = "app_user_number";
    public static final String SP_FIELD_FIRST_CLOCK_PROMPT = "first_clock_prompt";
    public static final String SP_FIELD_ACCESS_NETWORK_MODE_ONLY_IN_WIFI = "access_network_mode_only_in_wifi";
    public static final String SP_FIELD_ACCESS_NETWORK_MODE_IN_MOBILE = "access_network_mode_in_mobile";
    public static final String SP_FIELD_LOAD_IMAGE_ONLY_IN_WIFI = "load_image_only_in_wifi";
    public static final String SP_FIELD_LOAD_IMAGE_IN_MOBILE = "load_image_in_moblie";
    public static final String SP_FIELD_ACCESS_MODE = "access_mode";
    public static final String SP_FIELD_ACTION_ID = "action_id";
    public static final String SP_FIELD_MOBILE_COUNT = "mobile_count";
    public static final String SP_FIELD_AUTO_SWITCH_TO_LOCAL = "auto_switch_to_local";
    public static final String SP_FIELD_START_IMAGE = "start_image";
    public static final String SP_FIELD_START_IMAGE_HREF = "start_image_href";
    public static final String SP_FIELD_START_IMAGE_CLICK = "start_image_click";
    public static final String SP_FIELD_START_IMAGE_CLICk_URLS = "start_image_click_urls";
    public static final String SP_FIELD_START_IMAGE_IMP_URLS = "start_image_imp_urls";
    public static final String SP_FIELD_AD_STRING = "ad_string";
    public static final String SP_FIELD_START_IMAGE_SHOW_TIME = "start_image_show_time";
    public static final String SP_FIELD_START_IMAGE_TIME = "start_image_click_time";
    public static final String SP_FIELD_START_IMAGE_NEXT = "start_image_next";
    public static final String SP_FIELD_START_IMAGE_NEXT_JSON = "start_image_next_json";

    /**
     * These two strings are compared by content, so stored values must match them exactly,
     * including case.
     */
    public static final String SP_FIELD_ACCESS_MODE_LOCAL = "local";
    public static final String SP_FIELD_ACCESS_MODE_NETWORK = "network";

    public static final String SP_FIELD_HAS_DATA_PACKAGE_UPDATE = "has_data_package_update";

    //======================================================================================
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/meishij/";
    /** 拍摄图片的存放目录*/
    public static final String DCIM_PATH = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
    /** 主页面图片的存放目录*/
    public static final String IMG_PATH = "Temp/img/";
    /**
     * xml文件所在目录
     */
    public static final String XML_PATH = "Temp/xml/";
    /**
     * These Temp paths are relative and have no leading slash, so a base directory must be joined
     * in front. All of them end in "/" except LOADIMG_PATH, which needs its own separator before a
     * file name.
     */
    public static final String DOWN_PATH = "Temp/down/";
    /**
     * 食材缩略图所在目录
     */
    public static final String SORT_PATH = "Temp/sort/";
    /**
     * 食材分类Icons所在目录
     */
    public static final String ICONS_PATH = "Temp/icons/";
    /** 美食圈/说法中的图片路径*/
    public static final String LOADIMG_PATH = "Temp/loadimg";

    /** 数据库备份的文件夹*/
    public final static String DB_PATH = "Temp/db/";
    /**
     * This absolute path into the app's private data directory is written out in full and does not
     * come from a Context.
     */
    public final static String SHOPPINGLISTFILE = "/data/data/com.caltarel.meishi/shoppinglist.code";

    public static final String WIFIIP = "192.168.2.1";
    /**
     * This user-facing message is a plain literal and is not loaded from resources.
     */
    public final static String AppToastMsg = "吃得太撑，稍后再试吧";//自定义的程序报错
    /**
     * app检测更新
     */
    public final static String URL_CHECK_UPDATE = URL_ROOT + "/android_version.php";

    /**
     * This key is final, unlike the mutable SHOW_VOICE and LOADWHAT below.
     */
    public final static String PREF_UPDATE_PACKAGES = "pref_update_packages";

    public static final int MAIN_LOADING_EXIT_DELAY = 300;
    public static final int NUM = 10;
    public final static int has_video = 1;
    /**
     * This field is mutable, starts at 1 and is neither volatile nor guarded by a lock. A write on
     * one thread is therefore not guaranteed to be visible to another.
     */
    public static int LOADWHAT = 1;// 1图片，2，3视频，4：文章
    public static String SHOW_VOICE = "show_voice";// 显示广播

    public final static String OPEN_NET = "open_net";
    /**
     * 注册返回的状态
     */
    public final static int REGISTER_SUCCESS = 1;// 注册成功
    /**
     * The registration result codes run contiguously from 1 to 8, so a response value outside that
     * range matches none of them.
     */
    public final static int REGISTER_INCOMPLETE = 2;// 注册信息不完整
    public final static int REGISTER_UNEXIST = 3;// 账号不为邮箱或手机号
    public final static int REGISTER_UNLENGTHSHORT = 4;// 密码太短，须至少6个字符
    public final static int REGISTER_UNLENGTHLONG = 5;// 密码太长，最多15个字符
    public final static int REGISTER_UNILLEGAL = 6;// 含有非法字符
    public final static int REGISTER_EMAILLWRONG = 7;// 邮箱不合法
    public final static int REGISTER_EMAILLEXIST = 8;// 邮箱已被注册
    public static final long DbFileSize = 7056384; // 数据库大小
    /** 当前上下文*/
    public static Context curContext;
    /**
     * Being protected in a public class, this field is visible to other classes in this package
     * and to subclasses, but not to unrelated classes elsewhere.
     */
    protected static final String SHAREDGCMMSG = "gcmmsg";
    //---------------------------time-------------------------------//
    public final static String HOUR = "hour";
    /**
     * Like HOUR, this shares its text with an alarm key (SHAREDALARMMINUTE).
     */
    public final static String MINUTE = "minute";
    // 第三方accessToken
    public final static String SHAREDSINAACCESSTOKEN = "sinaAccessToken";
    /**
     * These access token key names are stored separately from the openId names below. A login flow
     * that saves a token and its openId writes two different keys.
     */
    public final static String SHAREDQQROOMACCESSTOKEN = "qqRoomAccessToken";
    public final static String SHAREDQQWEIBOACCESSTOKEN = "qqWeiboAccessToken";

    // 第三方openId
    public final static String SHAREDQQWEIBOOPENID = "qqWeiboOpenId";
    public final static String SHAREDQQROOMOPENID = "qqRoomOpenId";
    public final static String SHAREDLOGINSINAACCOUNT = "loginSinaAccount";
    public final static String SHAREDLOGINSINAPSW = "loginSinaPsw";

    /**
     * Wraps ROOT_DIR in a File and, when it is missing, creates it together with any missing
     * parent directories. The boolean from mkdirs is not checked, so the same path string is
     * returned whether or not the directory now exists. Calling this also initializes the class,
     * which evaluates ROOT_DIR from Environment.getExternalStorageDirectory().
     */
    public static String getRootDir() {
        File f = new File(ROOT_DIR);
        // The exists check skips mkdirs on every call after the first successful creation. When
        // the directory already exists, mkdirs would do nothing anyway.
        if (!f.exists()) {
            f.mkdirs();
        }
        // The constant is returned rather than f.getPath(), so callers get the original string
        // with its trailing "/meishij/" slash intact.
        return ROOT_DIR;
    }
}
