/*
 * Serializable result whose only own field, obj, holds one ClickInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ClickInfo;

import java.io.Serializable;

public class SSOResult extends BaseResult implements Serializable {

	public ClickInfo obj;
}
