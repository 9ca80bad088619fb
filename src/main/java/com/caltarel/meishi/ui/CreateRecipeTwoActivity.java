/*
 * Lets the user pick dishes from the recently viewed history and sends their ids back to the
 * screen that started it. load reads recently_viewed newest first on a background thread, drops
 * item type 2, and builds the SelecteDishAdapter on the UI thread with the ids passed in by the
 * caller. Row taps toggle a checkbox and the adapter's selection. The add button copies the
 * selected ids into the static dish_list of MyRecipeDetailActivity or of CreateRecipeOneActivity2,
 * chosen by the is_detail_page extra, then finishes with result code 2.
 */
package com.caltarel.meishi.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.SelecteDishAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MyUtils;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.SearchResultDishInfo;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;

/** 添加菜品至菜单 */
public class CreateRecipeTwoActivity extends BaseActivity {

	private View iv_no_content;
	private XListView lv_resultlist;
	private SelecteDishAdapter adapter;
	private SQLiteDatabase db;
	private DataBaseHelper dbhelper;
	/**
	 * Ids already present in the caller's list. They are null when the extra is absent, which
	 * CreateRecipeOneActivity2 does when its list is empty, and are passed unchanged to the
	 * adapter.
	 */
	private String[] ids;
	private boolean is_detail_page;// true表示是从菜单详情页跳转过来的

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before load starts the worker thread, whose is_active checks would otherwise skip
		// building the adapter.
		is_active = true;
		setContentView(R.layout.activity_create_recipe_two);
		findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tv_title = (TextView) findViewById(R.id.tv_title_middle);
		TextView tv_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title.setText("添加菜谱");
		tv_right.setVisibility(View.GONE);

