/*
 * One nutrient row whose title, val and day_need fields are all strings.
 */
package com.caltarel.meishi.mode;

public class NutritionElementInfo {
	public String title;
	public String val;
	public String day_need;
}
