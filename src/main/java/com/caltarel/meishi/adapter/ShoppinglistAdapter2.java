/*
 * Adapts a shopping list that mixes three row types: material rows (type 0), dish header rows
 * (type 1) and a fixed header row (type 2), with the type read from each entry's item_type.
 * getView inflates a layout per type when no recycled view is given and caches child views in a
 * ViewHolder stored as the row's tag. Material rows put their entry on the tip button's tag, and
 * MyOnclicklistener reads it back to open MaterialDetailActivity when a network is present, or
 * shows a toast otherwise. The constructor copies the entries into the adapter's own list, and
 * screen density is read once for the name margin.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ShoppingListInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.MaterialDetailActivity;

import java.util.ArrayList;

public class ShoppinglistAdapter2 extends BaseAdapter {
	Context mContext;
	/**
	 * Shared loader for dish pictures, showing the loading drawable until an image arrives.
	 */
	private DownImage imageLoader = new DownImage(R.drawable.loading_common_img);
	ArrayList<ShoppingListInfo> list = new ArrayList<>();
	/**
	 * Holds densityDpi, not the scale factor, so a 480 dpi screen stores 480 and pixel sizes are
	 * derived as dp*density/160.
	 */
	int density;
	MyOnclicklistener myOnclicklistener;
	WindowManager mWindowManager;
	/**
	 * Background used for material rows already marked as bought.
	 */
	int color_ebebeb;

	public ShoppinglistAdapter2(Context context, ArrayList<ShoppingListInfo> shoppingList) {
		super();
		mContext = context;
		this.list.addAll(shoppingList);
		myOnclicklistener = new MyOnclicklistener();
		mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		density = dm.densityDpi;
		color_ebebeb = StringUtil.getColor("ebebeb");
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
		// Every row reports id 0.
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Returns the entry's item_type, or 0 for an empty list; the ternary yields item_type in
		// both branches. The framework requires the value to lie in 0..2 to match
		// getViewTypeCount.
		return list.size() == 0 ? 0 : (list.get(position).item_type == 2 ? 2 : list.get(position).item_type);
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	class MyOnclicklistener implements View.OnClickListener {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if (NetHelper.isNetWork(mContext)) {
				// The tag is the ShoppingListInfo set on the tip button during getView.
				ShoppingListInfo info = (ShoppingListInfo) v.getTag();
				if (info != null) {
					MobclickAgent.onEvent(mContext, "msj4_shoppingList", "toMaterialDetail");
					Intent intent = new Intent(mContext, MaterialDetailActivity.class);
					intent.putExtra("id", info.material_id);
					intent.putExtra("title", info.material_name);
					intent.putExtra("pre_title", "买菜清单");
					mContext.startActivity(intent);
				}
			} else {
				Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_LONG);
				// makeText returns a Toast, so the check holds and the toast is shown through
				// VdsAgent.showToast.
				if (!(toast instanceof Toast)) {
					toast.show();
				} else {
					VdsAgent.showToast(toast);
				}
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		ViewHolder2 holder2 = null;
		// Recycled views arrive only for the same view type, so each case can either inflate its
		// own layout or cast the tag to its own holder.
		if (convertView == null) {
			switch (getItemViewType(position)) {
			case 0:
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_material_shoppinglist, null);
				holder.ll_tv_material_name = convertView.findViewById(R.id.ll_tv_material_name);
				holder.iv_point = (ImageView) convertView.findViewById(R.id.iv_point);
				holder.tv_material_name = (TextView) convertView.findViewById(R.id.tv_material_name);
				holder.tv_material_count = (TextView) convertView.findViewById(R.id.tv_material_count);
				holder.v_line = convertView.findViewById(R.id.v_line);
				holder.tv_xuangoujiqiao = (TextView) convertView.findViewById(R.id.tv_xuangoujiqiao);
				holder.v_item_bottom_line = convertView.findViewById(R.id.v_item_bottom_line);
				holder.tv_xuangoujiqiao.setOnClickListener(myOnclicklistener);
				// The button must be measured before getMeasuredWidth is read on the next lines.
				UIUtil.measureView(holder.tv_xuangoujiqiao);
				// keep the name clear of the tip button on the right
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ll_tv_material_name.getLayoutParams();
				// Right margin is 20dp plus the button width: at 480 dpi, 480*20/160 = 60 px plus
				// the measured width.
				lp.setMargins(												0, 0,density*20/160+holder.tv_xuangoujiqiao.getMeasuredWidth(), 0);
				convertView.setTag(holder);
				break;
			case 1:
				holder2 = new ViewHolder2();
				convertView = View.inflate(mContext, R.layout.item_material_type_name_shoppinglist2, null);
				holder2.dish_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item);
				holder2.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
				holder2.tv_dish_name = (TextView) convertView.findViewById(R.id.dish_name_item);
				holder2.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
				holder2.v_bottom_divider = convertView.findViewById(R.id.v_bottom_divider);
				holder2.rb_rate = (RatingBar) convertView.findViewById(R.id.dish_rate);
				holder2.v_divider = convertView.findViewById(R.id.v_divider);
				holder2.v_bottom_divider.setVisibility(View.VISIBLE);
				holder2.iv_arrow_right = (ImageView) convertView.findViewById(R.id.iv_arrow_right);
				holder2.tv_cooked = (TextView) convertView.findViewById(R.id.tv_cooked);
				convertView.setTag(holder2);
				break;
			case 2:
				// Type 2 rows keep no holder; their only text is set on every bind.
				convertView = View.inflate(mContext, R.layout.item_material_type_name_shoppinglist, null);
				break;
			}
		} else {
			switch (getItemViewType(position)) {
			case 0:
				holder = (ViewHolder) convertView.getTag();
				break;
			case 1:
				holder2 = (ViewHolder2) convertView.getTag();
				break;

			default:
				break;
			}
		}
		switch (getItemViewType(position)) {
		case 0:
			holder.tv_material_name.setText(list.get(position).material_name);
			holder.tv_material_count.setText(list.get(position).material_count);
			// bought 0 means not yet bought: white background, no strike line and color_63 text.
			// Any other value uses the bought styling.
			if (list.get(position).bought == 0) {
				holder.v_line.setVisibility(View.GONE);
				holder.iv_point.setBackgroundResource(R.drawable.shape_circle_point_bg_not_bought_shoppinglist);
				convertView.setBackgroundColor(Color.WHITE);
				holder.tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_63));
			} else {
				holder.v_line.setVisibility(View.VISIBLE);
				holder.iv_point.setBackgroundResource(R.drawable.shape_circle_point_bg_bought_shoppinglist);
				convertView.setBackgroundColor(color_ebebeb);
				holder.tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_69));
			}

			if ("1".equals(list.get(position).is_c)) {
				holder.tv_xuangoujiqiao.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the button's space, which the fixed right
				// margin on the name was sized for.
				holder.tv_xuangoujiqiao.setVisibility(View.INVISIBLE);
			}
			holder.tv_xuangoujiqiao.setTag(list.get(position));
			break;
		case 1:
			// The divider above the header is hidden only when the header is the first row of the
			// list.
			if (position == 0) {
				holder2.v_divider.setVisibility(View.GONE);
			} else {
				holder2.v_divider.setVisibility(View.VISIBLE);
			}
			// the dish details are carried by the entry following the header
			ShoppingListInfo info_1 = list.get(position+1);
			if (info_1 != null) {

				holder2.tv_dish_name.setText(info_1.dish_name);

				if (info_1.is_video == 1) {
					holder2.iv_has_video.setVisibility(View.VISIBLE);
				} else {
					holder2.iv_has_video.setVisibility(View.GONE);
				}
				// Rounds half up before the cast: a rate of 3.5 becomes 4 and 3.4 becomes 3.
				holder2.rb_rate.setRating((int) (info_1.rate + 0.5));
				holder2.tv_kouwei_and_gongyi.setText(mContext.getResources().getString(R.string.dish_craft, info_1.cook_gongyi));

				if (info_1.titlepic != null) {
					imageLoader.displayImage(info_1.titlepic, holder2.dish_icon);
				}
				holder2.tv_cooked.setText(info_1.did_num);
				// The right arrow shows only when the following entry carries a dish id.
				if(info_1.dish_id!=null){
				    holder2.iv_arrow_right.setVisibility(View.VISIBLE);
				}else{
				    holder2.iv_arrow_right.setVisibility(View.GONE);
				}
			}
			break;
		case 2:
			((TextView)(convertView.findViewById(R.id.tv_material_type_name))).setText("其他");
			break;
		}
		return convertView;
	}

	/**
	 * Cached child views of a material row.
	 */
	class ViewHolder {
		public TextView tv_material_name;
		public TextView tv_material_count;
		ImageView iv_point;
		public View v_line;
		TextView tv_xuangoujiqiao;
		View v_item_bottom_line;
		View ll_tv_material_name;
	}

	/**
	 * Cached child views of a dish header row.
	 */
	class ViewHolder2 {
		ImageView dish_icon;
		public ImageView iv_has_video;
		TextView tv_dish_name;
		TextView tv_kouwei_and_gongyi;
		View v_bottom_divider;
		RatingBar rb_rate;
		View v_divider;
		ImageView iv_arrow_right;
		TextView tv_cooked;
	}
}
