/*
 * Record of an ingredient entry with an int heat_level, its heat_word text and a list of strings.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * 食材
 */
public class ListShicaiInfo {
	
	public String id;
	public String image;
	public String title;
	public int heat_level;
	public String heat_word;
	public List<String> gongxiao;

}
