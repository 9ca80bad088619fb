package com.caltarel.meishi.mode;

/**
 * selt_width is only present when the user has chosen a width; otherwise it reads as 0.
 */
public class ZiLanmuInfo {
	
	/*{title=干物, queue_width=3, id=371, selt_width=8}*/
	
	public String title;
	
	public int queue_width;
	
	public String id;
	
	/**
	 * 自己选择了才会有这个字段
	 */
	public int selt_width;

	
}
