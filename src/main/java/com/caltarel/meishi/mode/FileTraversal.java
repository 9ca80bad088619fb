package com.caltarel.meishi.mode;

import java.util.ArrayList;
import java.util.List;

/**
 * One image folder of the picture picker: its name and the image paths in it.
 */
public class FileTraversal {

	public String filename;// 文件夹名
	/**
	 * Starts empty rather than null, so it can be appended to directly.
	 */
	public List<String> filecontent = new ArrayList<String>();// 文件夹内图片路径
}
