/*
 * Shows a mixed list of collected items in a ListView, using is_recipe to choose one of two row
 * layouts. A value of 0 gives an article row; 1 gives a dish row with a star rating, video badge
 * and cooked count. An edit mode, switched with setIsEditing, shows a delete button on each row.
 * That button reports the list and position to the CollectionDishArticleClickListener, and every
 * row tap reports through the same listener's onItemClick. The adapter removes nothing itself;
 * rows enter only through the constructor, appendData and addData.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionDishListAdapter2 extends BaseAdapter {
	/**
	 * Public, and handed by reference to the listener callbacks, so changes made through them
	 * appear here only after notifyDataSetChanged.
	 */
	public ArrayList<DishInfo> list = new ArrayList<DishInfo>();
	Activity mContext;
	private DownImage imageLoader;
	DataBaseHelper dbhelper;
	SQLiteDatabase db;
	/**
	 * Read on every bind to decide whether delete buttons are shown.
	 */
	private boolean isEditing=false;


	public int params_top;
	public int params_bottom;
	public int params2_top;
	public int params2_bottom;

	public interface CloseCurrent{
		public void closeCurrent();
	}

	/**
	 * Both callbacks receive the adapter's own list and the row position, not a copy, so an entry
	 * can be read or removed directly through it.
	 */
	public interface CollectionDishArticleClickListener{
		public void onDeleteClick(List<DishInfo>mList,int position);

		public void onItemClick(List<DishInfo>mList,int position);
	}

	private CollectionDishArticleClickListener mItemClickListener;

	/**
	 * mList is copied with addAll, so a null mList throws NullPointerException. The click listener
	 * may be null, because every click checks it before calling.
	 */
	public CollectionDishListAdapter2(DownImage imageLoader,Activity context,List<DishInfo> mList,boolean isEditing,CollectionDishArticleClickListener mItemClickListener) {
		this.mItemClickListener = mItemClickListener;
		this.mContext = context;
		this.list.addAll(mList);
		this.imageLoader = imageLoader;
		dbhelper=DataBaseHelper.instance(mContext);
		db=dbhelper.getReadableDatabase();
		this.isEditing = isEditing;

	}

	/**
	 * Refreshes only when the flag actually changes, so repeated calls with the same value trigger
	 * no redraw.
	 */
	public void setIsEditing(boolean isEditing) {
		if (this.isEditing!=isEditing) {
			this.isEditing = isEditing;
			notifyDataSetChanged();
		}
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
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return list.get(position).is_recipe;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	public void appendData( List<DishInfo> dishes){
		// Appends at the end; a null list throws.
		list.addAll(dishes);
		notifyDataSetChanged();
	}

	public void addData(int position,DishInfo info){
		// Inserts at position and shifts later rows down; position must lie between 0 and the
		// current size.
		list.add(position, info);
		notifyDataSetChanged();
	}


	/**
	 * Holder for dish rows; the stars, video badge and cooked count exist only in this layout.
	 */
	class DishHolder {
		ImageView dish_icon;
		TextView tv_dish_name;
		TextView tv_kouwei_and_gongyi;
		public Button btn_delete;
		public ImageView iv_star_1, iv_star_2, iv_star_3, iv_star_4, iv_star_5;
		View v_bottom_divider;

		ImageView iv_has_video;
		public TextView tv_cooked;
	}

	/**
	 * Holder for article rows, which take their icon, name and description from the search-result
	 * item ids.
	 */
	class ArticleHolder {
		ImageView article_icon;
		TextView tv_article_name;
		TextView tv_article_desc;
		public Button btn_delete;
		View v_bottom_divider;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DishHolder holder = null;
		ArticleHolder holder_article = null;

		// For a recycled row this type is replaced below by the holder's class. Because ListView
		// recycles by view type, both values agree.
		int type=list.get(position).is_recipe;
		if (convertView == null) {
			switch (type) {
			case 0:
				holder_article = new ArticleHolder();
				convertView = View.inflate(mContext, R.layout.item_collection_article, null);
				holder_article.article_icon = (ImageView) convertView.findViewById(R.id.article_icon_item_search_result);
				holder_article.tv_article_name = (TextView) convertView.findViewById(R.id.article_name_item_search_result);
				holder_article.tv_article_desc = (TextView) convertView.findViewById(R.id.article_desc_item_search_result);
				holder_article.btn_delete= (Button) convertView.findViewById(R.id.btn_delete);
				holder_article.v_bottom_divider=convertView.findViewById(R.id.v_bottom_divider);
				convertView.setTag(holder_article);
				break;

			case 1:
				holder = new DishHolder();
				convertView = View.inflate(mContext, R.layout.item_dish_list, null);
				holder.dish_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item);
				holder.tv_dish_name = (TextView) convertView.findViewById(R.id.dish_name_item);
				holder.tv_kouwei_and_gongyi= (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
				holder.btn_delete= (Button) convertView.findViewById(R.id.btn_delete);
				holder.iv_star_1= (ImageView) convertView.findViewById(R.id.iv_star_1);
				holder.iv_star_2= (ImageView) convertView.findViewById(R.id.iv_star_2);
				holder.iv_star_3= (ImageView) convertView.findViewById(R.id.iv_star_3);
				holder.iv_star_4= (ImageView) convertView.findViewById(R.id.iv_star_4);
				holder.iv_star_5= (ImageView) convertView.findViewById(R.id.iv_star_5);
				holder.v_bottom_divider=convertView.findViewById(R.id.v_bottom_divider);
				holder.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
				holder.tv_cooked = (TextView) convertView.findViewById(R.id.tv_cooked);
				convertView.setTag(holder);
				break;
			default:
				break;
			}
		}else {
			// A recycled row is recognised by the holder class in its tag, which sets type and
			// picks the matching holder.
			if (convertView.getTag() instanceof ArticleHolder) {
				type=0;
				holder_article = (ArticleHolder) convertView.getTag();
			}else if (convertView.getTag() instanceof DishHolder) {
				type=1;
				holder = (DishHolder) convertView.getTag();
			}
		}

		switch (type) {
		case 0:
			// The article title and summary go through StringUtil.getString; the dish title below
			// is set directly.
			imageLoader.displayImage(list.get(position).titlepic, holder_article.article_icon);
			holder_article.tv_article_name.setText(StringUtil.getString(list.get(position).title));
			holder_article.tv_article_desc.setText(StringUtil.getString(list.get(position).smalltext));

			// The delete button gets a fresh listener only in edit mode. Outside edit mode it is
			// hidden with GONE, so any listener left from an earlier bind cannot fire.
			if (isEditing) {
				holder_article.btn_delete.setVisibility(View.VISIBLE);
				holder_article.btn_delete.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						if (mItemClickListener!=null) {
							mItemClickListener.onDeleteClick(list, position);
						}
					}
				});
			}else {
				holder_article.btn_delete.setVisibility(View.GONE);
			}


			break;
		case 1:
			holder.tv_dish_name.setText(list.get(position).title);

			// Only is_video equal to 1 shows the badge; any other value hides it, which also
			// clears a badge left on a recycled row.
			if (list.get(position).is_video == 1) {
				holder.iv_has_video.setVisibility(View.VISIBLE);
			} else {
				holder.iv_has_video.setVisibility(View.GONE);
			}

			StringUtil.getDishStepAndTime(list.get(position).step, list.get(position).make_time);

			// Rounds the rate half up to a star count: 3.4 gives (int)3.9 = 3, and 3.5 gives 4.
			// All five stars are hidden first, then the first starNum are shown. Any count outside
			// 1 to 5 falls to default, which shows all five.
			int starNum = (int) (list.get(position).rate + 0.5F);
			holder.iv_star_1.setVisibility(View.GONE);
			holder.iv_star_2.setVisibility(View.GONE);
			holder.iv_star_3.setVisibility(View.GONE);
			holder.iv_star_4.setVisibility(View.GONE);
			holder.iv_star_5.setVisibility(View.GONE);
			switch (starNum) {
			case 1:
				holder.iv_star_1.setVisibility(View.VISIBLE);
				break;
			case 2:
				holder.iv_star_1.setVisibility(View.VISIBLE);
				holder.iv_star_2.setVisibility(View.VISIBLE);
				break;
			case 3:
				holder.iv_star_1.setVisibility(View.VISIBLE);
				holder.iv_star_2.setVisibility(View.VISIBLE);
				holder.iv_star_3.setVisibility(View.VISIBLE);
				break;
			case 4:
				holder.iv_star_1.setVisibility(View.VISIBLE);
				holder.iv_star_2.setVisibility(View.VISIBLE);
				holder.iv_star_3.setVisibility(View.VISIBLE);
				holder.iv_star_4.setVisibility(View.VISIBLE);
				break;
			case 5:
				holder.iv_star_1.setVisibility(View.VISIBLE);
				holder.iv_star_2.setVisibility(View.VISIBLE);
				holder.iv_star_3.setVisibility(View.VISIBLE);
				holder.iv_star_4.setVisibility(View.VISIBLE);
				holder.iv_star_5.setVisibility(View.VISIBLE);
				break;
			default:
				holder.iv_star_1.setVisibility(View.VISIBLE);
				holder.iv_star_2.setVisibility(View.VISIBLE);
				holder.iv_star_3.setVisibility(View.VISIBLE);
				holder.iv_star_4.setVisibility(View.VISIBLE);
				holder.iv_star_5.setVisibility(View.VISIBLE);
				break;
			}

			// The craft line is the dish_craft string resource with gongyi as its format argument.
			holder.tv_kouwei_and_gongyi.setText(mContext.getResources().getString(R.string.dish_craft,list.get(position).gongyi));
			if (isEditing) {
				holder.btn_delete.setVisibility(View.VISIBLE);
				holder.btn_delete.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						if (mItemClickListener!=null) {
							mItemClickListener.onDeleteClick(list, position);
						}
					}
				});
			}else {
				holder.btn_delete.setVisibility(View.GONE);
			}
			imageLoader.displayImage(list.get(position).titlepic, holder.dish_icon);
			holder.tv_cooked.setText(list.get(position).did_num);


			break;
		default:
			break;
		}

		// The row tap listener is rebuilt on each bind to capture the current position. It reports
		// the whole list with that position in both edit and normal mode.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				if (mItemClickListener!=null) {
					mItemClickListener.onItemClick(list, position);
				}
			}
		});

		return convertView;
	}

}
