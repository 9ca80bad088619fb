/*
 * Adapts a copied list of ShiliaoMaterialListInfo for a list whose rows show a picture, title,
 * heat text, heat icon and up to two tags from gongxiao. Each new row records the width it has for
 * tags, which is the display width less 122dp. Binding then adds tags one at a time, measures
 * each, and removes a tag once that width is used up. The heat icon is chosen by heat_level.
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
import com.caltarel.meishi.mode.ShiliaoMaterialListInfo;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShiliaomaterialListAdapter extends BaseAdapter {
	public ArrayList<ShiliaoMaterialListInfo> list = new ArrayList<ShiliaoMaterialListInfo>();
	BaseActivity mContext;
	
	/**
	 * Copies the given items; a null list throws.
	 */
	public ShiliaomaterialListAdapter(BaseActivity c,List<ShiliaoMaterialListInfo> l){
		mContext = c;
		list.addAll(l);
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
	
	public void appendData(List<ShiliaoMaterialListInfo> l){
		list.addAll(l);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_shiliao_material_list, null);
				holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
				holder.iv_heat_level = (ImageView) convertView.findViewById(R.id.iv_heat_level);
				holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
				holder.tv_heat_word = (TextView) convertView.findViewById(R.id.tv_heat_word);
				holder.ll_shicai_gongxiao = (LinearLayout) convertView.findViewById(R.id.ll_shicai_gongxiao);
				
				// Worked out once when the row is inflated and kept in the holder, so each later
				// bind only reads it.
				holder.w = mContext.displayWidth - UIUtil.dip2px(mContext, 122);
				convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		ShiliaoMaterialListInfo info = list.get(position);
		
		mContext.imageLoader.displayImage(info.image, holder.iv_icon,ImageLoaderUtil.getDefaultOptions3(R.drawable.loading_common_img));
		holder.tv_title.setText(info.title);
		holder.tv_heat_word.setText(info.heat_word);
		
		// Clears tags left from the row this view showed before.
		holder.ll_shicai_gongxiao.removeAllViews();
		
		int width = holder.w;
		// At most two tags are tried, fewer if gongxiao is shorter.
		for(int i=0; i < info.gongxiao.size() && i < 2; i++){
			View tag_view = View.inflate(mContext, R.layout.item_material_tag, null);
			tag_view.setBackgroundColor(Color.parseColor("#E8E8E8"));
			TextView tv = (TextView)tag_view.findViewById(R.id.tv); 
			tv.setText(info.gongxiao.get(i));
		
			holder.ll_shicai_gongxiao.addView(tag_view);
			
			// Read after addView, because the tag was inflated without a parent and only gets
			// LinearLayout params when it is added.
			android.widget.LinearLayout.LayoutParams lp  = (android.widget.LinearLayout.LayoutParams) tag_view.getLayoutParams();
			lp.rightMargin= UIUtil.dip2px(mContext, 4);
			
			// With an UNSPECIFIED spec in both directions the tag reports its natural size, which
			// is read back on the next line.
			Measure(tag_view);
			int child_w = tag_view.getMeasuredWidth();
			
			// If the tag space is 600px, the first tag is 200px wide and 4dp is 8px, then 600 -
			// 200 + 8 = 408 remains for the next tag.
			width = width - child_w + UIUtil.dip2px(mContext, 4);
			//当width到底时，把超出屏幕的标签去点，以免出现无用标签
			if(width <= 0){
				holder.ll_shicai_gongxiao.removeView(tag_view);
			}
		}
		
		// Levels 1 to 3 pick the icon and text colour; any other level sets neither.
		switch(info.heat_level){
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
	
	/**
	 * Measures the view with no size limit so getMeasuredWidth gives the width it would like.
	 */
	public void Measure(View v)
	{
        int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
	}
	
	class ViewHolder{
		ImageView iv_icon;
		TextView tv_title;
		TextView tv_heat_word;
		ImageView iv_heat_level;
		LinearLayout ll_shicai_gongxiao;
		
		int w ;
	}
}
