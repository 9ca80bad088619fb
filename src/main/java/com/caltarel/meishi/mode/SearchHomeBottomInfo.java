/*
 * Plain data holder for an entry with title, obj_type, img and desc; toString prints all four
 * fields in one bracketed line.
 */
package com.caltarel.meishi.mode;

public class SearchHomeBottomInfo {
	/*[obj_type=1, img=...,
	 *  desc=快手佳肴, title=粤式海鲜]},*/
	public String title;
	public String obj_type;
	public String img;
	public String desc;

	@Override
	public String toString() {
		return "SearchHomeBottomInfo [title=" + title + ", obj_type="
				+ obj_type + ", img=" + img + ", desc=" + desc + "]";
	}

}
