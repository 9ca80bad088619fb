/*
 * Serializable keyword record with display text t, a type code string and an id, set either
 * directly or through the three-argument constructor.
 */
package com.caltarel.meishi.mode;

import java.io.Serializable;

public class SearchKeywordInfo implements Serializable {

	/*
	 * {"t":"模糊","type":"0","id":"4316"}
	 */

	public String t;

	// 0搜菜系 1分类 2菜谱 3标签
	public String type;

	public String id;

	public SearchKeywordInfo() {
	}

	public SearchKeywordInfo(String mT, String mType, String mId) {
		t = mT;
		type = mType;
		id = mId;
	}
}
