/*
 * Result bundling several lists and blocks in one reply: san_can with its title and title-picture
 * String lists, a single top2, lists for top3, daren, caidan and new_recipe, and a home_cache
 * String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.NewHomeCaidanInfo;
import com.caltarel.meishi.mode.NewHomeDarenInfo;
import com.caltarel.meishi.mode.NewHomeDishInfo;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.NewHomeTop2Info;
import com.caltarel.meishi.mode.NewHomeTop3Info;

import java.util.List;

public class NewHomeResult extends BaseResult {
	public List<NewHomeSancanInfo> san_can;
	public NewHomeTop2Info top2;
	public List<NewHomeTop3Info> top3;
	public List<NewHomeDarenInfo> daren;
	public List<String> san_can_title;
	//三餐下面的图标
	public List<String> san_can_title_pic;
	//一周上新栏目
	public List<NewHomeCaidanInfo> caidan;
	
	public List<NewHomeDishInfo> new_recipe;
	public String	home_cache;
}
