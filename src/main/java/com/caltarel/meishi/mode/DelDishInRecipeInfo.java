/*
 * Pairs a tag name with a list of dish id strings.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class DelDishInRecipeInfo {
	/**
	 * 	标签名
	 */
	public String name;
	/**
	 * 菜品id
	 */
	public List<String> ids;
}
