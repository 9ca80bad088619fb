/*
 * Collects the arguments for one cart change: shop id, cart id, count and an option text. They are
 * filled either by the four-argument constructor or by chaining the fluent methods, each of which
 * returns the same instance. Option maps each cart action to the short text that is stored in
 * option, and EditType holds plain int codes for load, delete and update.
 */
package com.caltarel.meishi.domain.entity.store;

/**
 * 购物车变更相关
 */
public class CartEditor {

    //// FIELD


    private String shopId;
    private String cartId;
    private int count;
    private String option;

    //// CONSTRUCTOR


    public CartEditor() {
    }

    /**
     * Argument order is store id, cart id, count, option; the store id is stored in shopId.
     */
    public CartEditor(String storeId, String cartId, int count, String option) {//storeId,cartId,num,opt
        shopId = storeId;
        this.cartId = cartId;
        this.count = count;
        this.option = option;
    }

    //// METHOD


    public CartEditor option(Option option) {
        // Stores the enum's text rather than the enum, so Option.AddGoodNum becomes "inc". A null
        // option throws NullPointerException here.
        this.option = option.getText();
        return this;
    }

    public CartEditor shop(String shopId) {
        this.shopId = shopId;
        return this;
    }

    public CartEditor cart(String cartId) {
        this.cartId = cartId;
        return this;
    }

    public CartEditor count(int count) {
        this.count = count;
        return this;
    }

    /**
     * Sets cart id and count together and leaves shopId and option as they were.
     */
    public CartEditor cart(String cartId, int count) {
        this.cartId = cartId;
        this.count = count;
        return this;
    }

    //// GETTER SETTER


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    /**
     * 删除 | 加载 | 修改
     */
    public interface EditType {

        /**
         * The three codes are distinct ints, not bit flags: 1 | 2 equals TYPE_UPDATE, so they
         * cannot be combined.
         */
        int TYPE_LOAD = 0X1;
        int TYPE_DELETE = 0X2;
        int TYPE_UPDATE = 0X3;

    }


    public enum Option {
        AddGoodNum("inc"),//数量加1
        DeleteGoodNum("red"),//数量减1
        SetGoodNum("num"),//设置数量

        SelectGood("select"),//选择单个商品
        UnSelectGood("unselect"),//取消选择单个商品
        SelectShop("select_store"),//选择店铺
        UnSelectShop("unselect_store"),//取消选择店铺
        SelectAll("select_all"),//选择全部
        UnSelectAll("unselect_all");//取消选择所有

        /**
         * The text that option(Option) copies into CartEditor.option; getText returns it
         * unchanged.
         */
        private String opt;

        Option(String opt) {
            this.opt = opt;
        }

        public String getText() {
            return opt;
        }
    }
}
