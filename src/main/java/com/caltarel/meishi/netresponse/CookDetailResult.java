/*
 * Detail data for one dish. Most values are strings, including counts such as viewed_count and
 * comment_num and the rating, so callers parse them before doing arithmetic. Several fields come
 * in pairs, a string form next to a typed one, such as tips_str with tips, kitchen_ware_str with
 * kitchen_ware, and video_json_str with video.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.CookVideoInfo;
import com.caltarel.meishi.mode.CookingStepHolder;
import com.caltarel.meishi.mode.DishAuthorInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.TipCookDetailInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;

import java.util.ArrayList;

/**
 * 家常菜菜品资料
 */
public class CookDetailResult extends BaseResult {
	public String dish_name;
	public String dish_id;
	public String yyxx;
	public String  smalltext;
	public String make_amount;
	public String make_time_num;
	public String make_time;
	public String is_recipe;
	public String is_favored;
	public String titlepic;
	public String viewed_count; //浏览次数
	public String bclassname;
	public String classid; //bcid
	public String comment_num;
	public String c_color;
	public String c_level;
	public String c_num;
	public String fav_num;
	public String classname;
	public String fclassname;
    public ArrayList<String> c_gongxiao; //列表
    public String lastdotime;
    /**
     * Nothing in this class keeps a _str field and its typed counterpart in step; setting one
     * leaves the other as it was.
     */
    public String tips_str; //小心小窍门
    public String liaos_str; //调料
    public String zuofa_str;//作法
    public String video_json_str;
    public String kitchen_ware_str;//厨具
    public String author_json_str;

    public ArrayList<TipCookDetailInfo> tips;
    public ArrayList<CookKitchenwareInfo> kitchen_ware;
    public ArrayList<FuliaoInfo> tiaoliaos;
	public ArrayList<ZhuliaoInfo> zhuliaos;
	public ArrayList<FuliaoInfo> fuliaos;
	public String step;
	public CookingStepHolder zuofa;
    public String is_zan;
    public DishAuthorInfo dishAuthorInfo;
	public String rate;//评分
	public String make_diff;//制作难度
	public String gongyi;//工艺
	public String make_pretime;//准备时间
	public String kouwei;//口味
	public CookVideoInfo video;

	public String share_num;
	public String share_long_img;//长图
	public String share_long_img_pre;//长图 缩略图 pre
	public String href;

    public String newsphoto; //家常菜的图片
    /**
     * newsphoto_h is an int, unlike most fields here.
     */
    public int newsphoto_h;
}
