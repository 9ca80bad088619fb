/*
 * Ingredient row whose type holds one of the three constants below; ischeck starts true, so new
 * items begin checked.
 */
package com.caltarel.meishi.mode;

public class shoppingItemInfo {

	public final static int zhuliao = 1;
	public final static int tiaoliao = 2;
	public final static int fuliao = 3;

	public int type; // 1主料2调料3辅料
	public String id;
	public String title;
	public String unit;
	public String is_c;
	public String category;
	public boolean ischeck = true;
}
