/*
 * Lays out goods two to a row, with an optional header image row. When is_list is true, position 0
 * shows the single image described by img and goods rows start at position 1; otherwise every
 * position is a goods row. getCount, getItemViewType and getView share the same position-to-index
 * mapping, so a change to one needs the others. A click on either half logs an event under the
 * umeng key and passes the GoodsItem to the OnGoodsItemClickListener.
 */
package com.caltarel.meishi.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.GoodsItem;
import com.caltarel.meishi.mode.ImgInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;

public class GoodsListAdapter extends BaseAdapter{
	/**
	 * Filled from the constructor's list and grown by addMoreData; getView reads items by index
	 * from it.
	 */
	ArrayList<GoodsItem> goods_list = new ArrayList<GoodsItem>();
	BaseActivity mContext;
	DownImage imageLoader;
	ImgInfo img;
	int item_w;
	String umeng;
	String sourceContent;
	boolean is_list;
	OnGoodsItemClickListener listener;
	
	public GoodsListAdapter(BaseActivity mContext, ArrayList<GoodsItem> goods_list,DownImage imageLoader,
			boolean is_list,ImgInfo img,String umeng,String sourceContent,OnGoodsItemClickListener listener) {
		super();
		this.mContext = mContext;
		// Half the display width minus 4dp, used as both width and height of each square goods
		// image. For example, a 1080px display at density 3 gives (1080 - 12) / 2 = 534.
		item_w = (mContext.displayWidth - UIUtil.dip2px(mContext, 4)) / 2;
		this.goods_list.clear();
		this.goods_list.addAll(goods_list);
		this.imageLoader = imageLoader;
		this.is_list = is_list;
		this.img = img;
		this.umeng = umeng;
		this.sourceContent = sourceContent;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// The row count is ceil(size / 2), plus one header row when is_list is true. For example,
		// 5 goods give 3 rows, or 4 with the header. An empty list still gives 1 row when is_list
		// is true.
		return is_list ? (goods_list.size() / 2 + goods_list.size() % 2 + 1) :(goods_list.size() / 2 + goods_list.size() % 2);
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is the header image row and occurs only at position 0 with is_list. With two view
		// types declared, a recycled view of one type is never handed to the other.
		return position == 0 && is_list ? 1 : 0;
	}
	
