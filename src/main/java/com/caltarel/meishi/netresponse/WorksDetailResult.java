/*
 * Flat reply for one work's detail: the work, its author fields and the list of liking users all
 * sit on the top-level object rather than in nested types.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ZanUserInfo;

import java.util.List;

/**
 * 作品详情
 */
public class WorksDetailResult  extends BaseResult{
	public String id;
	public String photo;
	public String descr;
	public String create_time;//11月26日 12:18
	public String recipe_id;
	public String good_num;
	public int is_zan;//0-取消赞 1-赞
	public String user_id;
	public String user_name;
	public String user_level;
	public String create_source;
	public String news_id;
	public String news_title;
	public String user_photo;
	/**
	 * photo_w and photo_h are floats, so a ratio such as 300/200 gives 1.5 rather than 1.
	 */
	public float photo_w;
	public float photo_h;

	public List<ZanUserInfo> zan_users;

}
