package com.caltarel.meishi.mode;

/**
 * 筛选界面
 */
public class FilterOption {
	/**
	 * 筛选对应的key
	 */
	public String key;
	/**
	 * 筛选对应的值
	 */
	public String value;
	/**
	 * 此筛选key在本集合的list的下标
	 */
	public int index;
}
