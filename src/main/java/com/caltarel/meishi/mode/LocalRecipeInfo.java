package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 菜单: a recipe menu (菜单) in the collected-menu list or in the local recipe table. type 0 is a
 * personal menu (item_type 1), type 1 an official one (item_type 2); item_type 0 is a local menu.
 */
public class LocalRecipeInfo {

	public String id;
	public String title;
	public int type;
	public int tj_type;
	public String photo;
	public List<String> photos;// 菜单内菜谱的封面
	public List<String> lines_desc;// 标题拆成的至多三行
	public String descr;
	public String desc;
	public RecipeUserInfo user_info;
	public String create_time;
	public int fav_num;
	public String recipe_num;
	public String f_s_type;
	/**
	 * Defaults to 0, so an instance whose item_type is never set counts as a local menu.
	 */
	public int item_type;
}
