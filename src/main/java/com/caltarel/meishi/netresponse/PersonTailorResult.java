/*
 * Result whose only own field, obj, holds one PersonTailorInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.PersonTailorInfo;

public class PersonTailorResult extends BaseResult {
	
	public PersonTailorInfo obj;
}
