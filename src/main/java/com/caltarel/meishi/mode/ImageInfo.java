/*
 * Serializable record of a string small and int width and height.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class ImageInfo  implements Serializable{

	public String small;
	public int width;
	public int height;

}
