/*
 * A flash sale screen: time_shop holds the sale sessions as TabInfo, data holds the goods,
 * products_next holds entries of the nested ADInfo, and share holds the sharing info. Both nested
 * classes implement Serializable themselves, while the outer class gets it from BaseResult.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.ListGoodsInfo1;
import com.caltarel.meishi.mode.SocialShareInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 闪电购列表
 * 
 */
public class FlashSaleListResult extends BaseResult {

	public List<TabInfo> time_shop;
	public List<ListGoodsInfo1> data;
	/**
	 * Within this file, the simple name ADInfo resolves to the nested class, because a member type
	 * shadows any import with the same name.
	 */
	public List<ADInfo> products_next;

    /**
     * Nested ADInfo that is separate from com.caltarel.meishi.mode.ADInfo. Here products_next uses
     * this one.
     */
    public static class ADInfo implements Serializable {
        public String photo;
        public String is_recipe;
        public ClickInfo jump;
        public String click_trackingURL;//位置点击上报链接
        public String pv_trackingURL;//广告曝光上报
        public int click_type;//1：直接跳转  2：发生异步网络请求
        public String sft;//点击上报链接会带入这个参数，行为是goods_over
        public String click_obj;//目前只会有top这个值，代表点击上报数据携带的时间戳
    }

    /**
	 * 离下一场倒计时，返回time_start 和time_end 的时间戳
	 */
	public static class TabInfo implements Serializable {
		public long time_start;
        public int isnow;
		public String id;
		public long time_end;
		public String time;
		public String des;
	}

    public SocialShareInfo share;
}
