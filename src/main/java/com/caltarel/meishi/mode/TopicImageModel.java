/*
 * Serializable image record with big, small and url strings plus int height and width.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class TopicImageModel implements Serializable {
	public String big;
	public String small;
	public int height;
	public int width;
	public String url;

}
