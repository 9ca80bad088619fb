/*
 * Entry that pairs an int index with a name.
 */
package com.caltarel.meishi.mode;

public class SancanTimeInfo {
	
	public int index;
	public String name;
}
