/*
 * Titled list of HotInfo items with paging state: has_more starts true and current_page starts at
 * 1.
 */
package com.caltarel.meishi.mode;

import java.util.List;

/**
 * "数据列表"
 */
public class HotTitleInfo {
	
	public String title;
	
	public int t;
	
	public List<HotInfo> list;
	
	public boolean has_more = true;//是否还有加载数据，默认有调用
	
	public int current_page = 1;//当前的页数为第一页
}
