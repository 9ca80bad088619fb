/*
 * Result bundling san_can, one top2, lists for top3, top4, daren and new_recipe, a Browser, a
 * home_cache String, and san_can_titles as SancanTitleInfo objects.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.Browser;
import com.caltarel.meishi.mode.NewHomeDarenInfo;
import com.caltarel.meishi.mode.NewHomeDishInfo;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.NewHomeTop2Info;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.mode.SancanTitleInfo;

import java.util.List;

public class NewHomeResult2 extends BaseResult {
	public List<NewHomeSancanInfo> san_can;
	public NewHomeTop2Info top2;
	public List<NewHomeTop3Info> top3;
	/**
	 * Shares the NewHomeTop3Info element type with top3.
	 */
	public List<NewHomeTop3Info> top4;
	public List<NewHomeDarenInfo> daren;
	public Browser browser;
	public List<NewHomeDishInfo> new_recipe;
	public String	home_cache;
	public List<SancanTitleInfo> san_can_titles;
}