	@Override
	public int getViewTypeCount() {
		 return 2;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (getItemViewType(position) == 1){//图片
			if (convertView == null){
				ImageHolder imgHolder = new ImageHolder();
				imgHolder.iv_pic = new ImageView(mContext);
				convertView = imgHolder.iv_pic;
				// The header fills img.displayWidth and keeps the image's aspect ratio. For
				// example, a width of 720 with a 600x300 image gives a height of 720 * 300 / 600 =
				// 360.
				imgHolder.iv_pic.setLayoutParams(new AbsListView.LayoutParams(img.displayWidth, (int)(img.displayWidth*img.height*1.0/img.width)));
				imgHolder.iv_pic.setScaleType(ImageView.ScaleType.FIT_XY);
				convertView.setTag(imgHolder);
			}else {
				ImageHolder imgHolder = (ImageHolder) convertView.getTag();
			}
		}else{//商品
			if (convertView == null){
				convertView = View.inflate(mContext, R.layout.item_goods, null);
				holder = new ViewHolder();
				holder.ll_goods_l = (LinearLayout) convertView.findViewById(R.id.ll_goods_l);
				holder.ll_goods_r = (LinearLayout) convertView.findViewById(R.id.ll_goods_r);
				holder.ll_common_l = (LinearLayout) convertView.findViewById(R.id.ll_common_l);
				holder.ll_common_r = (LinearLayout) convertView.findViewById(R.id.ll_common_r);
				holder.ll_zhuangchan_l = (LinearLayout) convertView.findViewById(R.id.ll_zhuangchan_l);
				holder.ll_zhuangchan_r = (LinearLayout) convertView.findViewById(R.id.ll_zhuangchan_r);
				holder.iv_icon_l = (ImageView) convertView.findViewById(R.id.iv_icon_l);
				holder.iv_icon_l.getLayoutParams().width = item_w;
				holder.iv_icon_l.getLayoutParams().height = item_w;
				holder.iv_icon_r = (ImageView) convertView.findViewById(R.id.iv_icon_r);
				holder.iv_icon_r.getLayoutParams().width = item_w;
				holder.iv_icon_r.getLayoutParams().height = item_w;
				holder.iv_zhuangchan_l = (ImageView) convertView.findViewById(R.id.iv_zhuangchan_l);
				holder.iv_zhuangchan_r = (ImageView) convertView.findViewById(R.id.iv_zhuangchan_r);
				holder.tv_name_l = (TextView) convertView.findViewById(R.id.tv_name_l);
				holder.tv_name_r = (TextView) convertView.findViewById(R.id.tv_name_r);
				holder.tv_price_l = (TextView) convertView.findViewById(R.id.tv_price_l);
				holder.tv_price_r = (TextView) convertView.findViewById(R.id.tv_price_r);
				holder.tv_m_price_l = (TextView) convertView.findViewById(R.id.tv_m_price_l);
				holder.tv_m_price_r = (TextView) convertView.findViewById(R.id.tv_m_price_r);
				holder.tv_title_l = (TextView) convertView.findViewById(R.id.tv_title_l);
				holder.tv_title_r = (TextView) convertView.findViewById(R.id.tv_title_r);
				holder.tv_desc_l = (TextView) convertView.findViewById(R.id.tv_desc_l);
				holder.tv_desc_r = (TextView) convertView.findViewById(R.id.tv_desc_r);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
		}
		// The first goods index of the row is 2 * position without a header and 2 * (position - 1)
		// with one. For example, with is_list, position 3 shows items 4 and 5.
		int index = position == 0 ? (is_list ? 0 : position*2) : (is_list ? (position-1)*2 : position*2);
		if (position == 0 && is_list)
			imageLoader.displayImage(img.img,(ImageView)convertView);
		else{
			//左侧
			final GoodsItem goodsItem = goods_list.get(index);
			if (goodsItem != null){
				goodsItem.index = index;
				holder.ll_goods_l.setBackgroundColor(Color.WHITE);
				imageLoader.displayImage(goodsItem.image, holder.iv_icon_l);
				// A null or "0" type shows the price layout with the market price struck through.
				// "1" shows the title and description layout. Any other type leaves those views as
				// the recycled row had them.
				if (goodsItem.type == null || "0".equals(goodsItem.type)){
					holder.ll_common_l.setVisibility(View.VISIBLE);
					holder.ll_zhuangchan_l.setVisibility(View.GONE);
					holder.iv_zhuangchan_l.setVisibility(View.GONE);
					holder.tv_name_l.setText(goodsItem.title);
					holder.tv_price_l.setText("￥"+goodsItem.price);
					holder.tv_m_price_l.setText("￥"+goodsItem.market_price);
					holder.tv_m_price_l.getPaint().setAntiAlias(true);
					holder.tv_m_price_l.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				}else if ("1".equals(goodsItem.type)){
					holder.ll_common_l.setVisibility(View.GONE);
					holder.ll_zhuangchan_l.setVisibility(View.VISIBLE);
					holder.iv_zhuangchan_l.setVisibility(View.VISIBLE);
					holder.tv_title_l.setText(goodsItem.title);
					holder.tv_desc_l.setText(goodsItem.desc);
				}
				holder.ll_goods_l.setOnClickListener(new View.OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// The event label carries the row position and side, for example
						// item_click3_0 for the left item at position 3.
						MobclickAgent.onEvent(mContext, umeng, "item_click"+position+"_0");
						if (listener != null)
							listener.click(goodsItem);
					}
				});
			}
			// With an odd count, the last row has no right item. Its right half is made invisible,
			// so it keeps its space, and unclickable. A filled row reusing that view restores
			// visibility and clickability.
			if (goods_list.size() > index + 1){
				//右侧
				final GoodsItem goodsItem1 = goods_list.get(index+1);
				if (goodsItem1 != null){
					goodsItem1.index = index + 1;
					holder.ll_goods_r.setBackgroundColor(Color.WHITE);
					holder.ll_goods_r.setVisibility(View.VISIBLE);
					holder.ll_goods_r.setClickable(true);
					imageLoader.displayImage(goodsItem1.image, holder.iv_icon_r);
					if (goodsItem1.type == null || "0".equals(goodsItem1.type)){
						holder.ll_common_r.setVisibility(View.VISIBLE);
						holder.ll_zhuangchan_r.setVisibility(View.GONE);
						holder.iv_zhuangchan_r.setVisibility(View.GONE);
						holder.tv_name_r.setText(goodsItem1.title);
						holder.tv_price_r.setText("￥"+goodsItem1.price);
						holder.tv_m_price_r.setText("￥"+goodsItem1.market_price);
						holder.tv_m_price_r.getPaint().setAntiAlias(true);
						holder.tv_m_price_r.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
					}else if ("1".equals(goodsItem1.type)){
						holder.ll_common_r.setVisibility(View.GONE);
						holder.ll_zhuangchan_r.setVisibility(View.VISIBLE);
						holder.iv_zhuangchan_r.setVisibility(View.VISIBLE);
						holder.tv_title_r.setText(goodsItem1.title);
						holder.tv_desc_r.setText(goodsItem1.desc);
					}
					holder.ll_goods_r.setOnClickListener(new View.OnClickListener() {
						
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							MobclickAgent.onEvent(mContext, umeng, "item_click"+position+"_1");
							if (listener != null)
								listener.click(goodsItem1);
						}
					});
				}
			}else{
				holder.ll_goods_r.setVisibility(View.INVISIBLE);
				holder.ll_goods_r.setClickable(false);
			}
		}
		return convertView;
	}
	
	/**
	 * Only appends. The caller must call notifyDataSetChanged for the new rows to show.
	 */
	public void addMoreData(ArrayList<GoodsItem> goods_list){
		this.goods_list.addAll(goods_list);
	}
	
	/**
	 * Tag for the header ImageView. getView creates it but loads the image through convertView
	 * directly.
	 */
	class ImageHolder{
		ImageView iv_pic;
	}

	/**
	 * Views for both halves of a goods row, _l for left and _r for right. They are looked up once
	 * for each inflated row and then reused.
	 */
	class ViewHolder{
		LinearLayout ll_goods_l;
		LinearLayout ll_goods_r;
		LinearLayout ll_common_l;
		LinearLayout ll_common_r;
		LinearLayout ll_zhuangchan_l;
		LinearLayout ll_zhuangchan_r;
		ImageView iv_icon_l;
		ImageView iv_icon_r;
		ImageView iv_zhuangchan_l;
		ImageView iv_zhuangchan_r;
		TextView tv_name_l;
		TextView tv_name_r;
		TextView tv_price_l;
		TextView tv_price_r;
		TextView tv_m_price_l;
		TextView tv_m_price_r;
		TextView tv_title_l;
		TextView tv_title_r;
		TextView tv_desc_l;
		TextView tv_desc_r;
	}
	
	/**
	 * Receives the clicked GoodsItem. When the adapter's listener is null, a click only logs the
	 * event.
	 */
	public interface OnGoodsItemClickListener{
		public void click(GoodsItem item);
	}
}
