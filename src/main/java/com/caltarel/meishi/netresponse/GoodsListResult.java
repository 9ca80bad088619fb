/*
 * Holds a list response with a header img and its width and height, the GoodsItem entries, and a
 * list of CategoryItem entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.GoodsItem;

import java.util.ArrayList;

public class GoodsListResult extends BaseResult {

	public String img;
	public int width;
	public int height;
	public ArrayList<GoodsItem> goods_list;
	public ArrayList<CategoryItem> category;
	
	/**
	 * Non-static inner class, so an instance exists only together with an enclosing
	 * GoodsListResult; cid1 and cid2 are strings and current_page is an int.
	 */
	public class CategoryItem{
		public String name;
		public String cid1;
		public String cid2;
		public int current_page;
	}
}
