package com.caltarel.meishi.mode;

import java.util.List;

/**菜谱详情导航列表的数据*/
public class ORDetailListInfo {
	//菜谱、文章、数据
	public List<ORecipeDetailData> recipe;

}
