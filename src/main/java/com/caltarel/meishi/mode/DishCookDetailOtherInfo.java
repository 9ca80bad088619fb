/*
 * Gathers a dish detail's related data: lists of works, comments, recommendations and shop images,
 * and counts kept partly as strings and partly as ints.
 */
package com.caltarel.meishi.mode;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情对象数据
 */
public class DishCookDetailOtherInfo {
	
	public ArrayList<WorksInfo> cook_mys;//我做过的
	public ArrayList<DishCommentListInfo> pl;//最新评论
	public ArrayList<DishRecommendInfo> tj_info;//相关推荐信息
	
	public List<ShopInfo> shop_imgs;//实拍图片
	public List<DishCommentModel> comments;
	public String tj_title;//推荐标题
	public String shop_title;//实拍标题
	public String fav_num;
	/**
	 * pl_num and up_cook_num are ints, while the other counts here are strings.
	 */
	public int pl_num;
	public String have_img_num;//大家实拍数等
	
	public String is_zan;//是否赞过,1赞过，0没赞
	public String share_num;
	public String help_num;
	public String all_num;//总的评论数
	public String comment_num;//带图片的评论数
	public int up_cook_num;
	
	public String show_zan;
}
