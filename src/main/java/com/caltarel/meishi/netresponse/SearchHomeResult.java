/*
 * Result extending BaseResult with four lists (top, hot, bottom and center), each created empty,
 * so readers get an empty list rather than null unless a field is replaced.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SearchHomeBottomInfo;
import com.caltarel.meishi.mode.SearchHomeCenterInfo;

import java.util.ArrayList;

public class SearchHomeResult extends BaseResult {
	public ArrayList<String> top=new ArrayList<String>();
	public ArrayList<String> hot=new ArrayList<String>();
	public ArrayList<SearchHomeBottomInfo> bottom=new ArrayList<SearchHomeBottomInfo>();
	public ArrayList<SearchHomeCenterInfo> center=new ArrayList<SearchHomeCenterInfo>();
}
