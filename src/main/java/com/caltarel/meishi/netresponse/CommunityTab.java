/*
 * Holds a group id and its tab list, with Gson annotations mapping response keys onto Java names
 * that differ from them.
 */
package com.caltarel.meishi.netresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 小组选项卡
 */
public class CommunityTab extends BaseResult {

	private String gid;
	/**
	 * Gson fills tabList from the "cate_list" key, so the Java field can be renamed, but the
	 * annotation value must stay the key.
	 */
	@SerializedName("cate_list")
	private List<CateList> tabList;

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public List<CateList> getTabList() {
		return tabList;
	}

	public void setTabList(List<CateList> tabList) {
		this.tabList = tabList;
	}

	public static class CateList {

		/**
		 * Gson reads the "cart_name" key into tabName; order stays a String.
		 */
		@SerializedName("cart_name")
		private String tabName;
		private String order;

		public String getTabName() {
			return tabName;
		}

		public void setTabName(String tabName) {
			this.tabName = tabName;
		}

		public String getOrder() {
			return order;
		}

		public void setOrder(String order) {
			this.order = order;
		}
	}
}
