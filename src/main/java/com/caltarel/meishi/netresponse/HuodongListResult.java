/*
 * Holds huodong_list, a list of HuodongListItem entries, together with groups_info carrying a
 * name, total_num as an int, and a message typed from TopicColumnNetResult. Each item extends
 * TopicColumnNetResult.TopicItemBase, so it carries that base's members in addition to its own.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.TopicImageModel;

import java.util.ArrayList;

public class HuodongListResult extends BaseResult {

    public Group_Info groups_info;
    public ArrayList<HuodongListItem> huodong_list;
    public int total_num;
    public TopicColumnNetResult.Message message;

    public static class HuodongListItem extends TopicColumnNetResult.TopicItemBase {

        public String huodong_id;
        public TopicImageModel img;
        public String smalltext;
        /**
         * post_num is a String here but an int in HuodongWorksListResult.HuodongInfo.
         */
        public String post_num;
        public String end_date;
        public String period;
        public int huodong_type;
    }

    public static class Group_Info {
        public String name;
    }
}
