/*
 * Result whose obj describes one order in full: totals and status, the consignee, payment method,
 * latest express message and a list of GoodsInfoBean lines.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class OrderDetailResult extends BaseResult {
    public OrderDetailInfo obj;

    /**"pay_info": {
     "type": "alipay",
     "name": "支付宝"
     },*/
    public static class PayInfo {
        public String type;
        public String name;
    }

    public static class ReceiveAddressInfo {
        public String user_name;
        public String mobile;
        public String address;
    }

    public static class ExpressInfo {
        public String time;
        public String last_message;
    }

    public static class OrderDetailInfo {
        public int status;
        public int num;
        public String id;
        public int is_pub;
        /**
         * Order money arrives as doubles here, while each GoodsInfoBean price and postage is a
         * String that must be parsed before any arithmetic.
         */
        public double total_price;
        public String create_time;
        public String style;
        public double jifen_price;//使用积分所抵消的金额
        public String remark;
        public ReceiveAddressInfo consignee_info;
        public PayInfo pay_info;
        public ExpressInfo express_info;
        public ArrayList<GoodsInfoBean> goods_info;
        public int can_refund;

        /**
         * Every field is a String, num included, so quantities need parsing too.
         */
        public static class GoodsInfoBean {
            public String id;
            public String style;
            public String num;
            public String price;
            public String postage;
            public String oid;
            public String title;
            public String remark;
            public String image;
        }
    }
}
