/*
 * Feeds a list with one editable header row followed by the entries of `list`, so adapter position
 * n shows list entry n-1. Each entry is drawn with either an article layout or a dish layout. The
 * choice comes from item_type for SearchResultDishInfo and from is_recipe otherwise. Touches on
 * the header's title and description fields record which field was touched in `flag` and the
 * touched position in `index`. On a later bind of that position, getView gives focus back to that
 * field. addDishInfo appends entries and refreshes, while delSame drops the first entry with a
 * matching id.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.SearchResultDishInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateRecipeAdapter extends BaseAdapter{
	/**
	 * Backs every row after the header; the index into this list is always the adapter position
	 * minus one.
	 */
	public ArrayList<DishInfo> list = new ArrayList<DishInfo>();
	private Context mContext;
	private DownImage imageLoader;
	private View header;
	/**
	 * Which header field last received a touch: 1 for the title, 2 for the description, 0 before
	 * any touch.
	 */
	private int flag;
	/**
	 * Position stored when a header touch ends (ACTION_UP); getView compares it with the position
	 * being bound to decide whether to restore focus.
	 */
	private int index;
	
	public CreateRecipeAdapter(Context context,DownImage downImage,View header) {
		this.mContext = context;
		this.imageLoader = downImage;
		this.header = header;
	}
	@Override
	public int getCount() {
		// One extra row for the header, so an empty list still reports a count of 1.
		return list.size()+1;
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
		int type = 0;
		// Position 0 is the header (type 0). Other rows remap their raw type: raw 0 becomes 2
		// (article layout) and any other value becomes 1 (dish layout). For example, is_recipe "0"
		// gives 2, is_recipe "1" gives 1, and item_type 3 gives 1.
		if(position==0){
			type = 0;
		}
		else{
			type = 1;
			DishInfo dish = list.get(position-1);
			if(dish instanceof SearchResultDishInfo){
				type = ((SearchResultDishInfo)dish).item_type;
			}
			else{
				// Integer.valueOf throws NumberFormatException when is_recipe is null or not a
				// decimal integer.
				type = Integer.valueOf(dish.is_recipe);
			}
			if(type==0){
				type = 2;
			}
			else{
				type = 1;
			}
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {
		// Three types (header, dish, article) so the list only hands back a recycled view of the
		// same kind of row.
		return 3;
	}

	
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DishHolder dishHolder = null;
		ArticleHolder articleHolder = null;
		HeaderHolder headerHolder = null;
		if (position==0){
			if(convertView==null) {
				headerHolder = new HeaderHolder();
				// The header view comes from the constructor rather than being inflated, so the
				// same instance is reused for position 0.
				convertView = header;
				headerHolder.iv_author = (ImageView) convertView.findViewById(R.id.iv_my_author);
				headerHolder.et_recipe_title = (EditText) convertView.findViewById(R.id.et_recipe_title);
				headerHolder.et_recipe_desc = (EditText) convertView.findViewById(R.id.et_recipe_desc);
				convertView.setTag(headerHolder);
			}
			else{
				headerHolder = (HeaderHolder) convertView.getTag();
			}
		}
		else if(getItemViewType(position)==1){
			if (convertView == null) {
				dishHolder = new DishHolder();
				convertView = View.inflate(mContext, R.layout.item_activity_menulist_del, null);
				dishHolder.dish_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item_activity_menulist2);
				dishHolder.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
				dishHolder.tv_dish_name = (TextView) convertView.findViewById(R.id.dish_name_item_activity_menulist2);
				dishHolder.tv_step_and_time = (TextView) convertView.findViewById(R.id.tv_step_and_time);
				dishHolder.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
				dishHolder.iv_icon_step_and_time = convertView.findViewById(R.id.iv_icon_step_and_time);
				dishHolder.iv_icon_kouwei_and_gongyi = convertView.findViewById(R.id.iv_icon_kouwei_and_gongyi);
				dishHolder.iv_star_1 = (ImageView) convertView.findViewById(R.id.iv_star_1);
				dishHolder.iv_star_2 = (ImageView) convertView.findViewById(R.id.iv_star_2);
				dishHolder.iv_star_3 = (ImageView) convertView.findViewById(R.id.iv_star_3);
				dishHolder.iv_star_4 = (ImageView) convertView.findViewById(R.id.iv_star_4);
				dishHolder.iv_star_5 = (ImageView) convertView.findViewById(R.id.iv_star_5);
				convertView.setTag(dishHolder);
			} else {
				dishHolder = (DishHolder) convertView.getTag();
			}
		}
		else{
			if (convertView == null) {
				articleHolder = new ArticleHolder();
				convertView = View.inflate(mContext, R.layout.item_article_normal, null);
				articleHolder.article_icon = (ImageView) convertView.findViewById(R.id.article_icon_item_search_result);
				articleHolder.tv_article_name = (TextView) convertView.findViewById(R.id.article_name_item_search_result);
				articleHolder.tv_article_desc = (TextView) convertView.findViewById(R.id.article_desc_item_search_result);
				convertView.setTag(articleHolder);
			} else {
				articleHolder = (ArticleHolder) convertView.getTag();
			}
		}
		
		if (position == 0){
			// The avatar is loaded only while UserStatus holds a user; otherwise the image view
			// keeps whatever it showed before.
			if(UserStatus.getUserStatus().user!=null){
				imageLoader.displayImage(UserStatus.getUserStatus().user.photo_40, headerHolder.iv_author);
			}
			// Returning false lets the EditText still handle the touch itself (focus, cursor); the
			// listener only records the state.
			headerHolder.et_recipe_title.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					flag = 1;
					if(event.getAction()==MotionEvent.ACTION_UP){
						index = position;
					}
					return false;
				}
			});
			headerHolder.et_recipe_desc.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					flag = 2;
					if(event.getAction()==MotionEvent.ACTION_UP){
						index = position;
					}
					return false;
				}
			});
		}
		else{
			DishInfo dish = list.get(position-1);
			int type = 1;
			if(dish instanceof SearchResultDishInfo){
				type = ((SearchResultDishInfo)dish).item_type;
			}
			else{
				// Same derivation as getItemViewType but without the remapping: 0 binds the
				// article holder, 1 the dish holder, and any other value hits default and binds
				// nothing.
				type = Integer.valueOf(dish.is_recipe);
			}
			switch (type) {
			case 0:// 文章
				imageLoader.displayImage(dish.titlepic, articleHolder.article_icon, ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_common_img));
				articleHolder.tv_article_name.setText(dish.title);
				articleHolder.tv_article_desc.setText(dish.smalltext);
				break;
			case 1:// 菜谱
				imageLoader.displayImage(dish.titlepic, dishHolder.dish_icon, ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_common_img));
				dishHolder.tv_dish_name.setText(dish.title);
				// All stars are hidden first because a recycled row may still show the stars of
				// the row it last held.
				dishHolder.iv_star_1.setVisibility(View.GONE);
				dishHolder.iv_star_2.setVisibility(View.GONE);
				dishHolder.iv_star_3.setVisibility(View.GONE);
				dishHolder.iv_star_4.setVisibility(View.GONE);
				dishHolder.iv_star_5.setVisibility(View.GONE);

				// Adding 0.5 before the int cast rounds non-negative rates half up: 3.4 gives 3
				// and 3.5 gives 4. Results of 0 or above 5 fall to the default case, which shows
				// all five stars; for example, rate 0.2 gives 0 and five stars.
				int dishPlate = (int) (dish.rate + 0.5F);
				switch (dishPlate) {
				case 5:
					dishHolder.iv_star_1.setVisibility(View.VISIBLE);
					dishHolder.iv_star_2.setVisibility(View.VISIBLE);
					dishHolder.iv_star_3.setVisibility(View.VISIBLE);
					dishHolder.iv_star_4.setVisibility(View.VISIBLE);
					dishHolder.iv_star_5.setVisibility(View.VISIBLE);
					break;
				case 4:
					dishHolder.iv_star_1.setVisibility(View.VISIBLE);
					dishHolder.iv_star_2.setVisibility(View.VISIBLE);
					dishHolder.iv_star_3.setVisibility(View.VISIBLE);
					dishHolder.iv_star_4.setVisibility(View.VISIBLE);
					break;
				case 3:
					dishHolder.iv_star_1.setVisibility(View.VISIBLE);
					dishHolder.iv_star_2.setVisibility(View.VISIBLE);
					dishHolder.iv_star_3.setVisibility(View.VISIBLE);
					break;
				case 2:
					dishHolder.iv_star_1.setVisibility(View.VISIBLE);
					dishHolder.iv_star_2.setVisibility(View.VISIBLE);
					break;
				case 1:
					dishHolder.iv_star_1.setVisibility(View.VISIBLE);
					break;
				default:
					dishHolder.iv_star_1.setVisibility(View.VISIBLE);
					dishHolder.iv_star_2.setVisibility(View.VISIBLE);
					dishHolder.iv_star_3.setVisibility(View.VISIBLE);
					dishHolder.iv_star_4.setVisibility(View.VISIBLE);
					dishHolder.iv_star_5.setVisibility(View.VISIBLE);
					break;
				}

				// The icon next to the text is shown only when the combined text is non-null and
				// non-empty.
				String step_and_time = StringUtil.getDishStepAndTime(dish.step, dish.make_time);
				dishHolder.tv_step_and_time.setText(step_and_time);
				if (step_and_time != null && !"".equals(step_and_time)) {
					dishHolder.iv_icon_step_and_time.setVisibility(View.VISIBLE);
				} else {
					dishHolder.iv_icon_step_and_time.setVisibility(View.GONE);
				}

				if (dish.is_video == 1) {
					dishHolder.iv_has_video.setVisibility(View.VISIBLE);
				} else {
					dishHolder.iv_has_video.setVisibility(View.GONE);
				}

				String kouwei_and_gongyi = StringUtil.getDishKouweiAndGongyi(dish.kouwei, dish.gongyi);
				dishHolder.tv_kouwei_and_gongyi.setText(kouwei_and_gongyi);
				if (kouwei_and_gongyi != null && !"".equals(kouwei_and_gongyi)) {
					dishHolder.iv_icon_kouwei_and_gongyi.setVisibility(View.VISIBLE);
				} else {
					dishHolder.iv_icon_kouwei_and_gongyi.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
		}
		
		// Focus is cleared on both fields before the touched field requests it, so only one of
		// them ends up focused.
		if(index != -1 && index == position){
			if(flag == 1){
				headerHolder.et_recipe_title.clearFocus();
				headerHolder.et_recipe_desc.clearFocus();
				headerHolder.et_recipe_title.requestFocus();
				// Set after requestFocus, so it acts on later focus changes. On each gain or loss
				// of focus, it moves the cursor to the end of the field's text.
				headerHolder.et_recipe_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						((EditText)v).setSelection(((EditText)v).getText().length());
					}
				});
			}
			else if(flag == 2){
				headerHolder.et_recipe_title.clearFocus();
				headerHolder.et_recipe_desc.clearFocus();
				headerHolder.et_recipe_desc.requestFocus();
				headerHolder.et_recipe_desc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						((EditText)v).setSelection(((EditText)v).getText().length());
					}
				});
			}
		}
		
		return convertView;
	}

	/**
	 * Cached views of the header row, stored as the header's tag so later binds skip findViewById.
	 */
	class HeaderHolder{
		/** 作者的头像 **/
		ImageView iv_author;
		/** 菜谱标题 **/
		EditText et_recipe_title;
		/** 菜谱描述 **/
		EditText et_recipe_desc;
	}
	
	/**
	 * Cached views of a dish row. The five star images together show the rounded rating.
	 */
	class DishHolder {
		/** 菜谱名称 **/
		TextView tv_dish_name;
		/** 菜谱缩略图 **/
		ImageView dish_icon;
		/** 菜谱关联视频标志 **/
		ImageView iv_has_video;
		/** 菜谱做法描述 **/
		TextView tv_step_and_time;
		/** 菜谱做法图标 **/
		View iv_icon_step_and_time;
		/** 菜谱口味和工艺描述 **/
		TextView tv_kouwei_and_gongyi;
		/** 菜谱口味和工艺图标 **/
		View iv_icon_kouwei_and_gongyi;

		public ImageView iv_star_1;
		public ImageView iv_star_2;
		public ImageView iv_star_3;
		public ImageView iv_star_4;
		public ImageView iv_star_5;

	}
	
	/**
	 * Cached views of an article row, stored as the row view's tag.
	 */
	class ArticleHolder{

		ImageView article_icon;
		TextView tv_article_name;
		TextView tv_article_desc;
		
	}
	
	/**
	 * Appends without checking for duplicates, then refreshes the list view; the overload below
	 * does the same for any List of DishInfo.
	 */
	public void addDishInfo(ArrayList<SearchResultDishInfo> search_dishs) {
		list.addAll(search_dishs);
		notifyDataSetChanged();
	}

	public void addDishInfo(List<DishInfo> datas) {
		list.addAll(datas);
		notifyDataSetChanged();
	}
	
	/**
	 * mm tracks the index of the element being checked, so after the break it is the index of the
	 * first match; later matches stay. This method leaves the refresh to the caller and throws
	 * NullPointerException if an entry's id is null.
	 */
	public void delSame(String id){
		int mm = -1;
		boolean flag = false;
		for(DishInfo dishinfo: list){
			mm+=1;
			if(dishinfo.id.equals(id)){
				flag = true;
				break;
			}
		}
		if(flag)
			list.remove(mm);
	}
}
