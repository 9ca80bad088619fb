/*
 * Holds four lists of Filterfenlei options and a list of strings, filterMap; Filterfenlei is a
 * non-static inner class with fields t and i.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class FilterInfo {
	// 工艺
	public List<Filterfenlei> gy;
	// 时间
	public List<Filterfenlei> mt;
	// 口味
	public List<Filterfenlei> kw;
	// 难度
	public List<Filterfenlei> md;

	public List<String> filterMap;

	public class Filterfenlei {
		public String t;

		public String i;

	}

}
