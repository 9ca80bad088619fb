/*
 * Result extending BaseResult and marked Serializable, as are its nested ErrorCartItem and
 * OrderItem records. It groups order lines, cart entries reported with a problem, discount entries
 * typed by OrderPreResult.DiscountInfo, points fields (is_use_jifen, jifen_money, jifen_num,
 * jifen_tip), an order group number and a total price as a double.
 */
package com.caltarel.meishi.netresponse;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *     desc   : 第一步进入支付页的返回结果
 * </pre>
 */
public class ShopCartPayPreResult extends BaseResult implements Serializable {


    public List<OrderPreResult.DiscountInfo> discount_info;

    public List<ErrorCartItem> error_cart;

    public String freight_tip;

    public int is_use_jifen;

    public double jifen_money;

    public String jifen_num;

    public String jifen_tip;

    public String obj;

    public String order_group_no;

    public List<OrderItem> order_list;

    public double total_price;

    /**
     * A cart entry returned with a status; max_buy_num is text here, unlike the int in
     * ShopCartListResult.ShopCartItem.
     */
    public  static class ErrorCartItem implements Serializable {
        public String cart_id;
        public String goods_status_img;
        public String max_buy_num;
        public int status;
    }

    /**
     * One order line; num and freight are strings, while price and sub_total are doubles.
     */
    public static class OrderItem implements Serializable{
        public String freight;
        public String goods_id;
        public String image;
        public String mark;
        public String num;
        public String options;
        public String order_no;
        public double price;
        public double sub_total;
        public String title;
    }
}
