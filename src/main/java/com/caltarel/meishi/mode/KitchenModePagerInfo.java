/*
 * Holds one list of CookDetailCookingParagraph entries, which starts as an empty ArrayList rather
 * than null.
 */
package com.caltarel.meishi.mode;

import java.util.ArrayList;

public class KitchenModePagerInfo {
	
	public ArrayList<CookDetailCookingParagraph> data = new ArrayList<CookDetailCookingParagraph>();

}
