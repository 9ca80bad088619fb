/*
 * Result whose obj holds amounts, jifen options, purchase limits, a DiscountInfo list and an
 * OrderReceiveAddress.
 */
package com.caltarel.meishi.netresponse;

import java.io.Serializable;
import java.util.List;

public class OrderPreResult extends BaseResult {

    public OrderPreSub obj;

    public static class OrderPreSub {
        /**
         * Money values are floats, so sums of them carry binary rounding and should not be
         * compared for exact equality.
         */
        public float postage;//邮费
        public float total_amount;//商品总金额
        public float jf_amount;//积分抵消金额
        public float pay_amount;//支付金额
        public int can_use_jf;//能否使用积分
        public int default_open_jf;
        public String jifen_tip;//积分提示文案
        public int limit_num;//当前商品最大可购买次数，0:无限制
        public int buy_num;//当前商品已购买次数
        public List<DiscountInfo> discount_info;
        public OrderReceiveAddress address;
    }

    public static class DiscountInfo implements Serializable {
        public String icon;
        public String title;
    }
}
