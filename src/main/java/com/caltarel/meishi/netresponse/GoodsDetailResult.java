/*
 * Holds one product response: sale_num and if_shangou sit at the top level and all other data is
 * in obj. Choices nest three levels deep: an OptionsInfos is a titled list of OptionsInfo, and
 * each OptionsInfo has its own list of Option key and price pairs. ShowImageInfo serves both the
 * images gallery and the image of a DetailInfo block. The outer class and every nested type
 * declared here implement Serializable.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.SocialShareInfo;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.mode.UserShowInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailResult extends BaseResult implements Serializable{
	public String sale_num;
	public GoodsDetailObject obj;
	public int if_shangou;
	public static class GoodsDetailObject implements Serializable
	{
		public ArrayList<UserShowInfo> shaidan;
		public SocialShareInfo share;
		public String id;
		public String title;
		public String descr;
		public String store;
		public String total_store;
		/**
		 * Prices are strings, and so are market_price and price_range, so any arithmetic on them
		 * needs parsing first.
		 */
		public String price;
		public String market_price;
		public String start_time;
		public String end_time;
		public String xuzhi;
		public ArrayList<OptionsInfos> options;
		public ArrayList<ShowImageInfo> images;
		public ArrayList<DetailInfo> detail;
		public ArrayList<UserShowInfo> zixun;
		public ArrayList<QaInfo> qa_list;
		public String guige;
		public String start_time_int;
		public String limit_num;
		public String postage;
		public String end_tip;
		public String image;
		public KeFuInfo kefu;
		public ArrayList<GoodsDetailRecipe> rel_news;
		public int is_add_cart;
		public TradeCompanyInfo store_infomation;
		public String price_range;
		public String user_jifen;
		public String jifen_percent;
		public String limit_jifen;
	}

	public static class GoodsDetailRecipe implements Serializable{
		public String id;
		public String title;
		public String titlepic;
		/**
		 * A recipe author is held only as a user_id and an avatar, not as the full UserInfo that
		 * QaInfo uses.
		 */
		public UserHeadInfo user_info;
	}
	public static class UserHeadInfo implements Serializable
	{
		 public String user_id;
		 public String avatar;
	}

	public static class ShowImageInfo implements Serializable
	{
		public String big;
		public String small;
		public int width;
		public int height;
	}

	/**
	 * One titled group of choices; its list holds the OptionsInfo entries that belong under that
	 * title.
	 */
	public static class OptionsInfos implements Serializable
	{
		public String title;
		public ArrayList<OptionsInfo> list;
	}
	public static class OptionsInfo implements Serializable
	{
		public String name;
		public String id;
		public String price;
		public int index;
		/**
		 * Each entry in select pairs an int key with a price string.
		 */
		public List<Option> select;
		public int select_self;

	}

	public static class Option implements Serializable
	{
		public int key;
		public String price;
	}

	public static class TradeCompanyInfo implements Serializable
	{
		public String logo, name, url;
		/**
		 * Discounts reuse OrderPreResult.DiscountInfo rather than a type declared here.
		 */
		public List<OrderPreResult.DiscountInfo> discount_info;
	}

	public static class QaInfo implements Serializable
	{
		public String time;
		public String q_icon;
		public String a_icon;
		public String q;
		public String a;
		public UserInfo user_info;

	}

	public static class KeFuInfo implements Serializable
	{
		public String user_id;
		public String avatar;
		public String user_name;
	}
	/**
	 * DetailInfo holds both content and an image; nothing in this class ties which of them is
	 * filled to type.
	 */
	public static class DetailInfo implements Serializable
	{
		public String content;
		public String type;
		public ShowImageInfo image;
	}
}
