/*
 * Pair of text and img strings.
 */
package com.caltarel.meishi.mode;

public class ReportContentMode {

	public String text;
	public String img;

}
