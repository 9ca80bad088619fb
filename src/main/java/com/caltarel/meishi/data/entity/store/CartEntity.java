/*
 * Holds one store's group within a shopping cart as parsed by fastjson: each @JSONField name maps
 * a snake_case JSON key onto a camelCase field, so store_id fills shopId and total_price fills
 * cartAmount. The store header, its notice and message lines, the totals and the GoodsEntity lines
 * travel together. Plain getters and setters expose them with no checks, copies or defaults beyond
 * Java's null, 0.0 and false.
 */
package com.caltarel.meishi.data.entity.store;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商店信息
 */
public class CartEntity{
    @JSONField(name = "store_id")
    private String shopId;
    @JSONField(name = "store_name")
    private String shopName;
    @JSONField(name = "is_spell")
    private String isSpell;
    @JSONField(name = "activity_notice")
    private String notice;
    @JSONField(name = "activity_notice_icon")
    private String noticeIcon;
    @JSONField(name = "store_activity_msg")
    private List<String> messages;

    /**
     * Both totals are doubles read straight from total_price and total_save_price; nothing here
     * sums goodsList, so they match the lines only as far as the server sent them.
     */
    @JSONField(name = "total_price")
    private double cartAmount;
    @JSONField(name = "total_save_price")
    private double saveMoney;
    /**
     * The is_selected key feeds this flag, which isSelected and setSelected read and write.
     */
    @JSONField(name = "is_selected")
    private boolean isSelected;

    @JSONField(name = "goods_list")
    private List<GoodsEntity> goodsList;

    private boolean isSelected2;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    public String getIsSpell() {
        return isSpell;
    }

    public void setIsSpell(String isSpell) {
        this.isSpell = isSpell;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNoticeIcon() {
        return noticeIcon;
    }

    public void setNoticeIcon(String noticeIcon) {
        this.noticeIcon = noticeIcon;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public double getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(double cartAmount) {
        this.cartAmount = cartAmount;
    }

    public double getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(double saveMoney) {
        this.saveMoney = saveMoney;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<GoodsEntity> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
