/*
 * Pairs an int type code with a name; the two-argument constructor sets both.
 */
package com.caltarel.meishi.mode;

public class ShareDialogItemInfo {
	public int type;
	public String name;

	public ShareDialogItemInfo() {
	}

	public ShareDialogItemInfo(int type, String name) {
		super();
		this.type = type;
		this.name = name;
	}
}
