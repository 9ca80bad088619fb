/*
 * Declares the two list-update hooks, refreshData and refreshView, that every activity-item
 * adapter must implement, each taking topic items and a can-load-more flag.
 */
package com.caltarel.meishi.adapter;

import android.widget.BaseAdapter;

import com.caltarel.meishi.netresponse.TopicColumnNetResult;

import java.util.List;

/**
 *         活动ITEM展示BaseAdapter
 */

public abstract class BaseHuoDongDetailAdapter extends BaseAdapter {


    public abstract void refreshData(List<? extends TopicColumnNetResult.TopicItemBase> data,boolean canLoadMore);
    public abstract void refreshView(List<? extends TopicColumnNetResult.TopicItemBase> data,boolean canLoadMore);
}
