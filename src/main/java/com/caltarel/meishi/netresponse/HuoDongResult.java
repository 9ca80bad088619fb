/*
 * Holds only huodongs, a list of HuodongInfo from the mode package.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.HuodongInfo;

import java.util.List;

public class HuoDongResult extends BaseResult {

	public List<HuodongInfo> huodongs;
}
