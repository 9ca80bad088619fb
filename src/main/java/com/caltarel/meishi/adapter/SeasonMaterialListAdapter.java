/*
 * Lists seasonal ingredients with an icon, title, heat word, heat-level icon and up to two benefit
 * tags per row. Rows are recycled through a holder that also caches the width left for tags,
 * computed once per inflated row as the activity's display width minus 122dp. Each bind clears and
 * rebuilds the tag strip, measuring each tag with Measure and dropping it once the running width
 * is no longer positive.
 */
package com.caltarel.meishi.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.SeasonMaterialInfo;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SeasonMaterialListAdapter extends BaseAdapter {
	
	public ArrayList<SeasonMaterialInfo> list = new ArrayList<SeasonMaterialInfo>();
	BaseActivity mContext;
	
	/**
	 * The given list must not be null, because ArrayList.addAll throws NullPointerException on
	 * null; its items are copied into the adapter's own list.
	 */
	public SeasonMaterialListAdapter(BaseActivity context, List<SeasonMaterialInfo> list) {
		mContext = context;
		this.list.addAll(list);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Adds items after the current ones and refreshes the list; null is not accepted here either.
	 */
	public void appendData(List<SeasonMaterialInfo> list){
		this.list.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		SeasonMaterialInfo info = list.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_material_normal, null);

			holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			holder.iv_heat_level = (ImageView) convertView.findViewById(R.id.iv_heat_level);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_heat_word = (TextView) convertView.findViewById(R.id.tv_heat_word);
			holder.v_bottom_divider10 = convertView.findViewById(R.id.v_bottom_divider10);
			holder.v_bottom_divider = convertView.findViewById(R.id.v_bottom_divider);

			LinearLayout ll;

			ll = (LinearLayout) convertView.findViewById(R.id.ll_shicai_gongxiao);
			holder.ll_shicai_gongxiao = ll;
			
			holder.w = mContext.displayWidth - UIUtil.dip2px(mContext, 122);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both dividers are hidden on every bind, so a recycled row never keeps one.
		holder.v_bottom_divider10.setVisibility(View.GONE);
		holder.v_bottom_divider.setVisibility(View.GONE);

		mContext.imageLoader.displayImage(info.image, holder.iv_icon);
		
		holder.tv_title.setText(info.title);
		holder.tv_heat_word.setText(info.heat_word);
		
		// Tags from the row's previous binding are removed before new ones are added.
		holder.ll_shicai_gongxiao.removeAllViews();
		int width = holder.w;
		// Example: with holder.w at 300px, 4dp at 12px and tags 200px and 150px wide, width goes
		// from 300 to 112 after the first tag, then to -26, so the second tag is added and then
		// removed again.
		for (int i = 0; i < info.gongxiao.size() && i < 2; i++) {
			View tag_view = View.inflate(mContext, R.layout.item_material_tag, null);
			tag_view.setBackgroundColor(Color.parseColor("#E8E8E8"));
			TextView tv = (TextView) tag_view.findViewById(R.id.tv);
			tv.setText(info.gongxiao.get(i));
			holder.ll_shicai_gongxiao.addView(tag_view);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tag_view.getLayoutParams();
			params.rightMargin = UIUtil.dip2px(mContext, 4);
			// The tag is not laid out yet, so it must be measured here or getMeasuredWidth returns
			// 0.
			Measure(tag_view);
			int child_w = tag_view.getMeasuredWidth();
			width = width - child_w + UIUtil.dip2px(mContext, 4);
			if(width <= 0){
				holder.ll_shicai_gongxiao.removeView(tag_view);
			}
		}

		// Levels 1 to 3 select the low, mid or high icon; the text colour is the same for all
		// three.
		switch (info.heat_level) {
		case 1:
			holder.iv_heat_level.setBackgroundResource(R.drawable.yyxx_icon_low);
			holder.tv_heat_word.setTextColor(Color.parseColor("#333333"));
			break;
		case 2:
			holder.iv_heat_level.setBackgroundResource(R.drawable.yyxx_icon_mid);
			holder.tv_heat_word.setTextColor(Color.parseColor("#333333"));
			break;
		case 3:
			holder.iv_heat_level.setBackgroundResource(R.drawable.yyxx_icon_high);
			holder.tv_heat_word.setTextColor(Color.parseColor("#333333"));
			break;
		}

		return convertView;
	}

	class ViewHolder {
		ImageView iv_icon;
		TextView tv_title;
		TextView tv_heat_word;
		
		LinearLayout ll_shicai_gongxiao;

		public View v_bottom_divider10;
		public View v_bottom_divider;

		ImageView iv_heat_level;

		int w;
	}
	
	/**
	 * Measures with no size limit in either direction, so the measured size is what the content
	 * asks for.
	 */
	public void Measure(View v) {
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		v.measure(w, h);
	}
}
