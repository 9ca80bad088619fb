/*
 * Turns a String-per-index source into wheel item views. Subclasses supply getItem(int).
 * getItem(int, View, ViewGroup) inflates li_wheel only when no view is passed for reuse, then
 * onBindView writes the string into that layout's text view. Override onBindView to change how the
 * text is bound.
 */
package com.caltarel.meishi.widget.wheelview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.wheelview.adapter.AbstractWheelAdapter;

public abstract class SimpleWheelAdapter extends AbstractWheelAdapter {

	private Context context;

	public SimpleWheelAdapter(Context context) {
		this.context = context;
	}

	protected void onBindView(int index, TextView view) {
		view.setText(getItem(index));
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.li_wheel, parent, false);
		}
		onBindView(index, (TextView) convertView.findViewById(cn.joy.plus.R.id.text));
		return convertView;
	}

	public abstract String getItem(int index);
}
