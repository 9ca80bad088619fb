/*
 * Plain record of an id, an image address and a title.
 */
package com.caltarel.meishi.mode;

/**
 * 推荐菜品滚动信息
 */
public class DishPicInfo {
	
	public String id;
	public String titlepic;//图片地址
	public String title;
}
