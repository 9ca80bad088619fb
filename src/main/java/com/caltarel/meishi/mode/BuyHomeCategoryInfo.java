/*
 * One category entry with icon and name, a string type code, two sub-category ids and a ClickInfo
 * jump target.
 */
package com.caltarel.meishi.mode;

/**
 * 苹果专区，5大分类讨论
 */
public class BuyHomeCategoryInfo {
	public String icon;
	public String name;
	
	public String type;//1大类， 2是其它数据
	public String cid1;//大分类下的第几类
	public String cid2;//大类下的第二类
	public ClickInfo jump;//跳转地址

	public int index;
	public int parent_index;
	public String goodsSource;
	public String aid;
}
