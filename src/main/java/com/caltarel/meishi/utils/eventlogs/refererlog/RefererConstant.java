/*
 * Names the page and position labels written into referer entries, each page name followed by the
 * positions used on it. PAGE_NAME_STORE_HOME groups recommend, category and rank. Together with
 * app_home and recipe, those are the page names for which RefererQueue clears the trail before
 * adding. The array copies the three references when the class initializes, so reassigning one of
 * those fields later does not change the array.
 */
package com.caltarel.meishi.utils.eventlogs.refererlog;

public class RefererConstant {
    //店铺列表
    public static String PAGE_NAME_RECOMMEND = "shop_recomment";
    //店铺搜索
    public static String POS_NAME_SEARCH = "search";
    //店铺排行榜
    public static String PAGE_NAME_RANK = "shop_goods_rank";
    //店铺分类
    public static String PAGE_NAME_CATEGORY = "shop_category";
    //分类一级按钮
    public static String POS_NAME_CATEGORY_FIRST = "first";
    //分类二级按钮
    public static String POS_NAME_CATEGORY_SECOND = "second";
    //店铺首页
    public static String[] PAGE_NAME_STORE_HOME = {PAGE_NAME_RECOMMEND, PAGE_NAME_CATEGORY, PAGE_NAME_RANK};

    //商品详情页
    public static String PAGE_NAME_GOODS_DETAIL = "goods_detail";
    //店铺点击
    public static String POS_NAME_GOODS_DETAIL_STORE_SHOW = "cart_store";
    //加入购物车
    public static String POS_NAME_GOODS_DETAIL_CART_ADD = "cart_add";
    //购物车图标点击
    public static String POS_NAME_GOODS_DETAIL_CART_SHOW = "cart_show";
    //马上购买
    public static String POS_NAME_GOODS_DETAIL_BUY = "buy";
    //相关推荐
    public static String POS_NAME_GOODS_DETAIL_RECOMMEND = "recommend";

    //店铺首页
    public static String PAGE_NAME_STORE_DETAIL = "goods_store";

    //列表页
    public static String PAGE_NAME_GOODS_LIST = "goods_list";

    //搜索页
    public static String PAGE_NAME_GOODS_SEARCH = "goods_search";
    //分类搜索
    public static String POS_NAME_GOODS_SEARCH_CATE = "cate";
    //关键字实体
    public static String POS_NAME_GOODS_SEARCH_KEYWORDS = "keywords";

    //菜谱详情
    public static String RECIPE_DETAIL = "recipe";
    //底部加入购物车
    public static String RECIPE_DETAIL_POSITION = "bottom";
    //加入购物车
    public static String RECIPE_DETAIL_ADD_CART = "add_cart";

    //首页
    public static String APP_HOME = "app_home";
    //封面点击
    public static String APP_HOME_COVER = "cover";
    //菜谱点击
    public static String APP_HOME_ITEMS = "items";
}
