/*
 * Plain record for one cuisine group: an int gid, a name, a type code and an image.
 */
package com.caltarel.meishi.mode;

public class AreaGroupInfo {
	
	public int gid;
	public String name;
	public int type;//菜系种类，1是大菜系，2是小菜系
	public String img;
	
}
