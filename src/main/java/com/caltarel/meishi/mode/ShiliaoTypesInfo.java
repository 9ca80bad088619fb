package com.caltarel.meishi.mode;

/**
 * A single diet category; item_type is an int that defaults to 0 when absent.
 */
public class ShiliaoTypesInfo {

	/*{t=奶昔, item_type=0, st=4}*/

	public String t;

	public int item_type;

	public String st;
}
