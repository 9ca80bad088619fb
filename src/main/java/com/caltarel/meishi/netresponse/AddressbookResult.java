/*
 * Contact-match results: each MatchInfo ties a user to a binding source and id, a follow state and
 * a profile, with resultType as a String.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

/**
 * 通讯录查询
 *
 */
public class AddressbookResult extends BaseResult {

	public List<MatchInfo> data;

	public String resultType;

	public static class MatchInfo {

		public String user_id;

		/**
		 * 0 未匹配， 1 新浪微博匹配 2 qq微博匹配
		 */
		public String binding_name;
		/**
		 * 匹配id号
		 */
		public String binding_id;
		/**
		 * 是否关注(0否,1是)
		 */
		public String is_follow;

		public String user_name;
		/**
		 * 用户头像
		 */
		public String avatar;
		/**
		 * is_msjuser is an int, while is_follow and the other flags are strings.
		 */
		public int is_msjuser;
		public String if_v;

	}
}
