package com.caltarel.meishi.mode;

import java.util.List;

/**
 * The t field separates knowledge-base ingredients (1) from others (0); a missing value reads as
 * 0.
 */
public class ShiliaoMaterialListInfo {
	
	/*[descr=无, id=38776, 
	 * title=无, titlepic=...,
	  t=1, gongxiao=[纤体瘦身, 补水]]*/
	
	
	
	public String descr;
	
	public String smalltext;
	
	public String id;
	
	public String title;
	
	public String titlepic;
	
	public String image;
	
	/*0不是知识库食材
	1是
	*/

	public int t;
	
	public List<String> gongxiao;
	
    /*1.058
	* */
	public String jinji;

	public String shiliang;
	
	/**
	 * 热量级别（0-10） 数字越大热量越高
	 */
	public int heat_level;

	/**
	 * 热量级别提示描述
	 */
	public String heat_word;
    
	
}
