/*
 * Adapts a copied list of ShoppingListInfo for a list with two row kinds chosen by item_type. Kind
 * 0 shows an item with name, amount, a bought state and an optional link, and kind 1 shows a
 * category heading. One shared click listener serves every link, and each bind stores the row's
 * item as the link's tag. When the network is available, a click opens MaterialDetailActivity for
 * the tagged item and logs an event; otherwise it shows a toast. The screen's densityDpi is read
 * once in the constructor and used to size the item name's right margin.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ShoppingListInfo;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.MaterialDetailActivity;

import java.util.ArrayList;

public class ShoppinglistAdapter extends BaseAdapter
{
	ArrayList<ShoppingListInfo>list = new ArrayList<ShoppingListInfo>();
	
	Activity mContext;
	WindowManager mWindowManager;
	MyOnclicklistener myOnclicklistener;
	
	/**
	 * Holds DisplayMetrics.densityDpi, such as 480, and not the scale factor.
	 */
	int density;
	
	int color_ebebeb;

	/**
	 * Copies the given items; a null list throws.
	 */
	public ShoppinglistAdapter(Activity c, ArrayList<ShoppingListInfo> l)
	{
		mContext = c;
		list.addAll(l);
		
		mWindowManager = (WindowManager)c.getApplicationContext().getSystemService(c.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		density= dm.densityDpi;
		
		myOnclicklistener = new MyOnclicklistener();
		
		color_ebebeb = StringUtil.getColor("ebebeb");
	
		
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}
	
	
	@Override
	public int getItemViewType(int position) {
		
		// With an empty list this returns 0 instead of reading an item.
		return list.size() == 0 ? 0 : list.get(position).item_type;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	class ViewHolder
	{
		View ll_tv_material_name;
		public TextView tv_material_name;
		public TextView tv_material_count;
		public View v_line;
		ImageView iv_point;
		TextView tv_xuangoujiqiao;
		View v_item_bottom_line;
	}

	class ViewHolder2{
		public TextView tv_material_type_name;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		
		ViewHolder holder = null;
		ViewHolder2 holder2 = null;
		if(convertView == null)
		{
			switch(getItemViewType(position)){
			case 0:
				holder = new ViewHolder();
				convertView =  View.inflate(mContext, R.layout.item_material_shoppinglist, null);
				holder.ll_tv_material_name = convertView.findViewById(R.id.ll_tv_material_name);
				holder.iv_point = (ImageView)convertView.findViewById(R.id.iv_point);
				holder.tv_material_name = (TextView) convertView.findViewById(R.id.tv_material_name);
				holder.tv_material_count = (TextView) convertView.findViewById(R.id.tv_material_count);
				holder.v_line = convertView.findViewById(R.id.v_line);
				holder.tv_xuangoujiqiao = (TextView)convertView.findViewById(R.id.tv_xuangoujiqiao);
				holder.v_item_bottom_line = convertView.findViewById(R.id.v_item_bottom_line);
				
				
				// Uses the one listener for every row; which item was clicked comes from the
				// view's tag.
				holder.tv_xuangoujiqiao.setOnClickListener(myOnclicklistener);
				
				 // The link is measured before layout so that its width can be reserved next to
				 // the name.
				 UIUtil.measureView(holder.tv_xuangoujiqiao);
				
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.ll_tv_material_name.getLayoutParams();
				// The right margin is 20dp plus the link's width; with densityDpi 480 and a 90px
				// link that gives 480*20/160 + 90 = 150px. It is set only once, when the row is
				// inflated.
				lp.setMargins(0, 0, density * 20/160 + holder.tv_xuangoujiqiao.getMeasuredWidth(), 0);
				
				
				
				convertView.setTag(holder);			
				break;
			case 1:
				holder2 = new ViewHolder2();
				convertView =  View.inflate(mContext, R.layout.item_material_type_name_shoppinglist, null);
				holder2.tv_material_type_name = (TextView)convertView.findViewById(R.id.tv_material_type_name);
				convertView.setTag(holder2);
				break;
			}
		
		}else{
			switch(getItemViewType(position)){
			case 0:
				holder = (ViewHolder) convertView.getTag();
				break;
			case 1:
				holder2 = (ViewHolder2) convertView.getTag();
				break;
			}
		}
		
		
		switch(getItemViewType(position)){
		case 0:
			holder.tv_material_name.setText(list.get(position).material_name);
			holder.tv_material_count.setText(list.get(position).material_count);
			
			// A bought value of 0 shows the row as not bought; any other value shows the line, the
			// grey background and the other name colour.
			if(list.get(position).bought == 0){
				holder.v_line.setVisibility(View.GONE);
				holder.iv_point.setBackgroundResource(R.drawable.shape_circle_point_bg_not_bought_shoppinglist);
				convertView.setBackgroundColor(Color.WHITE);
				
				holder.tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_63));
				
			}else{
				holder.v_line.setVisibility(View.VISIBLE);
				holder.iv_point.setBackgroundResource(R.drawable.shape_circle_point_bg_bought_shoppinglist);
				convertView.setBackgroundColor(color_ebebeb);
				
				holder.tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_69));
			}
			
			// Only the text "1" shows the link. INVISIBLE rather than GONE keeps the link's space,
			// matching the margin reserved when the row was inflated.
			if("1".equals(list.get(position).is_c)){
				holder.tv_xuangoujiqiao.setVisibility(View.VISIBLE);
			}else{
				holder.tv_xuangoujiqiao.setVisibility(View.INVISIBLE);
			}
			// Binding the current item on each call keeps the tag right after the view has been
			// reused for a different row.
			holder.tv_xuangoujiqiao.setTag(list.get(position));
	
			
			break;
		case 1:
			holder2.tv_material_type_name.setText(list.get(position).material_type_name);
			break;
		}
		
		return convertView;
	}

	/**
	 * Reads the clicked item from the view's tag, so it depends on getView having set that tag.
	 */
	class MyOnclicklistener implements View.OnClickListener
	{

		@Override
		@Instrumented
		public void onClick(View v)
		{
			VdsAgent.onClick(this, v);
			// Without a network only the toast appears, and neither the screen nor the event is
			// opened or logged.
			if(NetHelper.isNetWork(mContext)){
				ShoppingListInfo info = (ShoppingListInfo) v.getTag();
				if(info != null){
					Intent intent = new Intent(mContext, MaterialDetailActivity.class);
					// The target screen gets the material's id and name, plus a fixed pre_title.
					intent.putExtra("id", info.material_id);
					intent.putExtra("title", info.material_name);
					intent.putExtra("pre_title", "买菜清单");
					mContext.startActivity(intent);
					MobclickAgent.onEvent(mContext, "msj4_shoppingList", "materialXGJQ");
				}
			}else{
				Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_LONG);
				if(!(toast instanceof Toast)){
					toast.show();
				}else{
					VdsAgent.showToast(toast);
				}
			}
		}
		
	}

}
