/*
 * A page of discovery feed items. Each ListItem has an int type and several optional nested info
 * objects. Code reading an item picks the object that matches the type, for example type 5 with
 * recipe_info, following the mapping in the type comment. Besides the server data, each ListItem
 * also carries display state: an exposure flag and a View container. Most nested info classes are
 * defined here, while several items use types from other classes.
 */
package com.caltarel.meishi.netresponse;

import android.view.View;

import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.ListDishInfo;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.mode.ListShicaiInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.mode.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryHomeResult extends BaseResult{

    //时间戳
    public String timestamp;
    //发现的页
    public String page;
    // 发现地区
    public String faxian_region;

    public ArrayList<ListItem> faxian_list;


    /**
     * isExposured starts false on every new item. adContainer is transient, so the View is left
     * out whenever an item is serialized and comes back null.
     */
    public static class ListItem{
        public String id;
        // 是否曝光
        public boolean isExposured = false;
        //内容展现广告时，内容view的容器
        transient public View adContainer;
        /**
         * 广告标签，
         * 0为无标签，
         * 1为标签云  tm
         * 2为头条通栏 th
         */
        public String tag;
        /**
         * 1 资讯
         * 2 页面
         * 3 话题
         * 4 商品
         * 5 菜谱
         * 6 公益文章
         * 7 微信文章
         * 8 狙击
         **/
        public int type;
        public String title;
        // 资讯
        public ArticalInfo wechat_info;//微信
        /**
         * wechat_info and article_info share ArticalInfo, so changing that class changes both.
         */
        public ArticalInfo article_info;//资讯
        //页面
        public PageInfo page_info;
        //话题
        public TopicColumnNetResult.TopicItem topic_info;
        //商品
        public ListGoodsInfo1 goods_info;
        //菜谱
        public ListDishInfo recipe_info;
        //活动
        public HuoDongInfo huodong;
        //公益
        public GongYiInfo gongyi_info;
        //段子
        public DuanziInfoBean duanzi_info;
        public ListShicaiInfo shicai_info;
        public VideoItem video_list;
        //菜单精选
        public CaiDanInfo caidan_info;
        //帖子(晒图)
        public ZTInfo zt_info;
    }
    /**
     * 晒图 帖子信息
     */
    public static class ZTInfo {
        public String id;// 帖子ID
        public String create_time;// 帖子创建时间
        public String photo;// 菜品图片
        public String descr;// 亮点
        public int zan_num;// 赞数量
        public int fav_num;// 收藏数量
        public String f_s_type;
        public UserInfo user_info;
    }
    /*
   * 菜单精选
   * */
    public static class CaiDanInfo {
        public String id;// 菜单ID
        public String caidan_name;// 菜单名称
        /**
         * photos is a fixed-length String array, not a List.
         */
        public String[] photos;// 题图
    }
    /*
    *公益信息
    * */
    public static class GongYiInfo {
        public String gongyi;
        public List<ListDishInfo> recipes;    //菜谱
    }
    /*
    * 活动详情
    * */
    public static class HuoDongInfo{
        public String huodong_id;
        public int huodong_type;//1  常用  2 绑定滚动图活动
        public TopicImageModel img;
    }

    /**
     * 资讯信息
     */
    public static class ArticalInfo {
        public String id;
        public String web_url;
        public String smalltext;
        public String title;
        public String titlepic;
    }

    /**
     * 页面
     */
    public static class PageInfo{
        public String id;
        public String title;
        public ClickInfo jump;
        public TopicImageModel img;
        public List<String> show_track_urls;
        public List<String> click_track_urls;
    }
}
