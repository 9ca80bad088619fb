/*
 * Backs a list of the dishes and articles saved in one user recipe, building a different row per
 * item kind and letting the user remove entries or pick several in edit mode. Removing a row takes
 * it out of the in-memory list at once, marks its dish_in_recipe row deleted in the local SQLite
 * database and lowers the owning recipe's dish_count. Then, 100 ms later on the handler, it tells
 * the activity its data changed and drops the entry from the selection. The selection list is
 * cleared whenever edit mode is toggled, and getView reads it to tick article rows.
 */
package com.caltarel.meishi.adapter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.MyRecipeDetailActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MyRecipeDetailAdapter2 extends MyBaseAdapter<DishInfo> {
	/**
	 * Opened once in the constructor and used by delete for both its updates and its queries.
	 */
	SQLiteDatabase db;
	/**
	 * Created on the constructing thread, so the delayed tail of delete runs on that thread's
	 * looper.
	 */
	Handler handler;
	public CollectionDishListAdapter2.CloseCurrent cc;
	View header;
	Executor executor;
	boolean is_edit;
	int item_height;
	String count;
	/**
	 * Entries picked in edit mode; getView ticks a row when isChecked finds an entry with the same
	 * id, so matching there is by id rather than by position.
	 */
	ArrayList<DishInfo> selected_list=new ArrayList<DishInfo>();
	DataBaseHelper dbhelper;
	/**
	 * Held softly so the adapter does not keep the activity alive; context() and the delayed step
	 * in delete both go through it and may see null once it is cleared.
	 */
	SoftReference<MyRecipeDetailActivity> mContext;
	private BaseActivity context() {
		return mContext != null ? mContext.get() : null;
	}
	
	/**
	 * Copies the given entries into the inherited list instead of keeping the caller's list; a
	 * null list leaves the adapter empty.
	 */
	public MyRecipeDetailAdapter2(MyRecipeDetailActivity context,List<DishInfo> list) {
		this.mContext=new SoftReference<MyRecipeDetailActivity>(context);
		dbhelper = DataBaseHelper.instance(context);
		db = dbhelper.getReadableDatabase();
		handler = new Handler();
		if (list != null) {
			this.list.clear();
			this.list.addAll(list);
		}

	}

	public ArrayList<DishInfo> getSelectedList(){
		return this.selected_list;
	}
	
	/**
	 * Optional callback run by delete's delayed step; when unset that step skips it.
	 */
	public void setCloseCurrent(CollectionDishListAdapter2.CloseCurrent cc) {
		this.cc = cc;
	}

	/**
	 * Order matters: the entry is taken out and the view notified before any database work, so the
	 * row disappears even though the SQL runs synchronously on the calling thread. The
	 * dish_in_recipe row is only flagged deleted=1 with a fresh operation_time, not removed.
	 */
	public void delete(final int position) {
		MobclickAgent.onEvent(context(), "msj4_myMenuDetail", "removeRecipe");
		final DishInfo info=list.remove(position);
		notifyDataSetChanged();
		ContentValues values = new ContentValues();
		values.put("operation_time", System.currentTimeMillis());
		values.put("deleted", 1);
		db.update("dish_in_recipe", values, "recipe_name=? and id=?", new String[] { info.recipe_name, info.id });
		// This query has no deleted filter, so it also returns the row just marked deleted and
		// every recipe that holds this id; only the recipe the dish was removed from gets its
		// count lowered below, once.
		Cursor name_c = db.rawQuery("select recipe_name from dish_in_recipe where id = ?", new String[] { info.id });
		if (name_c != null) {
			while (name_c.moveToNext()) {
				// 移除该菜谱的食谱，菜谱数量减一（最少为0）。
				String name = name_c.getString(name_c.getColumnIndex("recipe_name"));
				if (!info.recipe_name.equals(name)) {
					continue;
				}
				// Reads the live recipe row's count and subtracts one; with no live row the count
				// stays 0 and the update below matches no row.
				Cursor c_desc = db.rawQuery("select dish_count from recipe where recipe_name = ? and deleted = 0", new String[] { name });
				int dish_count = 0;
				if (c_desc != null) {
					if (c_desc.moveToFirst()) {
						dish_count = c_desc.getInt(c_desc.getColumnIndex("dish_count"));
						dish_count = dish_count - 1;
					}
					c_desc.close();
				}

				// Clamps at zero: a stored count of 1 becomes 0, and a stored 0 would become -1
				// and is written back as 0.
				dish_count = dish_count < 0 ? 0 : dish_count;
				ContentValues values2 = new ContentValues();
				values2.put("dish_count", dish_count);
				db.update("recipe", values2, "recipe_name = ? and deleted = 0", new String[] { name });
				// Stops after the first matching name, so the recipe's count drops by exactly one
				// even if several dish_in_recipe rows share this id and recipe name.
				break;
			}
			name_c.close();
		}
		
		// The remaining UI steps run 100 ms later on the handler, after the list entry is already
		// removed and the list view has been notified.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (cc!=null) {
					cc.closeCurrent();	
				}
				if (mContext!=null&&mContext.get()!=null) {
					mContext.get().setDataHasChanged(true);
				}
				// info is the object removed from the list earlier, so this drops that same entry
				// from the selection if it was picked.
				removeSelected(info);

			}
		}, 100);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the entry's id string rather than the DishInfo itself.
		return list.get(position).id;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public void appendData(List<DishInfo> list) {
		this.list.addAll(list);
		notifyDataSetChanged();
	}
	
	/**
	 * Inserts at index, shifting later entries down by one.
	 */
	public void addData(int index,DishInfo di) {
		this.list.add(index, di);
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// The type follows is_recipe, matching the switch in getView below.
		return list.get(position).is_recipe == 0 ? 0 : list.get(position).is_recipe == 1 ? 1 : 2;
	}

	/**
	 * Clearing the selection here means entering or leaving edit mode always starts with nothing
	 * picked.
	 */
	public void changeEditModle(boolean is_edit) {
		this.is_edit = is_edit;
		this.selected_list.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DishHolder holder = null;
		ArticleHolder holder_article = null;
		// The layout is picked from is_recipe: 0 inflates the article row with a selection box, 1
		// the dish row. A recycled view is cast to the holder for the same type because
		// getItemViewType keys recycling on the same field.
		final int type = list.get(position).is_recipe;
		if (convertView == null) {
			switch (type) {
			case 0:
				holder_article = new ArticleHolder();
				convertView = View.inflate(context(), R.layout.item_selecte_article, null);
				holder_article.article_icon = (ImageView) convertView.findViewById(R.id.article_icon_item_search_result);
				holder_article.tv_article_name = (TextView) convertView.findViewById(R.id.article_name_item_search_result);
				holder_article.tv_article_desc = (TextView) convertView.findViewById(R.id.article_desc_item_search_result);
				holder_article.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				holder_article.cb_selecte = (CheckBox) convertView.findViewById(R.id.cb_selecte);
				convertView.setTag(holder_article);
				break;
			case 1:
				holder = new DishHolder();
				convertView = View.inflate(context(), R.layout.item_selecte_dish, null);
				holder.dish_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item);
				holder.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
				holder.tv_dish_name = (TextView) convertView.findViewById(R.id.dish_name_item);
				holder.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
				holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
				holder.rb_rate = (RatingBar) convertView.findViewById(R.id.dish_rate);
				holder.tv_cooked = (TextView) convertView.findViewById(R.id.tv_cooked);
				convertView.setTag(holder);
				break;
			default:
				break;
			}
		} else {
			switch (type) {
			case 0:
				holder_article = (ArticleHolder) convertView.getTag();
				break;
			case 1:
				holder = (DishHolder) convertView.getTag();
				break;
			default:
				break;
			}
		}

		switch (type) {
		case 0:
			// Only article rows show the check box, and only in edit mode; setting it both ways on
			// every bind keeps a recycled row from showing an earlier row's state.
			if (is_edit) {
				holder_article.cb_selecte.setVisibility(View.VISIBLE);
				boolean isChecked=isChecked(list.get(position).id);
				if (isChecked) {
					holder_article.cb_selecte.setChecked(true);
				}else {
					holder_article.cb_selecte.setChecked(false);
				}
			} else {
				holder_article.cb_selecte.setVisibility(View.GONE);
			}
			context().imageLoader.displayImage(list.get(position).titlepic, holder_article.article_icon);
			holder_article.tv_article_name.setText(list.get(position).title);
			holder_article.tv_article_desc.setText(list.get(position).smalltext);
			holder_article.btn_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// position is the one this row was bound with; each getView sets a new
					// listener, so it follows the row's current index.
					delete(position);

				}
			});
			break;
		case 1:
			DishInfo info = list.get(position);
			holder.tv_dish_name.setText(info.title);
			// Rounds to the nearest whole star: rate 3.6 gives 4.1 and shows 4, rate 3.4 gives 3.9
			// and shows 3.
			holder.rb_rate.setRating((int) (info.rate + 0.5f));
			StringUtil.getDishStepAndTime(info.step, info.make_time);
			if (info.is_video == 1) {
				holder.iv_has_video.setVisibility(View.VISIBLE);
			} else {
				holder.iv_has_video.setVisibility(View.GONE);
			}
			// Fills the dish_craft string resource with the dish's gongyi value.
			holder.tv_kouwei_and_gongyi.setText(UILApplication.getAppInstance().getResources().getString(R.string.dish_craft, info.gongyi));
			holder.tv_cooked.setText(info.did_num);
			holder.btn_delete.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					delete(position);

				}
			});

			context().imageLoader.displayImage(list.get(position).titlepic, holder.dish_icon);
			break;
		default:
			break;
		}

		return convertView;
	}

	class ArticleHolder {
		public CheckBox cb_selecte;
		ImageView article_icon;
		TextView tv_article_name;
		TextView tv_article_desc;
		Button btn_delete;
	}

	class DishHolder {
		ImageView dish_icon;
		public ImageView iv_has_video;
		TextView tv_dish_name;
		RatingBar rb_rate;
		TextView tv_kouwei_and_gongyi;
		Button btn_delete;
		TextView tv_cooked;
	}
	
	/**
	 * Linear scan of the selection; entries with a null id never match, and a null argument
	 * matches nothing.
	 */
	public boolean isChecked(String id) {
		boolean flag=false;
		for(DishInfo di:selected_list){
			if (di.id!=null&&di.id.equals(id)) {
				flag=true;
				break;
			}
		}
		return flag;
	}
	
	public void selectAll(){
		this.selected_list.clear();
		// Adds every current entry after clearing, so repeated calls do not duplicate entries.
		this.selected_list.addAll(this.list);
		notifyDataSetChanged();
	}
	
	public void cancelSelectAll(){
		this.selected_list.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Does not check for duplicates; calling it twice for one position adds the entry twice.
	 */
	public void addSelected(int position){
		this.selected_list.add(list.get(position));
		notifyDataSetChanged();
	}
	
	public void removeSelected(int position){
		// Removes one occurrence of the entry currently at position.
		this.selected_list.remove(list.get(position));
		notifyDataSetChanged();
	}
	
	public void removeSelected(DishInfo dishInfo){
		this.selected_list.remove(dishInfo);
		notifyDataSetChanged();
	}

}
