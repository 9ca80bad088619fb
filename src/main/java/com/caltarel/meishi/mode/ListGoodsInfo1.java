/*
 * Serializable goods record in which prices stay strings while sale_num, store, total_store and
 * goods_type are ints. No serialVersionUID is declared, so adding or removing fields changes the
 * computed one and stops older serialized copies from deserializing.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class ListGoodsInfo1 implements Serializable {

	/**
	 * Explicit no-arg constructor that does nothing beyond what the implicit default would do.
	 */
	public ListGoodsInfo1() {
		super();
	}

	public String id;
	public String type;
	public String title;
	public String image;
	public String price;
	public int sale_num;
	public int store;
	public String market_price;
	public String guige;
	public String goodsSource;
	public String start_time;
	public String end_time;
	public String start_time_int;
	public String end_time_int;
	public int goods_type;//0实物 1虚拟 2现金抵用券 3 外部商品 4 CPS支持
	public String is_set_address;  //是否需要设置配送地址 1 不需要 0 需要
	public int total_store; //总库存

}
