/*
 * Result whose obj holds one shipment: the company in company_info, the tracking number, and a
 * list of TrackInfo steps, each with time, content and an int type.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class OrderExpressDetail extends BaseResult {

    public ExpressInfo obj;

    public static class ExpressInfo {
        public ExpressCompany company_info;
        /**
         * 快递单号
         */
        public String express_id;
        public ArrayList<TrackInfo> tracking;
    }

    public static class ExpressCompany {
        /**
         * "name": "邮政EMS",
         */
        public String name;

        /**
         * 物流公司图标链接
         */
        public String image;
    }

    public static class TrackInfo {
        public String time;
        public String content;
        public int type;
    }
}
