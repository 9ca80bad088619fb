/*
 * Navigation data holding article and dish lists plus paging state.
 */
package com.caltarel.meishi.mode;

import java.util.ArrayList;

public class ORecipeDetailNavInfo {
	public ArrayList<ORecipeDetailArticleFragmentInfo> article_list;
	public ArrayList<ORecipeDetailData> dish_list;

	public String w;
	public int t;
	public int i;

	/**
	 * Paging starts at page 1 with has_more set to true, before any load has run.
	 */
	public int current_page = 1;
	public boolean has_more = true;
}
