/*
 * Builds a new recipe from a title, a description and dishes picked on CreateRecipeTwoActivity.
 * The picker starts with request code 2 and gets the ids already in the list. It hands its
 * selection back through the static dish_list, and onActivityResult then runs queryDish, which
 * reloads each picked dish from recently_viewed into search_dishs and the adapter. The title-bar
 * done action checks the title and description against the recipe table. createRecipe then inserts
 * the recipe row, copies each dish into collection and dish_in_recipe, and raises dish_count once
 * per copied dish.
 */
package com.caltarel.meishi.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.CreateRecipeAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MyUtils;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.SearchResultDishInfo;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;

/**
 * 创建菜单第一步
 */
public class CreateRecipeOneActivity2 extends BaseActivity {
	private XListView lv_recipe;
	private CreateRecipeAdapter adapter;
	private Button btn_add_recipe2;
	private EditText et_title;
	private EditText et_desc;
	private boolean forbidden;
	private View header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_recipe_one);
		((TextView) findViewById(R.id.tv_title_middle)).setText("创建菜单");
		lv_recipe = (XListView) findViewById(R.id.lv_my_recipe);
		findViewById(R.id.ll_title_back).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		// Inflated without a parent and handed to CreateRecipeAdapter in load, so the title and
		// description inputs live inside the list rather than in the activity layout.
		header = View.inflate(this, R.layout.item_create_recipe_head, null);
		et_title = (EditText) header.findViewById(R.id.et_recipe_title);
		if (forbidden) {
			et_title.setEnabled(false);
		}
		et_desc = (EditText) header.findViewById(R.id.et_recipe_desc);
		btn_add_recipe2 = (Button) findViewById(R.id.btn_add_recipe2);
		btn_add_recipe2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				intoDishSelect();
				MobclickAgent.onEvent(CreateRecipeOneActivity2.this, "CreateRecipePage", "add_recipe_click");
			}
		});
		lv_recipe.setPullLoadEnable(false, false);
		lv_recipe.setPullRefreshEnable(false);
		// The database is opened before load and before any click can fire, because the done
		// handler, createRecipe and queryDish all use db without checking it.
		dbhelper = DataBaseHelper.instance(CreateRecipeOneActivity2.this);
		db = dbhelper.getReadableDatabase();
		TextView tv_right = (TextView) findViewById(R.id.tv_title_right);
		tv_right.setText("完成");
		tv_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String title = et_title.getText().toString();
				String desc = et_desc.getText().toString();
				if (title != null && !"".equals(title)) {
					// Only rows with deleted = 0 count as taken, so a name held by a deleted
					// recipe can be used again.
					Cursor cc = db.rawQuery("select recipe_name from recipe where recipe_name = ? and deleted = 0",
							new String[] { title });
					if (cc != null) {
						if (cc.getCount() > 0) {
							Toast.makeText(CreateRecipeOneActivity2.this, "该名字已存在", Toast.LENGTH_SHORT).show();
							cc.close();
						} else {
							cc.close();
							// Length is counted in Java chars: 150 characters pass, 151 are
							// rejected, and an empty description skips the check.
							if (desc != null && !"".equals(desc) && desc.length() > 150) {
								Toast.makeText(CreateRecipeOneActivity2.this, "描述内容太长了，请控制在150字以内!", Toast.LENGTH_SHORT).show();
							} else {
								createRecipe(title, desc);
							}
						}
					}
				} else {
					Toast.makeText(CreateRecipeOneActivity2.this, "请先输入菜单名称!", Toast.LENGTH_SHORT).show();
				}
			}
		});
		load();
	}

	/** 创建菜单 */
	private void createRecipe(String title, String desc) {
		long time = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		values.put("recipe_id", "0");
		values.put("recipe_name", title);
		values.put("create_time", time);
		values.put("dish_count", 0);
		// A null or empty description is stored as an empty string, so this insert never writes
		// null into descr.
		if (desc != null && !"".equals(desc)) {
			values.put("descr", desc);
		} else {
			values.put("descr", "");
		}
		values.put("is_mine", 1);

		// insert returns -1 on failure; in that case no dish rows are written, the activity stays
		// open and a toast is shown.
		if (db.insert("recipe", null, values) != -1) {// 创建菜单成功

			if (search_dishs != null && search_dishs.size() > 0) {// 将菜品添加到菜单中
				for (SearchResultDishInfo info : search_dishs) {

					ContentValues temp = new ContentValues();
					temp.put("id", info.id);
					temp.put("name", info.title);
					temp.put("photo", info.titlepic);
					temp.put("descr", info.smalltext);
					temp.put("item_type", info.item_type);
					temp.put("cook_step", info.step);
					temp.put("cook_time", info.make_time);
					temp.put("dish_kouwei", info.kouwei);
					temp.put("cook_gongyi", info.gongyi);
					temp.put("operation_time", System.currentTimeMillis());
					temp.put("deleted", 0);
					temp.put("rate", info.rate);
					// Deleting by id before inserting replaces any existing collection row for
					// this dish with the fresh values and operation_time, instead of adding a
					// second row with the same id.
					db.delete("collection", "id = ?", new String[] { info.id });
					if (db.insert("collection", null, temp) != -1) {
						ContentValues temp2 = new ContentValues();
						temp2.put("recipe_id", "0");
						temp2.put("recipe_name", title);
						temp2.put("id", info.id);
						temp2.put("operation_time", System.currentTimeMillis());
						temp2.put("deleted", 0);
						db.insert("dish_in_recipe", null, temp2);

						/* 改变菜单上的菜品数量 */
						int dish_count = 0;
						// Reads back the stored count and adds one, so with two dishes copied the
						// recipe goes from 0 to 1 to 2. If no undeleted row matches the title,
						// dish_count stays 0 and 0 is written.
						Cursor c_desc = db.rawQuery("select dish_count from recipe where recipe_name = ? and deleted = 0",
								new String[] { title });
						if (c_desc != null) {
							if (c_desc.moveToFirst()) {
								dish_count = c_desc.getInt(c_desc.getColumnIndex("dish_count"));
								dish_count++;
							}
							c_desc.close();
						}
						ContentValues values5 = new ContentValues();
						values5.put("dish_count", dish_count);
						db.update("recipe", values5, "recipe_name = ? and deleted = 0", new String[] { title });
					}
				}
			}
			// Result code 1 tells the caller a recipe was created; finish only schedules the
			// close, so the analytics call below still runs.
			setResult(1);
			finish();
			// 统计：新建菜单
			MobclickAgent.onEventZGTrack(getContext(), "新建菜单", "菜单名称", title);
		} else {
			Toast.makeText(CreateRecipeOneActivity2.this, "创建失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("CreateRecipePage");
		MobclickAgent.onEvent(this, "CreateRecipePage", "page_show");
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("CreateRecipePage");
		super.onPause();
	}

	private void load() {
		adapter = new CreateRecipeAdapter(this, imageLoader, header);
		lv_recipe.setAdapter(adapter);
	}

	private SQLiteDatabase db;
	private DataBaseHelper dbhelper;

	/**
	 * Filled by CreateRecipeTwoActivity just before it returns result code 2, and read by
	 * queryDish. It is static, so it is shared by every instance and keeps its contents after this
	 * activity closes.
	 */
	public static ArrayList<Integer> dish_list = new ArrayList<Integer>();
	/**
	 * Holds the dishes resolved by the last queryDish and is what createRecipe copies into the
	 * database. It is cleared on each query, so only the latest selection is saved.
	 */
	private ArrayList<SearchResultDishInfo> search_dishs = new ArrayList<SearchResultDishInfo>();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both codes must be 2, which matches intoDishSelect's request and the picker's
		// setResult(2); any other result leaves the list unchanged.
		if (requestCode == 2 && resultCode == 2) {
			queryDish();
		}
	}

	/** 进入到选择添加菜品界面 */
	public void intoDishSelect() {
		Intent intent = new Intent(this, CreateRecipeTwoActivity.class);
		// Entries with a null id are skipped and i advances only on stored ids, so any slots past
		// the last stored id remain null.
		if (adapter != null && adapter.list.size() > 0) {
			String[] ids = new String[adapter.list.size()];
			int i = 0;
			for (DishInfo info : adapter.list) {
				if (info.id != null) {
					ids[i] = info.id;
					i++;
				}
			}
			intent.putExtra("ids", ids);
		}
		startActivityForResult(intent, 2);
	}

	/** 查询选中的菜品 */
	private void queryDish() {
		// Cleared first, so a repeat visit to the picker replaces the earlier selection rather
		// than adding to it.
		search_dishs.clear();
		for (Integer id : dish_list) {
			// Each id is looked up on its own; an id with no row in recently_viewed adds nothing.
			Cursor cursor = db.rawQuery("select * from recently_viewed where id = ?", new String[] { String.valueOf(id) });
			SearchResultDishInfo info;
			if (cursor != null) {
				if (cursor.moveToNext()) {
					info = new SearchResultDishInfo();
					info.item_type = cursor.getInt(cursor.getColumnIndex("item_type"));
					info.id = String.valueOf(id);
					info.title = cursor.getString(cursor.getColumnIndex("name"));
					// the list row reads DishInfo's title, which SearchResultDishInfo's own title hides
					((DishInfo) info).title = info.title;
					info.titlepic = cursor.getString(cursor.getColumnIndex("photo"));
					int dish_id = 0;
					// The id was built from an Integer, so it parses back to the same number,
					// which decodeMeishiString needs along with the stored descr.
					try {
						dish_id = Integer.parseInt(info.id);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					// Type 0 gets only a decoded description, type 1 gets the cooking fields, and
					// other types get neither.
					switch (info.item_type) {
					case 0:
						info.smalltext = MyUtils.decodeMeishiString(dish_id, cursor.getString(cursor.getColumnIndex("descr")));
						break;
					case 1:
						info.step = cursor.getString(cursor.getColumnIndex("cook_step"));
						info.make_time = cursor.getString(cursor.getColumnIndex("cook_time"));
						info.kouwei = cursor.getString(cursor.getColumnIndex("dish_kouwei"));
						info.gongyi = cursor.getString(cursor.getColumnIndex("cook_gongyi"));
						info.rate = cursor.getFloat(cursor.getColumnIndex("rate"));
						info.is_video = cursor.getInt(cursor.getColumnIndex("is_video"));
						break;
					default:
						break;
					}
					// 只保留类型0和1的菜品
					if (info.item_type < 2) {
						search_dishs.add(info);
					}
				}
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		// delSame runs for every new dish before addDishInfo, so a dish that is already in the
		// list is not shown twice. The add button is shown only when at least one dish was
		// resolved.
		if (search_dishs.size() > 0) {
			for (int i = 0; i < search_dishs.size(); i++) {
				SearchResultDishInfo info = search_dishs.get(i);
				adapter.delSame(info.id);
			}
			adapter.addDishInfo(search_dishs);
			btn_add_recipe2.setVisibility(View.VISIBLE);
		} else {
			btn_add_recipe2.setVisibility(View.GONE);
		}
	}

}
