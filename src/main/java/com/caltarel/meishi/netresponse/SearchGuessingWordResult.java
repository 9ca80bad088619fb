/*
 * Result whose obj is a list of SearchKeywordInfo entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SearchKeywordInfo;

import java.util.List;

public class SearchGuessingWordResult extends BaseResult{

	public List<SearchKeywordInfo> obj;
}
