package com.caltarel.meishi.mode;

public class RecipeData {

	/**
	 * "id": "247", 
	 * "user_recipe_id": "531", 
	 * "title": "我的创单2", 
	 * "smalltext": "我的创单的描述", 
	 * "rate": "2", 
	 * "make_time": 0, 
	 * "gongyi": "创造", 
	 * "kouwei": "独", 
	 * "if_del": "0", 
	 * "did_num": "2", 
	 * "recipe_type": "1", 
	 * "create_time": "2016-08-11 17:48:29"
	 */
	
	public String did_num;
	/**
	 * "0" means a self-built recipe.
	 */
	public String id;//"247", 菜谱id  如果是自建食谱，id为0
	public String rate;//"2", 
	public String title;//"我的创单2", 
	public String kouwei;//"独", 
	public String gongyi;//"创造", 
	public String smalltext;//"我的创单的描述", 
	public String create_time;//"2016-08-11 17:48:29"
	public String titlepic;
	public String if_del;//"0", 
	public String user_recipe_id;//"531", 
	/**
	 * An int, while the sample sends the quoted "1", so the parser has to coerce the string.
	 */
	public int recipe_type;//"1", 
	public int is_video;//是否为视频，0否，1是
	public int is_recipe;
	public String make_time;
	public String step;
	
	//勾选办法，如果是提交到服务器，则只用到两个参数type和ids。如果只有id无type的情况视为选中。如果有用到type字段，一律按照type来选择
	public int type;//类型 0---未选择  1 创单，2 历史记录, 3 我的收藏  ,4 美食为here
	public String checked;
	public String checked_desc_w;
}
