/*
 * Holds a detail response as public fields with matching getters and setters, plus a private
 * nutritionInfo that can be reached only through its accessors. Every setter stores the given
 * reference as is and every getter returns the stored one, so a list passed in or handed out is
 * shared with the caller. Edits made on either side appear in both.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.GoodsInfo;
import com.caltarel.meishi.mode.MaterialCollocationInfo;
import com.caltarel.meishi.mode.MaterialMsgInfo;
import com.caltarel.meishi.mode.NutritionElementInfo;
import com.caltarel.meishi.mode.NutritionInfo;

import java.util.List;

public class MaterialDetailResult extends BaseResult {
    public String title; // 名称
    public String img; // 图片
    public String id; //id
    public String img_small;//小图
    public List<MaterialMsgInfo> flag; // 相关说法
    public List<MaterialMsgInfo> choose; // 如何选购
    public List<MaterialMsgInfo> store; // 保存方法
    public List<MaterialMsgInfo> health; // 健康提示
    public List<MaterialMsgInfo> eat; //如何使用
    public List<DishInfo> rel_news; //相关食谱
    public String rel_news_total; //相关食谱总数
    public MaterialCollocationInfo collocation; //食物搭配
    /**
     * heat is text and heat_level is an int; each is set on its own, and nothing here keeps the
     * two consistent.
     */
    public String heat; //热能
    public int heat_level;// 热能大小
    public String heat_word;//热能注解
    public List<String> gongxiao;// 功效
    public List<NutritionElementInfo> yyxx; //营养信息
    public List<GoodsInfo> shops; // 商品
    public String shop_title; //商品标题
    /**
     * ShopEntry comes from this package, since there is no import for it.
     */
    public List<ShopEntry> shop_imgs;
    /**
     * The only private field, so it must be accessed through getNutritionInfo and
     * setNutritionInfo.
     */
    private NutritionInfo nutritionInfo; // 画图数据


    /**
     * Returns null until setNutritionInfo has stored a value.
     */
    public NutritionInfo getNutritionInfo() {
        return nutritionInfo;
    }

    public void setNutritionInfo(NutritionInfo nutritionInfo) {
        this.nutritionInfo = nutritionInfo;
    }

    /**
     * The public fields and these accessors share the same storage, so writing title directly and
     * calling setTitle have the same effect.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_small() {
        return img_small;
    }

    public void setImg_small(String img_small) {
        this.img_small = img_small;
    }

    public List<MaterialMsgInfo> getFlag() {
        return flag;
    }

    public void setFlag(List<MaterialMsgInfo> flag) {
        this.flag = flag;
    }

    public List<MaterialMsgInfo> getChoose() {
        return choose;
    }

    public void setChoose(List<MaterialMsgInfo> choose) {
        this.choose = choose;
    }

    public List<MaterialMsgInfo> getStore() {
        return store;
    }

    public void setStore(List<MaterialMsgInfo> store) {
        this.store = store;
    }

    public List<MaterialMsgInfo> getHealth() {
        return health;
    }

    public void setHealth(List<MaterialMsgInfo> health) {
        this.health = health;
    }

    public List<MaterialMsgInfo> getEat() {
        return eat;
    }

    public void setEat(List<MaterialMsgInfo> eat) {
        this.eat = eat;
    }

    /**
     * Returns the stored list itself, so adding to it changes this result's rel_news.
     */
    public List<DishInfo> getRel_news() {
        return rel_news;
    }

    public void setRel_news(List<DishInfo> rel_news) {
        this.rel_news = rel_news;
    }

    /**
     * rel_news_total is a String kept apart from rel_news, so nothing makes it equal
     * rel_news.size().
     */
    public String getRel_news_total() {
        return rel_news_total;
    }

    public void setRel_news_total(String rel_news_total) {
        this.rel_news_total = rel_news_total;
    }

    public MaterialCollocationInfo getCollocation() {
        return collocation;
    }

    public void setCollocation(MaterialCollocationInfo collocation) {
        this.collocation = collocation;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getHeat_level() {
        return heat_level;
    }

    /**
     * Stores any int without a range check.
     */
    public void setHeat_level(int heat_level) {
        this.heat_level = heat_level;
    }

    public String getHeat_word() {
        return heat_word;
    }

    public void setHeat_word(String heat_word) {
        this.heat_word = heat_word;
    }

    public List<String> getGongxiao() {
        return gongxiao;
    }

    public void setGongxiao(List<String> gongxiao) {
        this.gongxiao = gongxiao;
    }

    public List<NutritionElementInfo> getYyxx() {
        return yyxx;
    }

    public void setYyxx(List<NutritionElementInfo> yyxx) {
        this.yyxx = yyxx;
    }

    public List<GoodsInfo> getShops() {
        return shops;
    }

    public void setShops(List<GoodsInfo> shops) {
        this.shops = shops;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public List<ShopEntry> getShop_imgs() {
        return shop_imgs;
    }

    public void setShop_imgs(List<ShopEntry> shop_imgs) {
        this.shop_imgs = shop_imgs;
    }
}
