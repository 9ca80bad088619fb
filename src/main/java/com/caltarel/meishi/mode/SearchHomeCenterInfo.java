/*
 * Plain holder for a title, obj_type and img entry; toString prints just those three fields in
 * bracketed form.
 */
package com.caltarel.meishi.mode;

public class SearchHomeCenterInfo {

	/*[obj_type=1, img=..., title=不是直男癌]}*/
	public String title;
	public String obj_type;
	public String img;


	@Override
	public String toString() {
		return "SearchHomeCenterInfo [title=" + title + ", obj_type="
				+ obj_type + ", img=" + img + "]";
	}
}
