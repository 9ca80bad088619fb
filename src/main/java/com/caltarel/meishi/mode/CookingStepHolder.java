/*
 * Wraps a single list of CookDetailCookingParagraph steps.
 */
package com.caltarel.meishi.mode;

import java.util.List;

public class CookingStepHolder {
	public List<CookDetailCookingParagraph> steps;

}
