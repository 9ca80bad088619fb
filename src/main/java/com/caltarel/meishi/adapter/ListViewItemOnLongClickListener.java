/*
 * Long-press listener that returns false, leaving every long press unconsumed.
 */
package com.caltarel.meishi.adapter;

import android.view.View;

public class ListViewItemOnLongClickListener implements View.OnLongClickListener {

	@Override
	public boolean onLongClick(View v) {
		// 不消费长按事件
		return false;
	}

}
