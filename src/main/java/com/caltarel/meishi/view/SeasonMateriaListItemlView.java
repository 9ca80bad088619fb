/*
 * Binds one seasonal ingredient row: an icon loaded through the image loader, a title, a heat word
 * with a level icon, and up to two tag chips that must fit a given width. Chips are rebuilt on
 * each setData call, measured one by one, and dropped once the width budget runs out.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.ListShicaiInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;

public class SeasonMateriaListItemlView extends RelativeLayout{

	ImageView iv_icon;
	TextView tv_shicai_title;
	TextView tv_shicai_tag;
	LinearLayout ll_shicai_gongxiao;
	ImageView iv_heat_level;
	TextView tv_heat_word;
	
	public SeasonMateriaListItemlView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	public SeasonMateriaListItemlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public SeasonMateriaListItemlView(Context context) {
		super(context);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.common_season_material_item, this);
		iv_icon = (ImageView) findViewById(R.id.iv_icon);
		tv_shicai_title = (TextView) findViewById(R.id.tv_shicai_title);
		
		ll_shicai_gongxiao = (LinearLayout)findViewById(R.id.ll_shicai_gongxiao);
		iv_heat_level = (ImageView) findViewById(R.id.iv_heat_level);
		tv_heat_word = (TextView) findViewById(R.id.tv_heat_word);
		tv_shicai_tag = (TextView) findViewById(R.id.tv_shicai_tag);
	}
	
	/**
	 * A null info leaves the row unchanged; maxWidth_gongxiao is the pixel budget for the chip
	 * row.
	 */
	public void setData(DownImage imageLoader,ListShicaiInfo shicai_info,int maxWidth_gongxiao) {
		
		if(shicai_info!=null) {
			imageLoader.displayImage(shicai_info.image, iv_icon);
			tv_shicai_title.setText(shicai_info.title);
			tv_heat_word.setText(shicai_info.heat_word);
			
			// Removes chips from a previous bind, since the row may be reused.
			ll_shicai_gongxiao.removeAllViews();
			
			final Context context = getContext();
			int width = maxWidth_gongxiao;
			for (int i=0; i<shicai_info.gongxiao.size() && i<2; i++)
			{
				View tag_view = View.inflate(context, R.layout.item_material_tag, null);
				tag_view.setBackgroundColor(Color.parseColor("#E8E8E8"));
				TextView tv = (TextView) tag_view.findViewById(R.id.tv);
				tv.setText(shicai_info.gongxiao.get(i));
				ll_shicai_gongxiao.addView(tag_view);
				
				// The layout params exist here because addView assigned defaults, so the margin
				// must be set after adding.
				android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) tag_view.getLayoutParams();
				params.rightMargin = UIUtil.dip2px(context, 4);
				Measure(tag_view);
				int child_w = tag_view.getMeasuredWidth();
				// Each chip's measured width is subtracted and 4dp added back. Example with a
				// 300px budget, a 120px chip and 12px for 4dp: 192 is left. A next 200px chip
				// gives 4 and stays; a 210px one gives -6, is removed, and ends the loop.
				width = width - child_w + UIUtil.dip2px(context, 4);
				if(width <= 0)
				{
					ll_shicai_gongxiao.removeView(tag_view);
					break;
				}
			}
			
			// Levels 1 to 3 pick an icon; any other value leaves the icon and text color from the
			// previous bind.
			switch (shicai_info.heat_level) {
			case 1:
				iv_heat_level.setBackgroundResource(R.drawable.yyxx_icon_low);
				tv_heat_word.setTextColor(Color.parseColor("#333333"));
				break;
			case 2:
				iv_heat_level.setBackgroundResource(R.drawable.yyxx_icon_mid);
				tv_heat_word.setTextColor(Color.parseColor("#333333"));
				break;
			case 3:
				iv_heat_level.setBackgroundResource(R.drawable.yyxx_icon_high);
				tv_heat_word.setTextColor(Color.parseColor("#333333"));
				break;

			default:
				break;
			}		
					
		}
	}
	
	private void Measure(View v)
	{
		// Unspecified specs give the chip's natural size regardless of the parent.
		int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		v.measure(w, h);
	}
	
}
