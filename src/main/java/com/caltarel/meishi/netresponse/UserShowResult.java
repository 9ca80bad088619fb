/*
 * Reply that holds a list of UserShowInfo entries in obj, next to BaseResult's status fields.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserShowInfo;

import java.util.ArrayList;

public class UserShowResult extends BaseResult {

	public ArrayList<UserShowInfo> obj;
}
