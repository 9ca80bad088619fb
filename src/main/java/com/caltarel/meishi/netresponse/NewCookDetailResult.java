/*
 * Result whose only own field, obj, holds one CookDetailInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.CookDetailInfo;

public class NewCookDetailResult extends BaseResult {

    public CookDetailInfo obj;
}
