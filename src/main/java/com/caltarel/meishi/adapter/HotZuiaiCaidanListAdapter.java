/*
 * Renders ranked HotInfo entries as rows of item_zuiaicaidan_hot_list with a rank badge, a strip
 * of up to three images, an owner photo, a title and zan_num. The constructor copies the entries
 * and reads the default display's metrics once to compute h. Every inflated row gives its image
 * strip that height. appendData adds entries and notifies the view, and getView reuses rows
 * through a ViewHolder tag and refills their content on each call.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.HotInfo;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;

public class HotZuiaiCaidanListAdapter extends BaseAdapter{
	List<HotInfo>list =new ArrayList<HotInfo>();
	Context mContext;
	int h;
	
	private DownImage imageLoader  = new DownImage(R.drawable.loading_common_img);
	
	public HotZuiaiCaidanListAdapter(Context context,List<HotInfo> list){
		this.mContext = context;
		this.list.addAll(list);
		mWindowManager = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		mWindowManager.getDefaultDisplay().getMetrics(dm);
		displayWidth = dm.widthPixels;
		displayHeight = dm.heightPixels;
		density = dm.densityDpi;
		// densityDpi*66/160 converts 66 dp into pixels, and what remains of the screen width is
		// split in three. At 1080 pixels wide and 480 dpi: 480*66/160 = 198, and (1080-198)/3 =
		// 294 pixels.
		h = (int) ((displayWidth-density*66/160f)/3);
	}
	/**
	 * These fields are declared after the constructor but are still assigned in it; only
	 * displayWidth and density feed h.
	 */
	protected WindowManager mWindowManager;
	public int displayWidth;
	public int displayHeight;
	public int density;
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	public void appendData(List<HotInfo> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView==null){
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_zuiaicaidan_hot_list, null);
			holder.ll_ivs =  convertView.findViewById(R.id.ll_ivs);
			holder.ll_middle =  convertView.findViewById(R.id.ll_middle);
			
			holder.tv_order = (TextView) convertView.findViewById(R.id.tv_order);
			holder.iv_11 = (ImageView) convertView.findViewById(R.id.iv_11);
			holder.iv_12 = (ImageView) convertView.findViewById(R.id.iv_12);
			holder.iv_13 = (ImageView) convertView.findViewById(R.id.iv_13);
			
			holder.iv_author = (ImageView) convertView.findViewById(R.id.iv_author);
			
			holder.tv_caidan_title = (TextView) convertView.findViewById(R.id.tv_caidan_title);
			holder.tv_fav_num = (TextView) convertView.findViewById(R.id.tv_fav_num);
			
			// The height is set only when the row is inflated; recycled rows keep it, so it need
			// not be reapplied on each bind.
			holder.ll_ivs.getLayoutParams().height = h;//修改高度
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		//数据获取 
		HotInfo hotInfo = list.get(position);
		holder.tv_order.setText(hotInfo.order);
		// As in the other ranked lists, positions 0 to 2 get the phb_one to phb_three badges with
		// white text, and all later rows get phb_other with gray.
		if(position == 0){
			holder.tv_order.setBackgroundResource(R.drawable.phb_one);
			holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.white));
		}else if(position==1){
			holder.tv_order.setBackgroundResource(R.drawable.phb_two);
			holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.white));
		}else if(position==2){
			holder.tv_order.setBackgroundResource(R.drawable.phb_three);
			holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.white));
		}else{
			holder.tv_order.setBackgroundResource(R.drawable.phb_other);
			holder.tv_order.setTextColor(mContext.getResources().getColor(R.color.gray));
		}
		// A null icons list skips all three slots, leaving their visibility and images as the
		// recycled row last had them. A non-null list hides slots beyond its size with INVISIBLE,
		// which keeps their space.
		if(hotInfo.icons!=null){
		if(hotInfo.icons.size()>0){
			holder.iv_11.setVisibility(View.VISIBLE);
			imageLoader.displayImage(hotInfo.icons.get(0),holder.iv_11);
		}else{
			holder.iv_11.setVisibility(View.INVISIBLE);
		}
		
		
		if(hotInfo.icons.size()>1){
			holder.iv_12.setVisibility(View.VISIBLE);
			imageLoader.displayImage(hotInfo.icons.get(1),holder.iv_12);
		}else{
			holder.iv_12.setVisibility(View.INVISIBLE);
		}
		
		
		if(hotInfo.icons.size()>2){
			holder.iv_13.setVisibility(View.VISIBLE);
			imageLoader.displayImage(hotInfo.icons.get(2),holder.iv_13);
		}else{
			holder.iv_13.setVisibility(View.INVISIBLE);
		}
		}
		
		
		// The owner photo is loaded whether or not icons is null.
		imageLoader.displayImage(hotInfo.owner_photo,holder.iv_author);
		
		holder.tv_caidan_title.setText(hotInfo.title);
		holder.tv_fav_num.setText(hotInfo.zan_num);
		
		return convertView;
	}
	
	class ViewHolder{
		ImageView iv_11;
		ImageView iv_12;
		ImageView iv_13;
		
		ImageView iv_author;
		
		TextView tv_caidan_title;
		TextView tv_fav_num;
		
		TextView tv_order;//排名
		
		View ll_middle,ll_ivs;
	}

}
