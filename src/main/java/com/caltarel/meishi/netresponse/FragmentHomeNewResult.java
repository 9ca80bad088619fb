/*
 * Holds one response whose obj is a HomeResultDetail bundling lists of mode types and of the
 * nested records declared here, with home_cache kept beside obj as a string. HomeResultTopic names
 * its source through HomeResultTopicFrom and carries comments typed from TopicDetailNetResult.
 * HomeResultShop is also reused by FragmentHomeResult for its shops list, so a change to it
 * affects both responses.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.Browser;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.HomeResultCustomized;
import com.caltarel.meishi.mode.HomeResultFenlei;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.mode.NewHomeTuijianTop2Info;
import com.caltarel.meishi.mode.SancanTitleInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.List;

public class FragmentHomeNewResult extends BaseResult {

    public HomeResultDetail obj;
    public String home_cache;

    public static class HomeResultDetail {

        public List<NewHomeSancanInfo> san_can;
        public List<SancanTitleInfo> san_can_titles;
        public List<HomeResultTopic> topic;
        public List<HomeResultShop> shops;
        public List<NewHomeTuijianTop2Info> top2;
        public List<NewHomeTop3Info> top3;
        /**
         * Unlike top3, top4 is a single NewHomeTop3Info rather than a list, so a missing value
         * shows up as null rather than as an empty list.
         */
        public NewHomeTop3Info top4;
        public HomeResultCustomized customized;
        public List<HomeResultFenlei> fenlei;
        public Browser browser;

    }


    public static class HomeResultTopic {
        /**
         * gid is a String here but an int in HomeResultHotTopic, so moving a value between the two
         * needs a conversion.
         */
        public String gid;
        public String title;
        public String tid;
        public int img_num;
        public List<TopicImageModel> imgs;
        public HomeResultTopicFrom from;
        public UserInfo user_info;
        public String summary;
        public int comment_num;
        public List<TopicDetailNetResult.Comment> comment_list;
    }

    public static class HomeResultTopicFrom {
        public String img;
        public String name;
        public String type;
        public String gid;
    }

    /**
     * Same shape as FragmentHomeResult.HomeResultHotTopic, with gid as an int and imgs as an
     * array, unlike the String gid and List imgs of HomeResultTopic.
     */
    public static class HomeResultHotTopic {
        public String title;
        public String tid;
        public int gid;
        public int img_num;
        public TopicImageModel[] imgs;
        public UserInfo user_info;
        public String summary;
        public int comment_num;
        public List<TopicDetailNetResult.Comment> comment_list;
    }

    public static class HomeResultShop {
        public String title;
        public String category;
        public int id;
        public String image;
        public int image_w;
        public int image_h;
        public long start_time;
        public long left_time;
        public String desc;
        public ClickInfo jump;
    }
}
