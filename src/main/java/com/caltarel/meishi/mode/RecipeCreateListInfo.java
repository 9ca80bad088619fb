package com.caltarel.meishi.mode;

public class RecipeCreateListInfo {
	
	public String recipe_id;//创单id
	public String recipe_name;//创单名称
	public String desc;//创单备注
	public String recipe_create_time;//创单发表时间
	public int is_mine;//创单是否为自己的
	/**
	 * Local selection state that the server does not send.
	 */
	public boolean is_selected;

}
