/*
 * Holds a response made of flat lists at the top level plus a home_cache string. Here
 * san_can_title is a list of plain strings, not the SancanTitleInfo objects that the FragmentHome
 * result types use.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.HomeCaidanInfo;
import com.caltarel.meishi.mode.HomeDarenInfos;
import com.caltarel.meishi.mode.HomeRecipeInfo;
import com.caltarel.meishi.mode.HomeSancanInfo;
import com.caltarel.meishi.mode.HomeTopImgInfo;
import com.caltarel.meishi.mode.MeishiquanEtcInfo;

import java.util.List;

public class HomeResult extends BaseResult {

	public List<HomeTopImgInfo> top_imgs;
	public List<HomeDarenInfos> daren;
	public List<HomeCaidanInfo> caidan;
	public List<String> san_can_title;
	public List<HomeSancanInfo> san_can;
	public List<HomeRecipeInfo> new_recipe;
    public List<MeishiquanEtcInfo> nav2;

	public String home_cache;
}
