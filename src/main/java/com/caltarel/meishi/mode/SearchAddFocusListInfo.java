/*
 * Response extending BaseResult whose obj is a list of user entries. Every entry field, counts and
 * flags included, is a string.
 */
package com.caltarel.meishi.mode;

import com.caltarel.meishi.netresponse.BaseResult;

import java.util.ArrayList;

public class SearchAddFocusListInfo extends BaseResult {

	public ArrayList<SearchAddFocusInfo> obj;

	/**
	 * This is a non-static inner class, so each entry is bound to an enclosing
	 * SearchAddFocusListInfo instance.
	 */
	public class SearchAddFocusInfo {
		public String user_id;//                 用户id
		public String user_name;//               用户姓名
		public String type;//": "1",             1 个人 2 校园
		public String user_photo;//              用户头像
		public String description;//             用户描述
		public String caipu_num;//               菜谱数量
		public String if_v;//                    是否是大V  1-是 0-否
		public String signature;//               "红烧鱼排",

	}


}
