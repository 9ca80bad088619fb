package com.caltarel.meishi.mode;

import java.io.Serializable;

/**
 * 图片压缩
 */
public class ImgFileInfo implements Serializable{
	/**
	 * 文件路径
	 */
	public String filepath;
}
