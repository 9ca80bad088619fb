package com.caltarel.meishi.mode;

import java.util.List;

/**
 * Ingredient listing response; filter holds the available filter options and recipes the matching
 * dishes, following the sample above.
 */
public class ShicaiListInfo {

	public FilterInfo filter;

	/*[data=[{cook_num=29, create_time=2014-10-28 18:17:01, recipeing=-1, book_num=5,
	 * titlepic_small=..., descriptions=嫩豆腐的热量很低，并且还含有大量的钙和优质蛋白质。豆腐对于减肥、瘦身的朋友
	 * 都是很好的伙伴。水煮嫩豆腐含有多种对人体有益的营养成分。..., id=27932, title=泡椒嫩豆腐,
	 *  laud_num=43, matcl=[菜分类], edit_num=0, titlepic=...,
	  scc_num=36, click_num=5736}}*/
	public List<DishInfo> recipes;

}
