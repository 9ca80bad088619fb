/*
 * Result carrying qa_list, which reuses GoodsDetailResult.QaInfo as its element type.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

public class QaResult extends BaseResult {
	public List<GoodsDetailResult.QaInfo> qa_list;
}
