/*
 * Shows TopicInfo.ActivitieInfo banners in a pager that loops when there are two or more entries.
 * Unlike the pooled adapters, instantiateItem inflates a new page every time and destroyItem only
 * detaches it. Tapping a page opens a screen chosen by the entry's type string. The tap then logs
 * two analytics events tagged with the entry index.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.imageloader.view.RoundedCornerRecyclingImageView;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.ui.TradeCompanyActivity;

import java.util.ArrayList;
import java.util.List;

public class HotActivitiesPagerAdapter extends PagerAdapter {
	public List<TopicInfo.ActivitieInfo> list = new ArrayList<TopicInfo.ActivitieInfo>();
	DownImage imageLoader;
	Activity mContext;

	/**
	 * A null list leaves the adapter empty, so getCount returns 0.
	 */
	public HotActivitiesPagerAdapter(DownImage imageLoader, Activity context, List<TopicInfo.ActivitieInfo> list,
			ViewPager viewPager) {
		mContext = context;
		this.imageLoader = imageLoader;

		if (list != null)
			this.list.addAll(list);
	}

	@Override
	public int getCount() {
		// No entries give no pages, one entry gives a single fixed page, and two or more give
		// Integer.MAX_VALUE so the banners loop.
		if (list.size() == 0)
			return 0;
		else if (list.size() == 1)
			return 1;
		else
			return Integer.MAX_VALUE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);

	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// The entry is picked by position % size; with 4 entries, position 10 shows entry 2.
		final TopicInfo.ActivitieInfo info = list.get(position % list.size());
		View view = View.inflate(mContext, R.layout.item_pager_home_topimg, null);
		RoundedCornerRecyclingImageView img = (RoundedCornerRecyclingImageView) view.findViewById(R.id.img);
		img.setDrawableRadius(0);

		imageLoader.displayImage(info.img, img);

		img.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View arg0) {
				VdsAgent.onClick(this, arg0);
				// type: 1 => 话题 2 => 活动 3 => H5
				if (info != null) {
					// Comparing from the literal side means a null or unknown type starts no
					// screen, but the two analytics events below are still sent.
					if ("1".equals(info.type)) {
						Intent intent = new Intent(mContext, TopicDetailActivity.class);
						// The topic screen gets the group and topic ids together with the title of
						// the screen it was opened from.
						intent.putExtra("gid", info.gid);
						intent.putExtra("tid", info.tid);
						intent.putExtra("pre_title", "食话");
						mContext.startActivity(intent);
					}
					else if ("2".equals(info.type)) {
						// Activity entries hand their kind and id to HuodongDetailActivity's
						// static helper, which chooses how to open them.
						HuodongDetailActivity.jumpHuodongDetail(mContext, info.huodong_type, info.hid, "食话");

					} else if ("3".equals(info.type)) {
						Intent intent = new Intent(mContext, TradeCompanyActivity.class);
						intent.putExtra("url", info.url);
						mContext.startActivity(intent);
					}

					// Both events carry the entry index rather than the raw pager position, so
					// each banner reports the same index on every loop.
					MobclickAgent.onEvent(mContext, "main2_TopicPage", "top_pic_click" + position % list.size());
					MobclickAgent.onEventZGTrack(mContext, "查看所有banner（轮播）", "食话banner", "" + position % list.size());
				}
			}
		});

		container.addView(view);
		return view;
	}

}
