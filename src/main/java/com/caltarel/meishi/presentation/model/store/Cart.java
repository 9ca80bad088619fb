/*
 * Mutable per-shop cart group: a shop id and name, a selection flag, messages, notice text and
 * icon, two money totals, a spell flag and the Goods lines for that shop. It implements IShop.
 * Every field is filled through setters and starts as null, false or 0.
 */
package com.caltarel.meishi.presentation.model.store;

import java.util.List;

public class Cart implements IShop {

    private String shopId;
    private String shopName;
    /**
     * This shop-level selection is a separate field from each Goods item's own selected flag, and
     * nothing here updates one when the other changes.
     */
    private boolean selected;
    private List<String> messages;
    private String notice;
    private String noticeIcon;
    /**
     * The totals are held as doubles, while Goods keeps its prices as strings; this class does not
     * link the two.
     */
    private double cartAmount;
    private double saveMoney;
    /**
     * The list is stored by reference, so changes made through the list returned by getGoodsList
     * show up in this cart.
     */
    private List<Goods> goodsList;
    private boolean spell;

    public Cart() {
    }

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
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

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public boolean isSpell() {
        return spell;
    }

    public void setSpell(boolean spell) {
        this.spell = spell;
    }
}
