/*
 * Recommended users, each with string follow and nearby flags and a list of their recipes, plus
 * is_phone and is_sina on the result itself.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

public class AddFriendsResult extends BaseResult {
	public List<RecommendUser> userinfo;

	public static class RecommendUser{
    	public String user_id;
    	public String user_name;
    	public String avatar;
    	public String is_follow;// 1已经关注，其他未关注
    	public String is_fujin;// 1 附近
    	public List<DishInfo> user_recipe;
    	public String if_v;
	}
    /**
     * This DishInfo is nested here and is a different class from
     * com.caltarel.meishi.mode.DishInfo.
     */
    public static class DishInfo{
		public String gid;
		public String tid;//12 话题 14 问答,1 菜谱
		public String id;
		public int recipe_type;//视频类型 1非 2优酷 3 腾讯
		public String type;
		public String titlepic;
    }
	public String is_phone;
	public String is_sina;

}
