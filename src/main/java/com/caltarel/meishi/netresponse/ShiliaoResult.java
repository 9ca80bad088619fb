/*
 * Result extending BaseResult with a ShiliaoTypesInfo list plus header image, title and
 * description strings.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ShiliaoTypesInfo;

import java.util.ArrayList;

public class ShiliaoResult extends BaseResult {
	public ArrayList<ShiliaoTypesInfo> list;
	public String header_img;
	public String title;
	public String description;
}
