/*
 * Groups the cart lines of one shop: the shop's identity, notice texts and messages, a monetary
 * total and saving, a selection flag and the GoodsModel entries themselves. All state is set from
 * outside and the class computes nothing. So cartAmount and saveMoney are not derived from
 * goodsList, and the selected flag here is independent of each GoodsModel's own selected flag.
 * Callers that change the items must update these values as well.
 */
package com.caltarel.meishi.domain.entity.store;

import java.util.List;

/**
 * Domain model of CartEntity.
 */
public class CartModel {
    private String shopId;
    private String shopName;
    /**
     * The accessors are named isSpell and setSpell, so JavaBeans introspection exposes this as a
     * boolean property called spell, not isSpell.
     */
    private boolean isSpell;
    private String notice;
    private String noticeIcon;
    private List<String> messages;
    /**
     * Both amounts are primitive doubles that read 0.0 until set, so a zero cannot tell a cart
     * that was never filled in from one whose total is really zero.
     */
    private double cartAmount;
    private double saveMoney;
    private boolean selected;
    private List<GoodsModel> goodsList;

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

    public boolean isSpell() {
        return isSpell;
    }

    public void setSpell(boolean isSpell) {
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
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<GoodsModel> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
