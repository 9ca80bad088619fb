/*
 * Result extending BaseResult whose one payload is a SearchForKeywordsInfo in obj.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SearchForKeywordsInfo;

public class SearchResultByKeywords extends BaseResult {
	public SearchForKeywordsInfo obj;
}
