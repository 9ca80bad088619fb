/*
 * Holds only hot_words, a list of MaterialHotWordInfo.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.MaterialHotWordInfo;

import java.util.List;

public class MaterialHotWordsResult extends BaseResult {

	public List<MaterialHotWordInfo> hot_words;
}
