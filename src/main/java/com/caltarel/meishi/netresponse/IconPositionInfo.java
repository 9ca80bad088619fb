/*
 * Holds display settings for three sections, recommend, topic and discovery, plus begin_datetime
 * and end_datetime strings. Each section bean is a set of strings and string lists, with icons and
 * colors alike stored as text. TabbarBtnIconsBean pairs a normal value with a highlight value and
 * is used for both tabbar_btn_icons and tabbar_btn_text. toString renders the top-level fields on
 * one line.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class IconPositionInfo extends BaseResult {

    public RecommendBean recommend;
    public TopicBean topic;

    @Override
    public String toString() {
        // Fields print in this fixed order whatever their declaration order. None of the three
        // beans overrides toString, so each prints in Object's default class-and-hash form and its
        // contents do not appear.
        return "IconPositionInfo [begin_datetime=" + begin_datetime
                + ", end_datetime=" + end_datetime + ", discovery=" + discovery
                + ", recommend=" + recommend + ", topic=" + topic + "]";
    }

    public String begin_datetime;
    public String end_datetime;
    public DiscoveryBean discovery;

    public static class RecommendBean {

        public String nav_background_img;
        public String nav_plus_btn_icon;
        public String nav_search_box_icon;
        /**
         * Colors are kept as strings; this class neither parses them nor checks their format.
         */
        public String nav_search_hint_text_color;
        public String nav_search_box_background_color;
        public String nav_search_hint_text;
        public String nav_mail_btn_icon;
        public String recommend_products_icon;
        public String hot_products_icon;
        public String sancan_background_img;
        public String tabbar_background_img;
        public String tel_me_why_btn_text_color;
        public String tel_me_why_btn_border_color;
        public String tel_me_why_btn_text;
        public String guess_favour_icon;
        public String recommend_products_feedback_icon;
        public ArrayList<String> function_cate_icons;
        public ArrayList<TabbarBtnIconsBean> tabbar_btn_icons;
        public ArrayList<String> func_icons;
        public ArrayList<TabbarBtnIconsBean> tabbar_btn_text;

        public static class TabbarBtnIconsBean {

            public String normal;
            public String highlight;
        }
    }

    public static class TopicBean {

        public String nav_search_btn_icon;
        public String nav_plus_btn_icon;
        public String nav_add_friend_btn_icon;
        public ArrayList<String> cate_icons;
    }

    public static class DiscoveryBean {

        public String topbar_background_img;
        public ArrayList<String> topbar_cate_icons;
    }
}
