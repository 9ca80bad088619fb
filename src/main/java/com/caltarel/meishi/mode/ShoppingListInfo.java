/*
 * Flat row that combines dish fields with material fields. It also carries ints for video, recipe
 * type and bought state, a float rate, and an int item_type that picks between two row kinds.
 */
package com.caltarel.meishi.mode;

public class ShoppingListInfo {

	public String dish_kouwei;

	public String titlepic;

	public String did_num;

	public String dish_name;

	public String dish_id;


	public String material_id;

	public String material_name;

	public String material_type_name;

	public String material_count;

	public String cook_time;

	public String cook_step;

	public String cook_gongyi;

	public String is_c;

	public int is_video;

	/**
	 * recipe_type 1普通菜谱、2组菜菜谱
	 */
	public int recipe_type;

	/**
	 * 采购清单中对应的食材已选中
	 */
	public int bought;

	public float rate;

	//1表示ListItem是一种；2表示另一种
	public int item_type;

}
