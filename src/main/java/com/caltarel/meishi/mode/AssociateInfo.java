/*
 * Plain id-and-title pair with public fields and no behavior.
 */
package com.caltarel.meishi.mode;

/**
 * 联想词
 */
public class AssociateInfo {
	public String id;

	public String title;
}
