/*
 * One content block with an int type, ids, display text and image, prices held as strings, and an
 * optional list of BuyHomeCategoryInfo categories.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 首页返回的对应的json实体类-中间部分数据内容
 */
public class BuyHomeContentInfo {

	public int type;
	public String pid;//商品id
	public String id;//相应的标题id
	public int index;
	public String title;//标题名称
	public String desc;
	public String image;
	public List<BuyHomeCategoryInfo> goods_category;//分类对象
	public String url;
	public String goodsSource;
	public String price;
	public String market_price;
	
}
