package com.caltarel.meishi.mode;

import java.io.Serializable;

public class WaterMarkInfo implements Serializable {

	public String id;
	public String url;//水印图片链接
	/**
	 * Opacity runs from 0 to 10, not 0 to 255, so scale it before applying it as an alpha value.
	 */
	public int p;//水印透明度0-10
	public int w; //水印宽度
	public int h;//水印高度
	public double s; //缩放比例

}
