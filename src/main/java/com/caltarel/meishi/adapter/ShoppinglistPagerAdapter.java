/*
 * Shows a two-page shopping list built from the local shopping_list SQLite table. Page 1 groups
 * ingredients by material type, and page 0 groups them by dish. Opening page 1 loads both lists on
 * a background thread, then binds both pages on the main thread. The two pages share
 * ShoppingListInfo objects through info_map, so marking an item bought on either page shows on
 * both, and each toggle is written back to the database. Unbought items collect in
 * share_info_list, which becomes the text, or for one target an image, sent through the share
 * dialog.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.ShareDialogItemInfo;
import com.caltarel.meishi.mode.ShoppingListInfo;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.zz.IOldVersionProxy;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShoppinglistPagerAdapter extends PagerAdapter{

	/**
	 * Holds two copies of the same layout inflated in the constructor. Index 0 is the by-dish page
	 * and index 1 is the by-material-type page.
	 */
	public ArrayList<View> pager_views = new ArrayList<View>();
	Activity mContext;

	/**
	 * pb, lv, iv_no_content and footer belong to page 1 (data). The fields ending in 2 belong to
	 * page 0 (data2).
	 */
	ProgressBar pb;
	ProgressBar pb2;
	/**
	 * Both lists are rebuilt by getData and getData2 on a background thread and only read by the
	 * UI after both are assigned.
	 */
	public ArrayList<ShoppingListInfo> data;
	public ArrayList<ShoppingListInfo> data2;
	ListView lv;
	ListView lv2;
	ShoppinglistAdapter adapter;
	ShoppinglistAdapter2 adapter2;
	DataBaseHelper dbhelper;
	SQLiteDatabase db;
	View iv_no_content;
	View iv_no_content2;

	/**
	 * Maps the string material_id + dish_id to the page-1 item for that row, so getData2 can reuse
	 * the same object. For example, material 12 in dish 34 has the key "1234".
	 */
	HashMap<String, ShoppingListInfo> info_map = new HashMap<String, ShoppingListInfo>();
	
	View footer;
	View footer2;
	private TextView bt_send2;
	
	/**
	 * Last text built from share_info_list by a send button, one "name:count\r\n" line per
	 * unbought item. The share dialog reads it when a target is picked.
	 */
	String share_content = "";
	
	StringBuilder sb_share_content;
	/**
	 * Unbought items (bought == 0), filled by getData and then changed by item taps on either
	 * page. Taps add an item when it is marked not bought and remove it when it is marked bought.
	 */
	ArrayList<ShoppingListInfo> share_info_list;
	/**
	 * Items in the "其他" bucket of page 1. getData rebuilds it and puts it in front of the other
	 * groups.
	 */
	ArrayList<ShoppingListInfo> other;
	AlertDialog share_dlg;
	
	ShareDialogAdapter share_adapter;

	/**
	 * Background colour for rows marked bought, set again on each toggle.
	 */
	int color_ebebeb;
	
	/**
	 * Both pages are inflated up front so loadView can look up their views by position. The
	 * database handle kept here is the one later used for the bought updates.
	 */
	public ShoppinglistPagerAdapter(Activity context) {
		mContext = context;
		View iv_page_1 = View.inflate(context, R.layout.item_pager_shoppinglist, null);
		pager_views.add(iv_page_1);
		View iv_page_2 = View.inflate(context, R.layout.item_pager_shoppinglist, null);
		pager_views.add(iv_page_2);
		
		dbhelper = DataBaseHelper.instance(context);
		db = dbhelper.getReadableDatabase();
		color_ebebeb = StringUtil.getColor("ebebeb");
	}
	@Override
	public int getCount() {
		return 2;
	}

	/**
	 * instantiateItem returns the page view itself as the key, so a plain identity check is
	 * enough.
	 */
	@Override
	public boolean isViewFromObject(View view, Object obj) {
		
		return view == obj;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		
		super.destroyItem(container, position, object);
	}

	/**
	 * The view is added to the container before it is returned as the page key.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		
		 View view = loadView(position);
		container.addView(view);
		return view;
	}

	/**
	 * Points the page fields at the views for this position and shows the progress bar in place of
	 * the list. Only position 1 starts loading, and its callback also fills page 0, so page 0 must
	 * have been instantiated first or lv2, pb2 and iv_no_content2 are still unset.
	 */
	public View loadView(int position) {
		
		View view = pager_views.get(position);
		ListView lv = (ListView) view.findViewById(R.id.lv_shoppinglist);
		ProgressBar pb = (ProgressBar) view.findViewById(R.id.pb_loading);
		View iv_no_content = view.findViewById(R.id.ll_no_content);
		lv.setVisibility(View.GONE);
		pb.setVisibility(View.VISIBLE);
		
		switch (position) {
		case 0:
			this.lv2 = lv;
			this.pb2 = pb;
			this.iv_no_content2 = iv_no_content;
			
			break;
		case 1:
			this.lv = lv;
			this.pb = pb;
			this.iv_no_content = iv_no_content;
			
			// Clearing data makes getData2's wait loop hold until the new list from getData has
			// been assigned.
			data = null;
			// both pages are loaded off the main thread and shown together
			Observable.just(0)
				.map(new Func1<Integer,ArrayList<ShoppingListInfo>>() {
					@Override
					public ArrayList<ShoppingListInfo> call(Integer integer) {
						// Runs on the new thread picked by the first subscribeOn. It also rebuilds
						// share_info_list, other and info_map as a side effect.
						data = getData();
						return data;
					}
				})
				.subscribeOn(Schedulers.newThread())
				.map(new Func1<ArrayList<ShoppingListInfo>, Object>() {
					@Override
					public Object call(ArrayList<ShoppingListInfo> shoppingListInfos) {
						// Runs after the first map on the same background thread, so data and
						// info_map are already filled when getData2 reads them.
						data2 = getData2();
						return data2;
					}
				})
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Object>() {
					@Override
					public void call(Object obj) {
						// Runs on the main thread once both lists exist, which is why page 0 is
						// bound from page 1's load.
						showPage();
						showPage2();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						throwable.printStackTrace();
					}
				});
			break;
		}
		
		return view;
	}

	/**
	 * Binds data to page 1's list. It adds the footer once, sets the empty-state view, and wires
	 * item taps that toggle an ingredient's bought state in memory, on screen and in the database.
	 */
	private void showPage(){
		// The footer is added only once. Later reloads find it already attached and keep the
		// existing one.
		if(lv.getFooterViewsCount() == 0){
			footer = View.inflate(mContext, R.layout.footer_shoppinglist, null);
			View v_space = footer.findViewById(R.id.v_space);
			ViewGroup.LayoutParams params = v_space.getLayoutParams();
			// Makes the footer spacer as tall as the tab host, so the last rows can scroll above
			// it.
			params.height = OldVersionProxy.tabHostHeight;
			lv.addFooterView(footer);
			View bt_send = footer.findViewById(R.id.bt_send);
			// The send button stays hidden on this page, so only page 0's footer button starts a
			// share.
			bt_send.setVisibility(View.GONE);
			bt_send.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// Builds one "name:count\r\n" line per unbought item. For example, egg:2 and
					// milk:1 give "egg:2\r\nmilk:1\r\n", and a null name or count becomes empty
					// text.
					if(data != null && share_info_list != null){
						sb_share_content = new StringBuilder();
						for(ShoppingListInfo s : share_info_list){
							sb_share_content.append(s.material_name != null ? s.material_name : "");
							sb_share_content.append(":");
							sb_share_content.append(s.material_count != null ? s.material_count : "");
							sb_share_content.append("\r\n");
						}
						share_content = sb_share_content.toString();
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "shareclick");
						showShareMenuDialog();
					}
				}
			});
		}else{
			footer.findViewById(R.id.bt_send);
		}
		
		// data is never null here because the Rx chain assigns it before calling this method.
		if(data.size() == 0){
			iv_no_content.setVisibility(View.VISIBLE);
		}else{
			iv_no_content.setVisibility(View.INVISIBLE);
		}
		
		// A new adapter is made on every load, so the tap handlers below always read the current
		// list.
		adapter = new ShoppinglistAdapter(mContext, data);
		lv.setAdapter(adapter);
		lv.setVisibility(View.VISIBLE);
		pb.setVisibility(View.GONE);
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				VdsAgent.onItemClick(this, parent, itemView, position, id);
				// Group header rows have no v_line or iv_point, so the null check below skips
				// them.
				View v_line = itemView.findViewById(R.id.v_line);
				View v_pointer = itemView.findViewById(R.id.iv_point);
				TextView tv_material_name = (TextView) itemView.findViewById(R.id.tv_material_name);

				if(v_line != null && v_pointer != null){
					ShoppingListInfo info = (ShoppingListInfo) adapter.getItem(position);
					// A visible strike line means the item is currently bought. A tap on it marks
					// the item not bought and adds it back to the share list, and the else branch
					// does the reverse.
					if(v_line.getVisibility() == View.VISIBLE){
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "buy");
						v_line.setVisibility(View.GONE);
						v_pointer.setBackgroundResource(R.drawable.shape_circle_point_bg_not_bought_shoppinglist);
						itemView.setBackgroundColor(Color.WHITE);
						tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_63));
						info.bought = 0;
						
						share_info_list.add(info);
					}else{
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "cancelBuy");
						v_line.setVisibility(View.VISIBLE);
						v_pointer.setBackgroundResource(R.drawable.shape_circle_point_bg_bought_shoppinglist);
						itemView.setBackgroundColor(color_ebebeb);
						tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_69));
						info.bought = 1;
						
						share_info_list.remove(info);
					}
					
					// Page 0 shows the same objects through info_map, so both adapters are
					// refreshed to redraw the new bought state.
					if(adapter != null){
						adapter.notifyDataSetChanged();
					}
					if(adapter2 != null){
						adapter2.notifyDataSetChanged();
					}
					
					// Stores the new bought value on the row matched by material_id and dish_id,
					// so the state survives the next reload.
					ContentValues cv = new ContentValues();
					cv.put("bought", info.bought);
					db.update("shopping_list", cv, "material_id = ? and dish_id = ?", new String[]{info.material_id, info.dish_id});
				}
			}
		});
		
		// Reports the adapter's item count for page 1, using "0" when there is no adapter.
		MobclickAgent.onEventZGTrack(mContext, "查看食材清单", "食材种类数量", adapter == null ? "0" : (adapter.getCount() + ""));
		
	}
	
	/**
	 * Binds data2 to page 0's list. Its footer shows a send button, ingredient rows toggle bought
	 * as on page 1, and dish header rows open the recipe detail screen.
	 */
	private void showPage2(){
		if(lv2.getFooterViewsCount() == 0){
			footer2 = View.inflate(mContext, R.layout.footer_shoppinglist, null);
			View v_space = footer2.findViewById(R.id.v_space);
			ViewGroup.LayoutParams params = v_space.getLayoutParams();
			params.height = OldVersionProxy.tabHostHeight;
			// bt_send2 is kept in a field because its visibility is updated on every reload, not
			// only when the footer is first added.
			bt_send2 = (TextView) footer2.findViewById(R.id.bt_send);
			bt_send2.setVisibility(View.VISIBLE);
			bt_send2.setText("发送菜谱清单");
			lv2.addFooterView(footer2);
			bt_send2.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					if(data != null && share_info_list != null){
						sb_share_content = new StringBuilder();
						for(ShoppingListInfo s : share_info_list){
							sb_share_content.append(s.material_name != null ? s.material_name : "");
							sb_share_content.append(":");
							sb_share_content.append(s.material_count != null ? s.material_count : "");
							sb_share_content.append("\r\n");
						}
						share_content = sb_share_content.toString();
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "shareclick");
						showShareMenuDialog();
					}
				}
			});
		}
		
		// The send button is shown only when page 0 has entries; otherwise it becomes INVISIBLE
		// and keeps its space in the footer.
		if(data2.size() > 0){
			bt_send2.setVisibility(View.VISIBLE);
		}else{
			bt_send2.setVisibility(View.INVISIBLE);
		}
		
		if(data2.size() == 0){
			iv_no_content2.setVisibility(View.VISIBLE);
		}else{
			iv_no_content2.setVisibility(View.INVISIBLE);
		}
		
		
		adapter2 = new ShoppinglistAdapter2(mContext, data2);
		lv2.setAdapter(adapter2);
		lv2.setVisibility(View.VISIBLE);
		pb2.setVisibility(View.GONE);
		lv2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				VdsAgent.onItemClick(this, parent, itemView, position, id);
				
				View v_line = itemView.findViewById(R.id.v_line);
				View v_pointer = itemView.findViewById(R.id.iv_point);
				TextView tv_material_name = (TextView) itemView.findViewById(R.id.tv_material_name);

				// Ingredient rows have the strike line and point views. Rows without them fall to
				// the else branch, which only acts on rows showing iv_arrow_right.
				if(v_line != null && v_pointer != null){
					// For material types outside the "其他" bucket this is the same object page 1
					// holds. A toggle here therefore also changes page 1's row once both adapters
					// are refreshed.
					ShoppingListInfo info = (ShoppingListInfo) adapter2.getItem(position);
					
					if(v_line.getVisibility() == View.VISIBLE){
						v_line.setVisibility(View.GONE);
						v_pointer.setBackgroundResource(R.drawable.shape_circle_point_bg_not_bought_shoppinglist);
						itemView.setBackgroundColor(Color.WHITE);
						tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_63));
						info.bought = 0;
						
						share_info_list.add(info);
					}else{
						v_line.setVisibility(View.VISIBLE);
						v_pointer.setBackgroundResource(R.drawable.shape_circle_point_bg_bought_shoppinglist);
						itemView.setBackgroundColor(color_ebebeb);
						tv_material_name.setTextColor(mContext.getResources().getColor(R.color.color_69));
						info.bought = 1;
						
						share_info_list.remove(info);
					}
					
					if(adapter != null){
						adapter.notifyDataSetChanged();
					}
					if(adapter2 != null){
						adapter2.notifyDataSetChanged();
					}
					
					ContentValues cv = new ContentValues();
					cv.put("bought", info.bought);
					db.update("shopping_list", cv, "material_id = ? and dish_id = ?", new String[]{info.material_id, info.dish_id});
				}else{
					View iv_arrow_right = itemView.findViewById(R.id.iv_arrow_right);
					if(iv_arrow_right != null){
						ShoppingListInfo info = (ShoppingListInfo) adapter2.getItem(position);
						// Only rows with a non-empty dish_id open the detail screen, passing the
						// dish id, the recipe type and a back title.
						if(info != null && info.dish_id != null && !"".equals(info.dish_id)){
							Intent intent = new Intent(mContext, CookDetailActivity.class);
							intent.putExtra("dish_id", info.dish_id);
							intent.putExtra(CookDetailActivity.RECIPE_TYPE, info.recipe_type);
							intent.putExtra("pre_title", "买菜清单");
							
							mContext.startActivity(intent);
							MobclickAgent.onEvent(mContext, "msj4_shoppingList", "toDetail");
						}
					}
				}
			}
		});
		MobclickAgent.onEventZGTrack(mContext, "查看菜谱清单", "菜谱数量", adapter2 == null ? "0" : (adapter2.getCount() + ""));
	}
	
	/**
	 * Reads every shopping_list row sorted by material type and returns a flat list of type
	 * headers (item_type 1) and ingredient rows (item_type 0). It also rebuilds share_info_list,
	 * other and info_map.
	 */
	private ArrayList<ShoppingListInfo> getData(){
		DataBaseHelper dbhelper = DataBaseHelper.instance(mContext);
		SQLiteDatabase db = dbhelper.getReadableDatabase();
		
		// Sorting by type keeps each type's rows next to each other, so one header per run of
		// equal names is enough. For example, types meat, meat, veg give header meat, two items,
		// header veg, one item.
		String sql = "select * from shopping_list order by material_type_name";
		Cursor c = db.rawQuery(sql, null);
		
		
		ArrayList<ShoppingListInfo> data = new ArrayList<ShoppingListInfo>();
		// These lists are replaced on every load, so taps from an earlier load do not change the
		// new share list.
		share_info_list = new ArrayList<ShoppingListInfo>();
		other = new ArrayList<ShoppingListInfo>();
		
		String current_type_name = null;
		if(c != null){
			if(c.getCount() > 0){
				while(c.moveToNext()){
					String material_type_name = c.getString(c.getColumnIndex("material_type_name"));
					// Rows with a null, empty or "其他" type go into the separate other list instead
					// of a sorted group.
					if(material_type_name == null || "".equals(material_type_name) || "其他".equals(material_type_name)){
						// The first such row creates the single "其他" header, so the bucket has one
						// header however many rows fall into it.
						if(other.size() == 0){
							ShoppingListInfo info = new ShoppingListInfo();
							info.item_type = 1;
							info.material_type_name="其他";
							info.dish_name = "其他";
							other.add(info);
						}
						ShoppingListInfo info = new ShoppingListInfo();
						info.item_type = 0;
						info.material_name = c.getString(c.getColumnIndex("material_name"));
						info.material_count = c.getString(c.getColumnIndex("material_count"));
						info.is_c = c.getString(c.getColumnIndex("is_c"));
						info.bought = c.getInt(c.getColumnIndex("bought"));
						info.cook_step = c.getString(c.getColumnIndex("cook_step"));
						info.cook_time = c.getString(c.getColumnIndex("cook_time"));
						info.dish_kouwei = c.getString(c.getColumnIndex("dish_kouwei"));
						info.cook_gongyi = c.getString(c.getColumnIndex("cook_gongyi"));
						info.titlepic = c.getString(c.getColumnIndex("titlepic"));
						other.add(info);

						String material_id = c.getString(c.getColumnIndex("material_id"));
						String dish_id = c.getString(c.getColumnIndex("dish_id"));
						
						info.material_id = material_id;
						info.dish_id = dish_id;
						info.dish_name = c.getString(c.getColumnIndex("dish_name"));
						
						info.material_type_name=material_type_name;
						// Remembers "其他" as the last type seen. Since bucket rows never go into
						// data, a later real type still differs from it and gets its own header.
						current_type_name = "其他";
						
						if(info.bought == 0){
							share_info_list.add(info);
						}
					}else{
						
						// A header is added each time the type name differs from the previous
						// row's, which relies on the ORDER BY above.
						if(!material_type_name.equals(current_type_name)){
							ShoppingListInfo info = new ShoppingListInfo();
							info.item_type = 1;
							info.material_type_name = material_type_name;
							data.add(info);
						}
						
						ShoppingListInfo info = new ShoppingListInfo();
						info.item_type = 0;
						info.material_name = c.getString(c.getColumnIndex("material_name"));
						info.material_count = c.getString(c.getColumnIndex("material_count"));
						info.is_c = c.getString(c.getColumnIndex("is_c"));
						info.bought = c.getInt(c.getColumnIndex("bought"));
						int index = -1;
						
						// These columns are looked up with a -1 check. A missing text column
						// becomes "", and a missing did_num or _type leaves the field unset.
						index = c.getColumnIndex("cook_step");
						if(index != -1){
							info.cook_step = c.getString(index);
						}else{
							info.cook_step = "";
						}
						
						index = c.getColumnIndex("cook_time");
						if(index != -1){
							info.cook_time = c.getString(index);
						}else{
							info.cook_time = "";
						}
						
						index = c.getColumnIndex("dish_kouwei");
						if(index != -1){
							info.dish_kouwei = c.getString(index);
						}else{
							info.dish_kouwei = "";
						}
						
						index = c.getColumnIndex("cook_gongyi");
						if(index != -1){
							info.cook_gongyi = c.getString(index);
						}else{
							info.cook_gongyi = "";
						}
						
						index = c.getColumnIndex("titlepic");
						if(index != -1){
							info.titlepic = c.getString(index);
						}else{
							info.titlepic = "";
						}
						
						index = c.getColumnIndex("did_num");
						if(index != -1){
							info.did_num = c.getString(index);
						}
						index = c.getColumnIndex("_type");
						if(index != -1){
							info.recipe_type = c.getInt(index);
						}
						
						data.add(info);

						String material_id = c.getString(c.getColumnIndex("material_id"));
						String dish_id = c.getString(c.getColumnIndex("dish_id"));
						
						info.is_video = c.getInt(c.getColumnIndex("is_video"));
						info.rate = c.getFloat(c.getColumnIndex("rate"));
						
						info.material_id = material_id;
						info.dish_id = dish_id;
						info.dish_name = c.getString(c.getColumnIndex("dish_name"));
						
						info.material_type_name=material_type_name;
						// Only items outside the "其他" bucket are indexed, so getData2 can reuse
						// them only for those rows.
						info_map.put(material_id + dish_id, info);
						current_type_name = material_type_name;
						
						if(info.bought == 0){
							share_info_list.add(info);
						}
					}
				}
			}
			c.close();
		}
		
		// The "其他" bucket, header first, is placed at the start of the page-1 list.
		data.addAll(0, other);
		
		return data;
	}
	
	/**
	 * Builds the by-dish list for page 0, with dish headers (item_type 1) followed by that dish's
	 * ingredients. Rows whose dish name is "其他" are gathered under one item_type 2 header at the
	 * end.
	 */
	private ArrayList<ShoppingListInfo> getData2(){
		
		// wait until getData() has filled info_map
		while(data == null){
			
		}
		DataBaseHelper dbhelper = DataBaseHelper.instance(mContext);
		SQLiteDatabase db = dbhelper.getReadableDatabase();
		
		// Sorting by dish_name keeps a dish's rows together, so a header is added whenever dish_id
		// changes from the previous row.
		String sql = "select * from shopping_list order by dish_name";
		Cursor c = db.rawQuery(sql, null);
		
		ArrayList<ShoppingListInfo> data = new ArrayList<ShoppingListInfo>();
		ArrayList<ShoppingListInfo> other = new ArrayList<ShoppingListInfo>();
		
		// Tracks the last dish that received a header. Rows with dish name "其他" and skipped rows
		// leave it unchanged.
		String current_dish_id = null;
		if(c != null){
			Log.d("shopping", "getData2 count " + c.getCount());
			if(c.getCount() > 0){
				while(c.moveToNext()){
					
					String dish_name = c.getString(c.getColumnIndex("dish_name"));
					// These bucket items are new objects, separate from page 1's, and carry only
					// name, count, bought and the two ids.
					if("其他".equals(dish_name)){
						if(other.size() == 0){
							ShoppingListInfo info = new ShoppingListInfo();
							info.item_type = 2;
							info.material_type_name = "其他";
							info.dish_name = "其他";
							other.add(info);
						}
						ShoppingListInfo info = new ShoppingListInfo();
						info.item_type = 0;
						info.is_c = c.getString(c.getColumnIndex("is_c"));
						info.material_name = c.getString(c.getColumnIndex("material_name"));
						info.material_count = c.getString(c.getColumnIndex("material_count"));
						info.bought = c.getInt(c.getColumnIndex("bought"));
						info.dish_name = dish_name;
						info.material_id = c.getString(c.getColumnIndex("material_id"));
						info.dish_id = c.getString(c.getColumnIndex("dish_id"));
						
						other.add(info);
					}else{
						String dish_id = c.getString(c.getColumnIndex("dish_id"));
						String material_type_name = c.getString(c.getColumnIndex("material_type_name"));
						
						// Rows without a dish_id are skipped and appear only on page 1.
						if(dish_id == null || "".equals(dish_id)){
							
						}else{
							// The same type test as getData. Rows in page 1's "其他" bucket were not
							// put in info_map, so a fresh item with its own dish header is built
							// from the cursor here.
							if(material_type_name == null || "".equals(material_type_name) || "其他".equals(material_type_name)){
								int index = -1;
								
								if(!dish_id.equals(current_dish_id)){
									ShoppingListInfo info = new ShoppingListInfo();
									info.item_type = 1;
									info.dish_name = c.getString(c.getColumnIndex("dish_name"));
									info.dish_id = c.getString(c.getColumnIndex("dish_id"));

									index = c.getColumnIndex("did_num");
									if(index != -1){
										info.did_num = c.getString(index);
									}
									index = c.getColumnIndex("_type");
									if(index != -1){
										info.recipe_type = c.getInt(index);
									}
									
									data.add(info);
									
									current_dish_id = dish_id;
								}
								
								ShoppingListInfo info = new ShoppingListInfo();
								info.item_type = 0;
								info.material_name = c.getString(c.getColumnIndex("material_name"));
								info.material_count = c.getString(c.getColumnIndex("material_count"));
								info.bought = c.getInt(c.getColumnIndex("bought"));
								info.cook_step = c.getString(c.getColumnIndex("cook_step"));
								info.cook_time = c.getString(c.getColumnIndex("cook_time"));
								info.dish_kouwei = c.getString(c.getColumnIndex("dish_kouwei"));
								info.cook_gongyi = c.getString(c.getColumnIndex("cook_gongyi"));
								info.titlepic = c.getString(c.getColumnIndex("titlepic"));
								info.material_id = c.getString(c.getColumnIndex("material_id"));
								info.dish_id = dish_id;
								
								info.dish_name = c.getString(c.getColumnIndex("dish_name"));

								index = c.getColumnIndex("did_num");
								if(index != -1){
									info.did_num = c.getString(index);
								}
								index = c.getColumnIndex("_type");
								if(index != -1){
									info.recipe_type = c.getInt(index);
								}
								info.is_video = c.getInt(c.getColumnIndex("is_video"));
								info.rate = c.getFloat(c.getColumnIndex("rate"));
								
								data.add(info);
							}else{
								// Headers in this branch carry only dish_name and dish_id, without
								// did_num or recipe_type.
								if(!dish_id.equals(current_dish_id)){
									ShoppingListInfo info = new ShoppingListInfo();
									info.item_type = 1;
									info.dish_name = c.getString(c.getColumnIndex("dish_name"));
									info.dish_id = c.getString(c.getColumnIndex("dish_id"));
									data.add(info);
									
									current_dish_id = dish_id;
								}
								
								String material_id = c.getString(c.getColumnIndex("material_id"));
								// Reuses page 1's object for this material and dish, so both pages
								// share its bought state.
								ShoppingListInfo info = info_map.get(material_id + dish_id);
								data.add(info);
							}
						}
						
					}
					
				}
			}
			c.close();
		}
		// The dish-name "其他" bucket goes at the end of page 0, unlike page 1 where the bucket is
		// put first.
		data.addAll(other);
		
		return data;
	}
	
	/**
	 * Shows a bottom-anchored, full-width share sheet with a close button and a grid of four
	 * targets. Picking a target shares share_content through OldVersionProxy and closes the sheet.
	 */
	private void showShareMenuDialog() {
		share_dlg = new AlertDialog.Builder(mContext).create();
		if(!(share_dlg instanceof AlertDialog)){
			share_dlg.show();
		}else{
			VdsAgent.showDialog(share_dlg);
		}
		// The window is configured after the dialog is shown, because AlertDialog installs its own
		// layout when it is first shown and would replace a content view set earlier.
		Window window = share_dlg.getWindow();
		   WindowManager.LayoutParams lp = window.getAttributes();      
		   //此处可以设置dialog显示的位置
		   lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	       lp.height = WindowManager.LayoutParams.WRAP_CONTENT;        
	       lp.gravity = Gravity.BOTTOM;        
	       window.setAttributes(lp);        
	       //设置整个dialog的布局
	       window.setContentView(R.layout.dialog_share);
	       window.setWindowAnimations(R.style.mystyle);  //添加动画  
	       // Tapping outside the sheet also dismisses it.
	       share_dlg.setCanceledOnTouchOutside(true);
	       
		View tv_close_dialog = window.findViewById(R.id.tv_close_dialog);
		tv_close_dialog.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (share_dlg != null) {
					if (share_dlg.isShowing()) {
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "share_cancel_click");
						share_dlg.dismiss();
					}
				}
			}
		});
		GridView gv_share = (GridView) window.findViewById(R.id.gv_share);

		// The numeric type on each entry is the value the switch below maps to a share target.
		ArrayList<ShareDialogItemInfo> list = new ArrayList<ShareDialogItemInfo>();

		ShareDialogItemInfo weixin = new ShareDialogItemInfo(1, "微信好友");
		list.add(weixin);

		ShareDialogItemInfo weixin_pengyouquan = new ShareDialogItemInfo(2, "微信朋友圈");
		list.add(weixin_pengyouquan);

		ShareDialogItemInfo sina_mb = new ShareDialogItemInfo(3, "新浪微博");
		list.add(sina_mb);

		ShareDialogItemInfo qq = new ShareDialogItemInfo(7, "QQ");
		list.add(qq);

		share_adapter = new ShareDialogAdapter(mContext, list);
		gv_share.setAdapter(share_adapter);

		gv_share.setOnItemClickListener(new OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View v,
					int pos, long id) {
				VdsAgent.onItemClick(this, parent, v, pos, id);
				// Every share sends the title, share_content and the app link as a text share
				// unless the type 7 branch switches it to an image.
				if (share_adapter != null) {
					ShareDialogItemInfo info = share_adapter.list.get(pos);
					Map<String, Object> maps = new HashMap<String, Object>();
					maps.put("title", "我的菜谱清单");
					maps.put("type", OldVersionProxy.SHARE_TYPE_TEXT);
					
					maps.put("content", share_content);
					maps.put("href",
							mContext.getResources().getString(R.string.sj_url));
					// Starts at 0, which is what an unmatched type passes to share.
					int[] s_target = { 0, };
					switch (info.type) {
					case 1: {
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "weiXing_click");
						// With no network only a toast is shown; the share call below still runs.
						if (!NetHelper.isNetWork(mContext)) {
							Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							if(!(toast instanceof Toast)){
								toast.show();
							}else{
								VdsAgent.showToast(toast);
							}
						}
						s_target[0] = OldVersionProxy.SHARE_TARGET_WX;
					}
						break;
					case 2: {
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "weiXingFriend_click");
						if (!NetHelper.isNetWork(mContext)) {
							Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							if(!(toast instanceof Toast)){
								toast.show();
							}else{
								VdsAgent.showToast(toast);
							}
						}
						s_target[0] = OldVersionProxy.SHARE_TARGET_WC;
					}
						break;
					case 3: {
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "sinaTwitter_click");
						if (!NetHelper.isNetWork(mContext)) {
							Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							if(!(toast instanceof Toast)){
								toast.show();
							}else{
								VdsAgent.showToast(toast);
							}
						}
						s_target[0] = OldVersionProxy.SHARE_TARGET_SINA;
					}
						break;
					// The type 7 branch has no break, so it falls into default, which just breaks.
					case 7:
						MobclickAgent.onEvent(mContext, "msj4_shoppingList", "QQ_click");
					if (!NetHelper.isNetWork(mContext)) {
						Toast toast = Toast.makeText(mContext, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if(!(toast instanceof Toast)){
							toast.show();
						}else{
							VdsAgent.showToast(toast);
						}
					}
					s_target[0] = OldVersionProxy.SHARE_TARGET_QQ;
					
					// QQ gets the list rendered as an image
					Bitmap image = createQQShareImage(share_content);
					// If the image cannot be built, the text share type set above is kept.
					if(image != null){
						maps.put("type", OldVersionProxy.SHARE_TYPE_IMAGE);
						maps.put("bitmap", createQQShareImage(share_content));
					}
					

					default:
						break;
					}
					// The listener reports success with a toast, and on failure shows the returned
					// message or a fallback text when that message is empty.
					OldVersionProxy.getInstance().share(mContext,
							s_target[0], maps, new IOldVersionProxy.ShareListener(){
						
						@Override
						public void onShare(boolean success, String msg) {
							if(success){
								Toast toast = Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT);
								if(!(toast instanceof Toast)){
									toast.show();
								}else{
									VdsAgent.showToast(toast);
								}
							}else{
								Toast toast = Toast.makeText(mContext, TextUtils.isEmpty(msg) ? "吃得太撑，稍后再试吧" : msg, Toast.LENGTH_SHORT);
								if(!(toast instanceof Toast)){
									toast.show();
								}else{
									VdsAgent.showToast(toast);
								}
							}
						}
						
					}, "");
					// The sheet is closed right after the share call, without waiting for the
					// listener.
					share_dlg.dismiss();
				}
			}

		});

	}
	
	/**
	 * Renders the text as black lines on a white bitmap. The text is split at each "\r\n", and the
	 * canvas is sized to the longest line and the number of lines. It returns null for null text
	 * or when anything throws.
	 */
	public Bitmap createQQShareImage(String text){
		Bitmap bmp = null;
		if (text == null) {
			return null;
		}
		
		try{
			ArrayList<String> wordLines = new ArrayList<String>();
			StringBuilder line = new StringBuilder();
			char currentChar = 0;
			char nextChar = 0;
			
			String maxLongText = null;
			// split on "\r\n" and remember the longest line
			for (int i = 0; i < text.length(); i++) {
				// Each "\r\n" ends a line and records it if it is the longest so far. The last
				// character always closes the final line, so text without a line break becomes a
				// single line.
				currentChar = text.charAt(i);
				if (i + 1 < text.length()) {
					nextChar = text.charAt(i + 1);
					if(currentChar == '\r' && nextChar == '\n'){
						if(maxLongText == null || line.toString().length() > maxLongText.length()){
							maxLongText = line.toString();
						}
						wordLines.add(line.toString());
						line = new StringBuilder();
					}else{
						line.append(currentChar);
					}
					
				} else {
					line.append(currentChar);
					if(maxLongText == null || line.toString().length() > maxLongText.length()){
						maxLongText = line.toString();
					}
					wordLines.add(line.toString());
				}
			}
			
			// Text size 20 sets the font metrics that give the line height and width used for the
			// bitmap size.
			Paint paint = new Paint();
			paint.setTextSize(20);
			paint.setColor(Color.BLACK);
			paint.setAntiAlias(true);//设置画笔的锯齿效果
			paint.setStrokeWidth(5);
			
			Paint.FontMetrics fm = paint.getFontMetrics();
			// Line height is ascent plus descent, rounded up. With a height of 24, three lines
			// give a 72 px tall bitmap.
			int fFontHeight = (int) Math.ceil(fm.descent - fm.ascent);
			
			// Empty text leaves maxLongText null, so this measurement throws and the method
			// returns null.
			int fFontWidth = (int)paint.measureText(maxLongText);
			
			
			// The 10 px added to the width matches drawX below, so the widest line fits exactly
			// after a 10 px left margin.
			bmp = Bitmap.createBitmap(fFontWidth + 10, wordLines.size() * fFontHeight, Config.RGB_565);
			Canvas canvas = new Canvas(bmp);
			canvas.drawColor(Color.WHITE);
			int drawX = 10;
			
			// The first baseline sits one line height down, and each later line moves down by the
			// same amount.
			int drawY = fFontHeight;
			for(int i = 0;i<wordLines.size();i++){
				canvas.drawText(wordLines.get(i), drawX, drawY, paint);
				drawY += fFontHeight;
			}
			
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();
			
		}catch(Exception e){
			e.printStackTrace();
			// Any failure while measuring or drawing returns null, and the caller then keeps the
			// text share.
			bmp = null;
		}
		return bmp;
	}
}
