/*
 * Extends DishInfo with topic id, title and position, and redeclares item_type, which hides the
 * inherited field.
 */
package com.caltarel.meishi.mode;

/**
 * 功能调理类主题、功能调理类详情都是用这个
 */
public class HealthZhuanTiItemInfo extends DishInfo {

	public String zhuanti_id;
	public int position;
	public String zhuanti_title;
	public int item_type;
}
