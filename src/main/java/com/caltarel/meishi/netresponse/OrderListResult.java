/*
 * Result listing orders in obj, each OrderListItem holding its own list of OrderGoodsInfo; the
 * result and both nested types implement Serializable.
 */
package com.caltarel.meishi.netresponse;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListResult extends BaseResult implements Serializable {

    public ArrayList<OrderListItem> obj;

    public static class OrderListItem implements Serializable{
        /**
         * total_price is a String here, unlike the double used in the order detail result.
         */
        public String total_price;
        public int num;
        public int status;
        public String groupid;
        public String style;
        public int is_pub;
		public int can_refund;

        public ArrayList<OrderGoodsInfo> goods_info;

    }

    public static class OrderGoodsInfo implements Serializable {
        public String title;
        public String price;
        public String image;
        public String oid;
        public String id;
        public String style;
        public String num;
        public String remark;
        public String postage;
    }
}
