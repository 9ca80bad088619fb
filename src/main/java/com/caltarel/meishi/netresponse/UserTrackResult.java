package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.ListDishInfo;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.mode.ListShicaiInfo;
import com.caltarel.meishi.mode.ListZTInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.mode.VideoItem;

import java.util.List;

public class UserTrackResult extends BaseResult {

	public List<ListItem> obj;

	/**
	 * tag is a String, so compare it as text; obj8 is not declared.
	 */
	public static class ListItem {

		public String t;
		/** tag为1-6的时候表示的是obj1-6中有数据 有几个才有几个 */
		public String tag;
		public ListDishInfo obj1;// 精选
		public ListShicaiInfo obj2;// 食材
		public ListGoodsInfo1 obj3;// 名牌
		public TopicColumnNetResult.TopicItem obj4;// 话题
		public WorksInfo obj5;//作品
		public DishInfo obj6;//达人
		public ListZTInfo obj7;//菜单
		public VideoItem obj9;//视频
	}


	/**
	 * Local type, distinct from com.caltarel.meishi.mode.WorksInfo used by WorksListResult; check
	 * the import before using either.
	 */
	public static class WorksInfo {
		public String id;
		public String descr;
		public String create_time;
		public TopicImageModel img;
		public int plnum;//评论数量
		public int zan_num;//点赞数量
		public String create_source;
		public UserInfo user_info;

	}
	
}
