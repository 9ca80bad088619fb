package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 商品/食材: one goods entry of a goods list; type null or "0" is a goods card (title, price,
 * market_price), "1" is a text card (title, desc). index is the position set by the adapter.
 */
public class GoodsItem implements Serializable {

	public String id;
	/**
	 * A String, not a number: null and "0" both mean a goods card.
	 */
	public String type;
	public String title;
	public String image;
	public String price;
	public String market_price;
	public String desc;
	public int index;
}
