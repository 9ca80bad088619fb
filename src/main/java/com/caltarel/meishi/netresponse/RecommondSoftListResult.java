/*
 * Result whose obj is a list of RecommendSoftInfo entries.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.RecommendSoftInfo;

import java.util.List;

public class RecommondSoftListResult extends BaseResult {
	public List<RecommendSoftInfo> obj;
}
