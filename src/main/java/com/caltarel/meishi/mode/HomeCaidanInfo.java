/*
 * Menu entry whose type, tj_type and count are all strings, plus a list of photo addresses.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class HomeCaidanInfo {

	public String id;
	public String type;// 0=>文字 ,1=>图片
	public String tj_type;// 0=>推荐 ,1=>热门
	public String title;
	public String num;
	public List<String> photos;

}
