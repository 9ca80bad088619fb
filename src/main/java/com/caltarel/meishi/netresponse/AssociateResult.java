/*
 * A list of AssociateInfo in obj, plus BaseResult's status fields.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.AssociateInfo;

import java.util.List;

public class AssociateResult extends BaseResult {

	public List<AssociateInfo> obj;
}
