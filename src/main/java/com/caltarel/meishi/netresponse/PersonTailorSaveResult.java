/*
 * Result whose only own field, obj, holds one SearchForKeywordsInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SearchForKeywordsInfo;

public class PersonTailorSaveResult extends BaseResult {
	
	public SearchForKeywordsInfo obj;
}
