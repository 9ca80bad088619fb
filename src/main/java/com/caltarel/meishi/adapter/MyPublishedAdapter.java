/*
 * Lists the user's published content in three row kinds: time separators (type == 1), recipes
 * (is_recipe == 1) and articles (everything else). getItemViewType and getView apply the same two
 * tests in the same order, so a recycled row always carries the holder class its kind needs.
 * Recipe rows show review status, a star rating rounded from rate, a video badge and a delete
 * button. Row taps and delete taps go to an optional OnAdapterItemClickListener with the bound
 * RecipeData, and separators are disabled so they cannot be selected.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.RecipeData;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;

public class MyPublishedAdapter extends BaseAdapter{
	private DownImage imageLoader;
	private ArrayList<RecipeData> list;
	private Context mContext;

	/**
	 * Keeps the caller's list itself rather than a copy, so changeData and addMoreData change that
	 * same list.
	 */
	public MyPublishedAdapter(Context mContext,ArrayList<RecipeData> list,DownImage imageLoader) {
		this.list = list;
		this.mContext = mContext;
		this.imageLoader = imageLoader;
	}

	/**
	 * Appends without calling notifyDataSetChanged, so the new rows appear only on the list view's
	 * next refresh.
	 */
	public void addMoreData(ArrayList<RecipeData> list){
		this.list.addAll(list);
	}
	
	
	/**
	 * 数据改变
	 * 例如：上拉、下拉、删除等
	 * @param datas
	 */
	public void changeData(ArrayList<RecipeData> datas){
		// Replaces all rows; a null argument leaves the list empty, and the view still refreshes.
		list.clear();
		if(datas!=null) {
			list.addAll(datas);
		}
		notifyDataSetChanged();
	}

	/**
	 * 
	 * 获取条目类型总数
	 * 
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}

	/**
	 * 
	 * 获取指定条目的类型, 方便重用
	 * 
	 */
	@Override
	public int getItemViewType(int position) {
		// Returns 0 for a separator, 1 for a recipe and 2 for an article; the separator test comes
		// first, so an item with type == 1 is a separator whatever its is_recipe value.
		RecipeData dealItem = list.get(position);
		// 在此判断指定条目的类型
		int type = 1;
		if (dealItem.type == 1) {// 判断这个条目是否是标题
			type = 0;
		} else {// 非标题：菜谱返回1，文章返回2
			if (1 == dealItem.is_recipe) {
				type = 1;
			}else {
				type = 2;
			}
		
		}
		return type;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isEnabled(int position) {
		RecipeData dealItem = list.get(position);
		if (dealItem.type == 1){
			return false;
		}
		return super.isEnabled(position);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		SeparaterHolder separaterHolder = null;

		final RecipeData recipeData = list.get(position);
		// Separator rows only show the create_time text.
		if (recipeData.type==1) {
			if (convertView == null) {
				separaterHolder = new SeparaterHolder();
				convertView = View.inflate(mContext, R.layout.list_time_separater, null);
				separaterHolder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
				convertView.setTag(separaterHolder);
			} else {
				separaterHolder = (SeparaterHolder)convertView.getTag();
			}
			separaterHolder.tv_time.setText(recipeData.create_time);

		} else if(1 == recipeData.is_recipe){
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.item_dish_list, null);
				convertView.setBackgroundColor(Color.parseColor("#f5f5f5"));
				holder.iv_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item );
				holder.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
				holder.tv_title = (TextView) convertView.findViewById(R.id.dish_name_item);
				holder.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
				holder.tv_my_upload_desc = (TextView) convertView.findViewById(R.id.tv_my_upload_desc);
				holder.iv_star_1 = (ImageView) convertView.findViewById(R.id.iv_star_1);
				holder.iv_star_2 = (ImageView) convertView.findViewById(R.id.iv_star_2);
				holder.iv_star_3 = (ImageView) convertView.findViewById(R.id.iv_star_3);
				holder.iv_star_4 = (ImageView) convertView.findViewById(R.id.iv_star_4);
				holder.iv_star_5 = (ImageView) convertView.findViewById(R.id.iv_star_5);
				holder.iv_dish_del = (Button) convertView.findViewById(R.id.btn_delete);
				holder.v_bottom_divider = convertView.findViewById(R.id.v_bottom_divider);
				holder.tv_cooked = (TextView)convertView.findViewById(R.id.tv_cooked);
				
				holder.v_bottom_divider.setVisibility(View.VISIBLE);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Hidden on every bind and shown again below only when if_del is "1", so a recycled
			// row never keeps a delete button from an earlier item.
			holder.iv_dish_del.setVisibility(View.GONE);
			
			imageLoader.displayImage(recipeData.titlepic, holder.iv_icon);
			holder.tv_title.setText(recipeData.title);
			
			StringUtil.getDishStepAndTime(recipeData.step,recipeData.make_time);
			holder.tv_my_upload_desc.setVisibility(View.VISIBLE);
			// Maps the checked code to a review status label ("1" to "4"); any other value,
			// including null, hides the label.
			if("1".equals(recipeData.checked)){
				holder.tv_my_upload_desc.setText( "审核通过" );
			}else if("2".equals(recipeData.checked)){
				holder.tv_my_upload_desc.setText( "等待审核" );
			}else if("3".equals(recipeData.checked)){
				holder.tv_my_upload_desc.setText( "草稿箱" );
			}else if("4".equals(recipeData.checked)){
				holder.tv_my_upload_desc.setText( "审核未通过" );
			}else {
				holder.tv_my_upload_desc.setVisibility(View.GONE);
			}

			if("1".equals(recipeData.if_del)){
				holder.iv_dish_del.setVisibility(View.VISIBLE);
			}
			
			// Set on every bind, so the callback always receives this row's RecipeData.
			holder.iv_dish_del.setOnClickListener(new View.OnClickListener() {
				
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					if(listener!=null){
						listener.onDelClick(recipeData);
					}
				}
			});
			
			// All five stars are hidden first, and the switch then shows a prefix of them, so
			// stars from a recycled row do not linger.
			holder.iv_star_1.setVisibility(View.GONE);
			holder.iv_star_2.setVisibility(View.GONE);
			holder.iv_star_3.setVisibility(View.GONE);
			holder.iv_star_4.setVisibility(View.GONE);
			holder.iv_star_5.setVisibility(View.GONE);
			// Rounds rate half-up by adding 0.5 and truncating: "3.6" gives 4.1, so 4 stars; "3.4"
			// gives 3.9, so 3 stars. A null or non-numeric rate makes Float.valueOf throw.
			int star = (int)(Float.valueOf(recipeData.rate) + 0.5);
			switch (star) {
				case 5:
					holder.iv_star_1.setVisibility(View.VISIBLE);
					holder.iv_star_2.setVisibility(View.VISIBLE);
					holder.iv_star_3.setVisibility(View.VISIBLE);
					holder.iv_star_4.setVisibility(View.VISIBLE);
					holder.iv_star_5.setVisibility(View.VISIBLE);
					break;
				case 4:
					holder.iv_star_1.setVisibility(View.VISIBLE);
					holder.iv_star_2.setVisibility(View.VISIBLE);
					holder.iv_star_3.setVisibility(View.VISIBLE);
					holder.iv_star_4.setVisibility(View.VISIBLE);
					break;
				case 3:
					holder.iv_star_1.setVisibility(View.VISIBLE);
					holder.iv_star_2.setVisibility(View.VISIBLE);
					holder.iv_star_3.setVisibility(View.VISIBLE);
					break;
				case 2:
					holder.iv_star_1.setVisibility(View.VISIBLE);
					holder.iv_star_2.setVisibility(View.VISIBLE);
					break;
				case 1:
					holder.iv_star_1.setVisibility(View.VISIBLE);
					break;

				// Reached for 0, for negatives and for anything above 5; a row whose checked is
				// "1" then shows all five stars, and any other row shows none.
				default:
					if("1".equals(recipeData.checked)){
						holder.iv_star_1.setVisibility(View.VISIBLE);
						holder.iv_star_2.setVisibility(View.VISIBLE);
						holder.iv_star_3.setVisibility(View.VISIBLE);
						holder.iv_star_4.setVisibility(View.VISIBLE);
						holder.iv_star_5.setVisibility(View.VISIBLE);
					}
					break;
			}

			// The badge is set in both branches, so a recycled row does not keep the previous
			// item's video state.
			if(recipeData.is_video == 1)
				holder.iv_has_video.setVisibility(View.VISIBLE);
			else
				holder.iv_has_video.setVisibility(View.GONE);
			holder.tv_kouwei_and_gongyi.setText(mContext.getResources().getString(R.string.dish_craft,
					recipeData.gongyi));
			holder.tv_cooked.setText(recipeData.did_num);
			
		}else {
			// Article rows show picture, title and short text, with the bottom divider hidden when
			// the row is inflated.
			ArticleHolder holder_article = null;
			if (convertView == null) {
				holder_article = new ArticleHolder();
				convertView = View.inflate(mContext, R.layout.item_article_normal, null);
				
				holder_article.article_icon = (ImageView) convertView.findViewById(R.id.article_icon_item_search_result);
				holder_article.tv_article_name = (TextView) convertView.findViewById(R.id.article_name_item_search_result);
				holder_article.tv_article_desc = (TextView) convertView.findViewById(R.id.article_desc_item_search_result);
				holder_article.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				holder_article.v_bottom_divider = convertView.findViewById(R.id.v_bottom_divider);
				
				holder_article.v_bottom_divider.setVisibility(View.GONE);
				
				convertView.setTag(holder_article);
			} else {
				holder_article = (ArticleHolder) convertView.getTag();
			}
			
			imageLoader.displayImage(recipeData.titlepic, holder_article.article_icon);
			holder_article.tv_article_name.setText(recipeData.title);
			holder_article.tv_article_desc.setText(recipeData.smalltext);
			
		}
		// Attached to every row kind on every bind; separators still get it, but isEnabled returns
		// false for them.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(listener!=null){
					listener.onClick(recipeData);
				}
			}
		});
		
		return convertView;
	}
	
	/**
	 * Optional; a null listener turns both row taps and delete taps into no-ops.
	 */
	OnAdapterItemClickListener listener;
	
	public void setOnAdapterItemClickListener(OnAdapterItemClickListener listener){
		this.listener = listener;
	}
	
	/**
	 * onClick receives taps on a whole row; onDelClick receives taps on a recipe row's delete
	 * button.
	 */
	public interface OnAdapterItemClickListener{
		void onClick(RecipeData data);
		void onDelClick(RecipeData data);
	}
	
	/**
	 * 
	 * 时间
	 *
	 */
	private class SeparaterHolder {
		public TextView tv_time;
	}
	/**
	 * 
	 * 菜单
	 *
	 */
	private class ViewHolder {
		public ImageView iv_icon;
		public ImageView iv_has_video;
		public TextView tv_title;
		public TextView tv_kouwei_and_gongyi;
		public TextView tv_my_upload_desc;
		public View v_bottom_divider;
		public ImageView iv_star_1;
		public ImageView iv_star_2;
		public ImageView iv_star_3;
		public ImageView iv_star_4;
		public ImageView iv_star_5;
		public TextView tv_cooked;
		public Button iv_dish_del;
	}
	
	/**
	 * 
	 * 文章
	 *
	 */
	class ArticleHolder {
		ImageView article_icon;
		TextView tv_article_name;
		TextView tv_article_desc;
		public Button btn_delete;
		View v_bottom_divider;
	}
}
