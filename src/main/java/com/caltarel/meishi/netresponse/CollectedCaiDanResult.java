/*
 * A list of LocalRecipeInfo with total held as a String.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.LocalRecipeInfo;

import java.util.List;

/**
 * 我收藏的菜单列表
 * 
 */
public class CollectedCaiDanResult extends BaseResult {

	public String total;// 总共
	public List<LocalRecipeInfo> data;
}
