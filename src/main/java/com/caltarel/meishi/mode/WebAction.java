package com.caltarel.meishi.mode;

/**
 * Parsed from a key=value query such as t=1&act=...; every field is a string apart from
 * recipe_type and jump.
 */
public class WebAction {

	/*t=1&act=浏览图片&i=...*/

	public String t;//标签id

	public String h; //标识菜谱id

	public String i; //图片地址

	public String act;//1：浏览图片

	public String p; //，3：美食活动 4：美食达人  5：分享语音

	public String w;//1：商城，2：同城美食 3：美食活动 4：美食达人

	/***二级标签分类，genre
	 * a:领券入口h5活动 展示tab为领券
	 *    link:a为h5链接地址
	 * b:领券入口h5活动 展示tab为全球(title展示为文案详情)
	 *   link:b为h5链接地址，title分享文案，imageUrl分享图 displayTab展示tab，category展示分类名称
	 * c:达人展示*/
	public String goods_source;

	public int recipe_type;

	public ClickInfo jump;
}
