/*
 * Result combining is_fav as an int, a title block in info, body data, and a list of nav entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ORecipeDetailData;
import com.caltarel.meishi.mode.ORecipeDetailNavInfo;
import com.caltarel.meishi.mode.ORecipeDetailTitleInfo;

import java.util.List;

public class OfficialRecipeDetailResult extends BaseResult {

	public int is_fav;
	public ORecipeDetailTitleInfo info;
	public ORecipeDetailData data;
	public List<ORecipeDetailNavInfo> nav;
}
