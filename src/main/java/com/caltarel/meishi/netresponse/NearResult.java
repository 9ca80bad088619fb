/*
 * Result carrying data, a list of NearPersonInfo entries, and nothing else of its own.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.NearPersonInfo;

import java.util.List;

/**
 * @ClassName: NearResult
 * @Description: 附近
 */
public class NearResult extends BaseResult {
public List<NearPersonInfo> data;
}
