/*
 * Result whose only own field, data, holds one ORDetailListInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ORDetailListInfo;

public class OfficialRecipeDetailListResult extends BaseResult{
	public ORDetailListInfo data;
}
