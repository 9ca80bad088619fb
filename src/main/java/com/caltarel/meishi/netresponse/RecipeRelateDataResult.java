/*
 * Result with two separate lists: fuliao of FuliaoInfo and zhuliao of ZhuliaoInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;

import java.util.List;

public class RecipeRelateDataResult extends BaseResult {
	public List<FuliaoInfo> fuliao;
	public List<ZhuliaoInfo> zhuliao;
}
