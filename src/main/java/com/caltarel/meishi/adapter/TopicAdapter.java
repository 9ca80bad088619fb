/*
 * Lists topic items, each drawn by a reusable SHListItemView that receives the shared image loader
 * and the caller's item listener. Items start from a TopicInfo's hot_topic list, more are appended
 * by addMoreHot, and resetData replaces them all. Both of these methods refresh the list on
 * completion.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.TopicInfo;
import com.caltarel.meishi.netresponse.MoreHotTopicResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.SHListItemView;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends BaseAdapter {

    private Activity mContext;
    private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
    /**
     * Backing list; a null TopicInfo or hot_topic leaves it empty instead of failing.
     */
    private List<TopicColumnNetResult.TopicItem> mDataArray = new ArrayList<TopicColumnNetResult.TopicItem>();
    private SHListItemView.SHListItemListener mItemListener;

    public TopicAdapter(Activity activity, TopicInfo topicInfo, SHListItemView.SHListItemListener itemListener) {
	this.mContext = activity;
	this.mItemListener = itemListener;
	if (topicInfo != null && topicInfo.hot_topic != null) {
	    mDataArray.addAll(topicInfo.hot_topic);
	}
    }

    @Override
    public int getCount() {
	return mDataArray.size();
    }

    @Override
    public Object getItem(int position) {
	// Always null, so callers cannot fetch items through the adapter.
	return null;
    }

    @Override
    public long getItemId(int position) {
	return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	SHListItemView shLiveListItemView = null;
	if (convertView == null) {
	    shLiveListItemView = new SHListItemView(mContext);
	} else {
	    // Recycled rows are always SHListItemView because getView creates no other kind.
	    shLiveListItemView = (SHListItemView) convertView;
	}
	TopicColumnNetResult.TopicItem topicItem = mDataArray.get(position);
	shLiveListItemView.setData(imageLoader, topicItem, mItemListener);
	return shLiveListItemView;
    }

    /**
     * Appends the next page at the end; a null result or list changes nothing and triggers no
     * refresh.
     */
    public void addMoreHot(MoreHotTopicResult moreHotTopic) {
	if (moreHotTopic != null && moreHotTopic.hot_topic != null) {
	    mDataArray.addAll(moreHotTopic.hot_topic);
	    this.notifyDataSetChanged();
	}
    }

    /**
     * Clears first, so a null argument leaves an empty list that is still refreshed.
     */
    public void resetData(TopicInfo topicInfo) {
	mDataArray.clear();
	if (topicInfo != null && topicInfo.hot_topic != null) {
	    mDataArray.addAll(topicInfo.hot_topic);
	}
	this.notifyDataSetChanged();
    }
}
