/*
 * Plain id and title pair with public fields and no behavior.
 */
package com.caltarel.meishi.mode;

public class ContextInfo {
	public String id;
	public String title;
}
