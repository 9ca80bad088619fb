/*
 * Defines how a wheel gets item views. It gives a count, a view per index or an empty filler view,
 * and each can reuse a passed convertView. It also lets callers register and unregister a
 * DataSetObserver.
 */
package com.caltarel.meishi.widget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

	/**
	 * 获取item的个数
	 */
	public int getItemsCount();

	/**
	 * 将要显示的item的view返回
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * 将空的item的view返回
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册监听的观察者.
	 * 
	 * @param observer
	 *            监听的观察者
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销监听的观察者
	 * 
	 * @param observer
	 *            监听的观察者
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
