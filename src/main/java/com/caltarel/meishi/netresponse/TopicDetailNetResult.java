/*
 * Holds the parsed reply for one circle-topic detail: the topic in topic, plus two lists of the
 * shared Comment shape, one for featured replies and one for all replies. The nested classes hold
 * no logic. Because GsonRequest rewrites empty strings and empty objects to null before parsing,
 * string and object fields here can be null rather than empty.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SocialShareInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.ArrayList;

/**
 * 圈子话题详情
 */
public class TopicDetailNetResult extends BaseResult {
    public DetailInfo topic;
    public ArrayList<Comment> best_comment;//精华回复
    public ArrayList<Comment> comment_list;//全部回复

    public static class DetailInfo{
        public String pid;
        public String content;
        public int is_ding;
        public int ding_num;
        public int is_cai;
        public int cai_num;
        public int img_num;
        /**
         * Like the other String fields, this arrives as null rather than "" when the server sends
         * an empty string.
         */
        public String check_text;
        public String time;
        public String jump2;

        public UserInfo user_info;
        public TopicImageModel[] imgs;
        public RelateRecipe[] recipes;//相关菜谱
        /**
         * An empty object from the server, such as "share":{}, reaches this field as null, because
         * of GsonRequest's rewrite.
         */
        public SocialShareInfo share;

        public int comment_num;//全部评论数
        public ArrayList<UserInfo> zan_users;//赞过的用户
    }

    /**
     * Shape shared by best_comment and comment_list, so one reply can appear in both lists with
     * the same fields.
     */
    public static class Comment{
        public String comment_id;
        public UserInfo user_info;
        public String content;
        public String create_time;
        public int is_ding;
        public int ding_num;
        public int is_cai;
        public int cai_num;
        public int img_num;
        public String best_icon;//精华图标
        /**
         * Null when the server sends {} for the quote, so check it before reading user_name or
         * content.
         */
        public Quote quote;//引用话题
        public String zhiding;
        public String floors;//楼层
        /**
         * floors is kept as a String while floors_num is an int, so each is read with its own
         * type.
         */
        public int floors_num;//楼数量
    }

    /**引用话题*/
    public static class Quote{
        public String user_name;
        public String content;
    }

    /**相关菜谱*/
    public static class RelateRecipe{
        public String id;
        public String title;
        public String author;
        public String titlepic;
        public int rate;
        public String step;
        public String gongyi;
        public String kouwei;
        public String make_time;
        public int is_video;//是否是视频:2是视频,1不是
        public int recipe_type;//菜谱类型 0:普通菜谱 1 入户给报名 2满减还是 code 3秒杀
    }
}