		Button btn_add = (Button) findViewById(R.id.btn_add_to_recipe);
		btn_add.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(CreateRecipeTwoActivity.this, "AddDishPage", "add_to_menu_click");
				// Each target list is cleared first, so it ends up holding exactly the current
				// selection.
				if (is_detail_page) {
					MyRecipeDetailActivity.dish_list.clear();
					if (adapter != null && adapter.list != null && adapter.list.size() > 0) {
						for (SearchResultDishInfo info : adapter.selected_list) {
							// Ids were produced by String.valueOf(int) in load, so Integer.valueOf
							// parses them back.
							MyRecipeDetailActivity.dish_list.add(Integer.valueOf(info.id));
						}
					}
				} else {
					CreateRecipeOneActivity2.dish_list.clear();
					if (adapter != null && adapter.list != null && adapter.list.size() > 0) {
						for (SearchResultDishInfo info : adapter.selected_list) {
							CreateRecipeOneActivity2.dish_list.add(Integer.valueOf(info.id));
						}
					}
				}
				// Result 2 together with request code 2 is the pair
				// CreateRecipeOneActivity2.onActivityResult requires before it reads dish_list.
				setResult(2);
				finish();
			}
		}); 
		// initListView runs first so lv_resultlist exists when the UI runnable sets the adapter,
		// and ids is read before load so the runnable can pass it on.
		initListView();
		dbhelper = DataBaseHelper.instance(this);
		db = dbhelper.getReadableDatabase();
		ids = getIntent().getStringArrayExtra("ids");
		is_detail_page = getIntent().getBooleanExtra("is_detail_page", false);
		load();
	}

	private void initListView() {
		iv_no_content = findViewById(R.id.iv_no_content);
		lv_resultlist = (XListView) findViewById(R.id.lv_list);
		lv_resultlist.setPullLoadEnable(false, false);
		lv_resultlist.setPullRefreshEnable(false);
		lv_resultlist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CheckBox cb = (CheckBox) view.findViewById(R.id.cb_recipes);
				if (cb.isChecked()) {
					cb.setChecked(false);
					// List positions run one ahead of adapter indices, so a tap on position 1
					// updates index 0. The checkbox is toggled on the row view as well as in the
					// adapter's selection.
					adapter.removeSelected(position - 1);
				} else {
					cb.setChecked(true);
					adapter.addSelected(position - 1);
				}
			}
		});
	}

	private void load() {

		// Query runs off the main thread, and the adapter is created on the UI thread afterwards.
		// Until then adapter is null, so the add button checks for it before reading the
		// selection.
		new Thread() {
			public void run() {
				Cursor recently_viewed_cursor = null;
				// Newest visits come first, which fixes the order of rows in the picker.
				recently_viewed_cursor = db.rawQuery("select * from recently_viewed " + "order by visited_time desc", null);
				data = new ArrayList<SearchResultDishInfo>();
				if (recently_viewed_cursor != null) {
					SearchResultDishInfo info;
					while (recently_viewed_cursor.moveToNext()) {
						info = new SearchResultDishInfo();
						info.item_type = recently_viewed_cursor.getInt(recently_viewed_cursor.getColumnIndex("item_type"));
						// The id column is read as an int and stored as text, which keeps the
						// later Integer.valueOf and parseInt calls valid.
						info.id = String.valueOf(recently_viewed_cursor.getInt(recently_viewed_cursor.getColumnIndex("id")));
						info.title = recently_viewed_cursor.getString(recently_viewed_cursor.getColumnIndex("name"));
						info.titlepic = recently_viewed_cursor.getString(recently_viewed_cursor.getColumnIndex("photo"));
						int dish_id = 0;
						try {
							dish_id = Integer.parseInt(info.id);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						switch (info.item_type) {
						case 0:
							info.smalltext = MyUtils.decodeMeishiString(dish_id, recently_viewed_cursor.getString(recently_viewed_cursor
									.getColumnIndex("descr")));
							break;
						case 1:
							info.step = recently_viewed_cursor.getString(recently_viewed_cursor.getColumnIndex("cook_step"));
							info.make_time = recently_viewed_cursor.getString(recently_viewed_cursor.getColumnIndex("cook_time"));
							info.kouwei = recently_viewed_cursor.getString(recently_viewed_cursor.getColumnIndex("dish_kouwei"));
							info.gongyi = recently_viewed_cursor.getString(recently_viewed_cursor.getColumnIndex("cook_gongyi"));
							info.rate = recently_viewed_cursor.getFloat(recently_viewed_cursor.getColumnIndex("rate"));
							info.is_video = recently_viewed_cursor.getInt(recently_viewed_cursor.getColumnIndex("is_video"));
							break;
						// Type 2 rows get image and description filled here but are dropped by the
						// item_type check below.
						case 2:
							info.title = info.title;
							info.image = info.titlepic;
							info.smalltext = MyUtils.decodeMeishiString(dish_id, recently_viewed_cursor.getString(recently_viewed_cursor
									.getColumnIndex("descr")));
							break;
						default:
							break;
						}
						if (info.item_type != 2) {
							data.add(info); 
						}
					}
					recently_viewed_cursor.close();
					// Checked on the worker thread and again inside the runnable, because the
					// activity can be destroyed between posting and running.
					if (is_active) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (is_active) {
									adapter = new SelecteDishAdapter(CreateRecipeTwoActivity.this, data, imageLoader, ids);
									lv_resultlist.setAdapter(adapter);
									// With no history the placeholder view replaces the list.
									if (data.size() == 0) {
										iv_no_content.setVisibility(View.VISIBLE);
										lv_resultlist.setVisibility(View.INVISIBLE);
									} else {
										iv_no_content.setVisibility(View.INVISIBLE);
										lv_resultlist.setVisibility(View.VISIBLE);
									}
								}
							}
						});
					}
				}
			}
		}.start();
	}

	/**
	 * Assigned on the worker thread and read by the UI runnable it posts.
	 */
	ArrayList<SearchResultDishInfo> data;
	boolean is_active = false;

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("AddDishPage");
		MobclickAgent.onEvent(this, "AddDishPage", "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("AddDishPage");
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Cleared so that a runnable still pending from load does nothing after the activity is
		// destroyed.
		is_active = false;
		super.onDestroy();
	}

}
