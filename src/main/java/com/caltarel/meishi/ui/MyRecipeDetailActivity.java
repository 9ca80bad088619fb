/*
 * Displays one user-made recipe list, meaning a named group of saved dishes, from the local SQLite
 * database, and lets the user rename it, change its description, add dishes, and delete, move or
 * copy selected dishes. onCreate reads the intent extras and wires the title bar and operation
 * bar, then calls initListView and load. load reads the dish_in_recipe link rows and the
 * collection rows off the UI thread and posts showList, which builds the header once and installs
 * a fresh adapter. The right title label's text, "编辑" or "完成", acts as the edit-mode flag, and
 * setHeaderData keeps isEditMode and the header views in step with it. Database writes run on the
 * UI thread and adjust the recipe table's dish_count by hand, and finish reports RESULT_OK only
 * when dataHasChanged is set.
 */
package com.caltarel.meishi.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fortysevendeg.android.swipelistview.listview.SwipeListView;
import com.fortysevendeg.android.swipelistview.listview.SwipeListViewListener;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.CollectionDishListAdapter2;
import com.caltarel.meishi.adapter.MyRecipeDetailAdapter2;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MyUtils;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.mode.SearchResultDishInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜谱详情
 * 
 */
public class MyRecipeDetailActivity extends BaseActivity {
	
	/**
	 * Static and shared with other screens, so its contents outlive any single instance of this
	 * activity; queryDish reads dish ids from it and addRecipe clears it once the dishes are
	 * added.
	 */
	public static ArrayList<Integer> dish_list = new ArrayList<Integer>();
	
	/**
	 * Used by setHeaderData to hide the keyboard from both header edit fields when leaving edit
	 * mode.
	 */
	InputMethodManager imm;
	
	/**
	 * Recipe name and the key for every query here through the recipe_name columns; onCreate
	 * finishes at once when it is missing, and modifyRecipe replaces it after a successful rename.
	 */
	String name;
	String icon;
	String title;
	/**
	 * Current description; setHeaderData treats null, empty and the literal text "null" as no
	 * description, and modifyRecipe or addRecipe overwrite it only after a database update hits a
	 * row.
	 */
	String content;
	
	/**
	 * Written as recipe_id into the dish_in_recipe rows that addRecipe inserts.
	 */
	String recipe_id;
	
	DataBaseHelper dbhelper;
	/**
	 * Opened once in onCreate and used both by the background query in load and by the UI-thread
	 * writes below.
	 */
	SQLiteDatabase db;
	/**
	 * Size of the last loaded list as text, shown in the header as count followed by "篇菜谱"; it
	 * stays null until the first showList.
	 */
	String count;
	MyRecipeDetailAdapter2 adapter;
	SwipeListView lv_recipe;
	View rl_title;
	/**
	 * 页面标题
	 */
	TextView tv_title;
	
	/**
	 * Null until the first showList creates the header, so the edit label ignores taps until data
	 * has loaded.
	 */
	HeaderHolder header_holder;
	/**
	 * Set in onCreate and cleared in onDestroy; load's worker thread checks it before posting and
	 * again on the UI thread so results reaching a destroyed activity are dropped.
	 */
	boolean is_active = false;
	
	/**
	 * Position of the row currently swiped open, or -1 when none; onClickFrontView uses it so the
	 * first tap on the list closes an open row instead of opening an item.
	 */
	int curr_swipe_pos = -1;
	
	/**
	 * True while no row is open; onChangeSwipeMode returns 0 while a row is open and -1 otherwise.
	 */
	boolean swipe_close = true;
	
	/**
	 * Written only by setHeaderData; performItemClick toggles selection instead of opening an item
	 * while it is true.
	 */
	boolean isEditMode = false;
	
	/**
	 * Read only by finish to pick the result code; set by saves, deletes, moves, copies and added
	 * dishes.
	 */
	private boolean dataHasChanged = false;
	
	/**
	 * Filled by queryDish from recently_viewed rows, then read and cleared by addRecipe.
	 */
	private ArrayList<SearchResultDishInfo> search_dishs = new ArrayList<SearchResultDishInfo>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSwipeBackLayout().setEnableGesture(false);
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setContentView(R.layout.activity_my_recipe_detail);
		is_active = true;
		name = getIntent().getStringExtra("name");
		// An empty or missing name ends the screen before any view or database field is set, so
		// every other method assumes name is non-null.
		if (name == null || "".equals(name)) {
			finish();
		} else {
			icon = getIntent().getStringExtra("icon");
			title = getIntent().getStringExtra("title");
			content = getIntent().getStringExtra("content");
			recipe_id = getIntent().getStringExtra("recipe_id");
			
			dbhelper = DataBaseHelper.instance(this);
			db = dbhelper.getReadableDatabase();
			
			rl_title = findViewById(R.id.rl_title);
			UIUtil.measureView(rl_title);
			
			tv_title = (TextView) rl_title.findViewById(R.id.tv_title_middle);
			tv_title.setText(name);
			
			TextView tv_back = (TextView) findViewById(R.id.tv_pre_title);
			tv_back.setText(StringUtil.getPreTitle(getIntent()));
			
			View ll_title_back = findViewById(R.id.ll_title_back);
			ll_title_back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			
			tv_title_right = (TextView) findViewById(R.id.tv_title_right);
			tv_title_right.setText("编辑");
			tv_title_right.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The header is created in showList, so taps that come before the first load
					// finishes are ignored.
					if (header_holder == null) {
						return;
					}
					// The label text is the mode: "编辑" means display mode, so a tap enters edit
					// mode, and any other text saves the edits and leaves edit mode.
					if ("编辑".equals(tv_title_right.getText())) {
						MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "edit_menu_click");
						lv_recipe.closeOpenedItems();
						tv_title_right.setText("完成");
						setHeaderData(header_holder, true);
						if (adapter != null) {
							adapter.changeEditModle(true);
						}
						tv_add_dish.setVisibility(View.GONE);
						// The operation bar appears only when there is at least one dish to
						// select.
						if (adapter != null && adapter.list.size() > 0) {
							ll_operation.setVisibility(View.VISIBLE);
						} else {
							ll_operation.setVisibility(View.GONE);
						}
					} else {
						// Leaving edit mode marks the data changed when the edited title is
						// non-empty and differs from name, or else when the edited description is
						// non-empty and differs from content. For example, an unchanged title with
						// a new description takes the second branch.
						String recipe_title = null;
						String recipe_content = null;
						if (adapter != null) {
							recipe_title = header_holder.et_title.getText().toString();
							recipe_content = header_holder.et_desc.getText().toString();
							if (recipe_title != null && !recipe_title.equals("") && !recipe_title.equals(name)) {
								dataHasChanged = true;
							} else if (recipe_content != null && !recipe_content.equals("") && !recipe_content.equals(content)) {
								dataHasChanged = true;
							}
						}
						// recipe_title is null only when there is no adapter; falling back to name
						// makes recipeOperation see no rename.
						if (recipe_title == null) {
							recipe_title = name;
						}
						// The result of recipeOperation is not checked; the header then returns to
						// display mode, and setHeaderData refills the fields from name and
						// content, which change only on a successful save.
						recipeOperation(recipe_title, recipe_content);
						tv_title_right.setText("编辑");
						setHeaderData(header_holder, false);
						adapter.changeEditModle(false);
						ll_operation.setVisibility(View.GONE);
						tv_add_dish.setVisibility(View.VISIBLE);
					}
				}
			});
			// Both built-in list names hide the edit label, so they cannot be renamed here;
			// modifyRecipe also refuses either one as a new name.
			if ("我的菜单".equals(name) || "我的文章".equals(name)) {
				tv_title_right.setClickable(false);
				tv_title_right.setVisibility(View.GONE);
			}
			
			tv_add_dish = (TextView) findViewById(R.id.tv_add_dish);
			tv_add_dish.setVisibility(View.VISIBLE);
			tv_add_dish.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "add_recipe_click");
					// Request code 1; onActivityResult treats result code 2 for this request as
					// dishes picked and calls queryDish.
					Intent intent = new Intent(MyRecipeDetailActivity.this, CreateRecipeTwoActivity.class);
					intent.putExtra("is_detail_page", true);
					if (adapter != null && adapter.list.size() > 0) {
						// The array is sized to the whole list and null ids are skipped without
						// shrinking it. For example, three dishes with the middle id null give an
						// array of the two ids followed by one null entry.
						String[] ids = new String[adapter.list.size()];
						int i = 0;
						for (DishInfo dishInfo : adapter.list) {
							if (dishInfo.id != null) {
								ids[i] = dishInfo.id;
								i = i + 1;
							}
						}
						intent.putExtra("ids", ids);
					}
					startActivityForResult(intent, 1);
				}
			});
			
			ll_operation = findViewById(R.id.ll_operation);
			ll_operation.setVisibility(View.GONE);
			ll_all_select = (LinearLayout) ll_operation.findViewById(R.id.ll_all_select);
			cb_select = (CheckBox) ll_all_select.findViewById(R.id.cb_selecte);
			tv_select = (TextView) ll_all_select.findViewById(R.id.tv_select);
			
			Button btn_del = (Button) ll_operation.findViewById(R.id.btn_del);
			Button btn_move_to = (Button) ll_operation.findViewById(R.id.btn_move_to);
			Button btn_copy_to = (Button) ll_operation.findViewById(R.id.btn_copy_to);
			ll_all_select.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The toggle follows the checkbox state, not the adapter's selection, and the
					// label alternates between "反选" in red and "全选" in gray.
					if (!cb_select.isChecked()) {
						MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "all_select_click");
						adapter.selectAll();
						cb_select.setChecked(true);
						tv_select.setText("反选");
						tv_select.setTextColor(getResources().getColor(
								R.color.red));
					} else {
						MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "all_deselect_click");
						adapter.cancelSelectAll();
						cb_select.setChecked(false);
						tv_select.setText("全选");
						tv_select.setTextColor(getResources().getColor(
								R.color.gray));
					}
				}
			});
			btn_del.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// delDish returns true whenever something was selected, even if no row was
					// updated; the screen then leaves edit mode and reloads, so the removed dishes
					// disappear.
					if (delDish()) {
						dataHasChanged = true;
						tv_title_right.setText("编辑");
						ll_operation.setVisibility(View.GONE);
						setHeaderData(header_holder, false);
						adapter.changeEditModle(false);
						tv_add_dish.setVisibility(View.VISIBLE);
						load();
						Toast.makeText(MyRecipeDetailActivity.this,
								"删除成功!", Toast.LENGTH_SHORT).show();
						MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "del_recipe_click");
					} else {
						Toast.makeText(MyRecipeDetailActivity.this,
								"请先选择要删除的菜谱!", Toast.LENGTH_SHORT).show();
					}
				}
			});
			btn_move_to.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Move uses request code 300 and copy uses 200; the selection stays in the
					// adapter until the chosen targets come back in onActivityResult.
					if (adapter != null) {
						ArrayList<DishInfo> selecteds = adapter.getSelectedList();
						if (selecteds != null && selecteds.size() > 0) {
							Intent intent = new Intent(MyRecipeDetailActivity.this, MyRecipeOperationActivity.class);
							intent.putExtra("title", "移动到菜单");
							intent.putExtra("name", name);
							startActivityForResult(intent, 300);
							MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "move_recipe_click");
						} else {
							Toast.makeText(MyRecipeDetailActivity.this,
									"请先选择要移动的菜谱!", Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
			btn_copy_to.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (adapter != null) {
						ArrayList<DishInfo> selecteds = adapter.getSelectedList();
						if (selecteds != null && selecteds.size() > 0) {
							Intent intent = new Intent(MyRecipeDetailActivity.this, MyRecipeOperationActivity.class);
							intent.putExtra("title", "复制到菜单");
							intent.putExtra("name", name);
							startActivityForResult(intent, 200);
							MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "copy_recipe_click");
						} else {
							Toast.makeText(MyRecipeDetailActivity.this,
									"请先选择要复制的菜谱!", Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
			initListView();
			load();
		}
	}

	private void initListView() {
		lv_recipe = (SwipeListView) findViewById(R.id.lv_recipe);
		lv_recipe.setPullRefreshEnable(false);
		lv_recipe.setPullLoadEnable(false, false);
		lv_recipe.setSwipeMode(3);
		lv_recipe.setSwipeActionLeft(0);
		// Both the left offset and the distance needed to open a row come from 50dp converted to
		// pixels for the screen density.
		lv_recipe.setOffsetLeft(displayWidth - UIUtil.dip2px(this, 50));
		lv_recipe.setCanOpenSwipeDistance(UIUtil.dip2px(this, 50));
		lv_recipe.setAnimationTime(100);// 设置动画时间
		lv_recipe.setSwipeOpenOnLongPress(false);
		lv_recipe.setSwipeCloseAllItemsWhenMoveList(true);
		lv_recipe.setSwipeListViewListener(new SwipeListViewListener() {
			
			@Override
			public void onStartOpen(int position, int action, boolean right) {

			}
			
			@Override
			public void onStartClose(int position, boolean right) {

			}
			
			@Override
			public void onOpened(int position, boolean toRight) {
				curr_swipe_pos = position;
				swipe_close = false;
			}
			
			@Override
			public void onMove(int position, float x) {

			}
			
			@Override
			public void onListChanged() {

			}
			
			@Override
			public void onLastListItem() {

			}
			
			@Override
			public void onFirstListItem() {

			}
			
			@Override
			public void onDismiss(int[] reverseSortedPositions) {

			}
			
			@Override
			public void onClosed(int position, boolean fromRight) {
				curr_swipe_pos = -1;
				swipe_close = true;
			}
			
			@Override
			public void onClickFrontView(int position) {
				// Tap positions include the list header, so the header count is subtracted. For
				// example, with one header a tap at position 3 opens list item 2.
				if (curr_swipe_pos != -1) {
					lv_recipe.closeAnimate(curr_swipe_pos);
					curr_swipe_pos = -1;
				} else {
					performItemClick(position - lv_recipe.getHeaderViewsCount());
				}
			}
			
			@Override
			public void onClickBackView(int position) {
				// Tapping the revealed back view only closes that row.
				lv_recipe.closeAnimate(position);
			}
			
			@Override
			public void onChoiceStarted() {
				
			}
			
			@Override
			public void onChoiceEnded() {
				
			}
			
			@Override
			public void onChoiceChanged(int position, boolean selected) {
				
			}

			@Override
			public int onChangeSwipeMode(int position) {
				if (!swipe_close) {
					return 0;
				} else {
					return -1;
				}
			}
		});
	}
	
	/**
	 * Out-of-range positions, such as a tap that resolves to the header, do nothing. In edit mode
	 * a tap toggles the item's selection, looked up by id. Otherwise is_recipe 1 opens the cooking
	 * detail page, 0 opens the article page, and any other value opens nothing but is still
	 * logged.
	 */
	public void performItemClick(int position) {
		if (adapter != null && adapter.list != null && position >= 0 && position < adapter.list.size()) {
			DishInfo item = adapter.list.get(position);
			if (isEditMode) {
				if (adapter.isChecked(item.id)) {
					adapter.removeSelected(position);
				} else {
					adapter.addSelected(position);
				}
			} else {
				int type = item.is_recipe;
				if (type == 1) {
					Intent intent = new Intent(MyRecipeDetailActivity.this, CookDetailActivity.class);
					intent.putExtra("dish_id", item.id);
					intent.putExtra(CookDetailActivity.RECIPE_TYPE, item.recipe_type);
					intent.putExtra("pre_title", name);
					startActivity(intent);
				} else if (type == 0) {
					Intent intent = new Intent(this, ArticleDetailActivity.class);
					intent.putExtra("dish_id", item.id);
					intent.putExtra("pre_title", name);
					startActivity(intent);
				}
				MobclickAgent.onEvent(MyRecipeDetailActivity.this, "MyMenuDetailPage1", "item_click");
			}
		}
	}
	
	/**
	 * Runs on a new thread: it reads the live link rows for name, newest operation_time first,
	 * then fetches each dish's live collection row. Ids with no live collection row are skipped,
	 * so the list can be shorter than the number of links. A null id cursor posts nothing.
	 */
	private void load() {
		new Thread() {
			public void run() {
				Cursor c_ids = db
						.rawQuery(
								"select id from dish_in_recipe where recipe_name = ? and deleted = 0 order by operation_time desc",
								new String[] { name });// 执行查询
				if (c_ids != null) {
					if (c_ids.getCount() > 0) {
						final ArrayList<DishInfo> datas = new ArrayList<DishInfo>();
						while (c_ids.moveToNext()) {
							String id = c_ids.getString(c_ids
									.getColumnIndex("id"));
							Cursor c_dish = db
									.rawQuery(
											"select * from collection where id = ? and deleted = 0",
											new String[] {id});// 执行查询
							if (c_dish != null) {
								if (c_dish.getCount() > 0 && c_dish.moveToFirst()) {
									DishInfo info = new DishInfo();
									info.id = c_dish.getString(c_dish.getColumnIndex("id"));
									info.title = c_dish.getString(c_dish.getColumnIndex("name"));
									info.titlepic = c_dish.getString(c_dish.getColumnIndex("photo"));
									try {
										// The id is parsed as an int for the description decode; a
										// non-numeric id leaves smalltext unset, but the dish is
										// still added.
										info.smalltext = MyUtils.decodeMeishiString(Integer.parseInt(info.id), c_dish.getString(c_dish.getColumnIndex("descr")));
									} catch (NumberFormatException e1) {
										e1.printStackTrace();
									}
									info.is_recipe = c_dish.getInt(c_dish.getColumnIndex("item_type"));
									info.kouwei = c_dish.getString(c_dish.getColumnIndex("dish_kouwei"));
									info.gongyi = c_dish.getString(c_dish.getColumnIndex("cook_gongyi"));
									info.make_time = c_dish.getString(c_dish.getColumnIndex("cook_time"));
									info.step = c_dish.getString(c_dish.getColumnIndex("cook_step"));
									info.rate = c_dish.getFloat(c_dish.getColumnIndex("rate"));
									info.is_video = c_dish.getInt(c_dish.getColumnIndex("is_video"));
									info.did_num = c_dish.getString(c_dish.getColumnIndex("did_num"));
									info.recipe_type = c_dish.getInt(c_dish.getColumnIndex("_type"));
									info.recipe_name = name;
									datas.add(info);
								}
								c_dish.close();
							}
						}
						// is_active is checked again inside the Runnable because the activity can
						// be destroyed between posting and running.
						if (is_active) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (is_active)
										showList(datas);
								}
							});
						}
					} else {
						// No link rows still posts an empty list so the header is built and shows
						// a count of 0.
						if (is_active) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									if (is_active)
										showList(new ArrayList<DishInfo>());
								}
							});
						}
					}
					c_ids.close();
				}
			};
		}.start();
	}
	
	/**
	 * count is set before the header is built so the first header shows it. Later calls go through
	 * setHeaderData(false), which also leaves edit mode, and each call installs a new adapter, so
	 * earlier selections are discarded.
	 */
	private void showList(List<DishInfo> datas) {
		count = String.valueOf(datas.size());
		lv_recipe.setPullLoadEnable(false, false);
		if (header_holder == null) {
			View header = createHeader();
			lv_recipe.addHeaderView(header, null, false);
		} else {
			setHeaderData(header_holder, false);
		}
		adapter = new MyRecipeDetailAdapter2(this, datas);
		// Lets the adapter close any swiped-open rows through the list.
		adapter.setCloseCurrent(new CollectionDishListAdapter2.CloseCurrent() {
			@Override
			public void closeCurrent() {
				lv_recipe.closeOpenedItems();
			}
		});
		lv_recipe.setAdapter(adapter);
	}
	
	private View createHeader() {
		View convertView = View.inflate(this, R.layout.item_recipe_list_head, null);
		header_holder = new HeaderHolder();
		header_holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_author);
		header_holder.tv_title = (TextView) convertView.findViewById(R.id.tv_recipe_title);
		header_holder.tv_count = (TextView) convertView.findViewById(R.id.tv_recipe_count);
		header_holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_recipe_desc);
		header_holder.et_title = (EditText) convertView.findViewById(R.id.et_recipe_title);
		header_holder.et_desc = (EditText) convertView.findViewById(R.id.et_recipe_desc);
		header_holder.ll_recipe_info = convertView.findViewById(R.id.ll_recipe_info);
		header_holder.ll_recipe_info_edit = convertView.findViewById(R.id.ll_recipe_info_edit);
		header_holder.ll_descr = convertView.findViewById(R.id.ll_descr);
		setHeaderData(header_holder, false);
		return convertView;
	}
	
	/**
	 * Sets isEditMode and refills both the display views and the edit fields from name and
	 * content, so unsaved text in the edit fields is overwritten on every call. Edit mode sets the
	 * list's left swipe action to 2 and display mode sets it back to 0, and leaving edit mode also
	 * hides the keyboard.
	 */
	private void setHeaderData(HeaderHolder header_holder, boolean is_edit) {
		isEditMode = is_edit;
		if (icon != null) {
			imageLoader.displayImage(icon, header_holder.iv_icon);
		} else {
			header_holder.iv_icon.setImageResource(R.drawable.loading_common_img);
		}
		if (name != null) {
			header_holder.tv_title.setText(name);
		}
		if (name != null) {
			header_holder.et_title.setText(name);
		}
		if (count != null) {
			header_holder.tv_count.setText(count + "篇菜谱");
		}
		if (content != null && !"".equals(content) && !"null".equals(content)) {
			header_holder.tv_desc.setVisibility(View.VISIBLE);
			header_holder.ll_descr.setVisibility(View.VISIBLE);
			header_holder.tv_desc.setText(content);
			header_holder.et_desc.setText(content);
		} else {
			header_holder.tv_desc.setVisibility(View.GONE);
			header_holder.ll_descr.setVisibility(View.GONE);
		}
		if (is_edit) {
			header_holder.ll_recipe_info.setVisibility(View.GONE);
			header_holder.ll_recipe_info_edit.setVisibility(View.VISIBLE);
			lv_recipe.setSwipeActionLeft(2);
		} else {
			header_holder.ll_recipe_info.setVisibility(View.VISIBLE);
			header_holder.ll_recipe_info_edit.setVisibility(View.GONE);
			imm.hideSoftInputFromWindow(header_holder.et_desc.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(header_holder.et_title.getWindowToken(), 0);
			lv_recipe.setSwipeActionLeft(0);
		}
	}
	/**
	 * 编辑标签
	 */
	private TextView tv_title_right;
	
	/**
	 * 全选区域
	 */
	private LinearLayout ll_all_select;
	/**
	 * 是否选中全部
	 */
	private CheckBox cb_select;
	/**
	 * 全选按钮
	 */
	private TextView tv_select;
	
	/**
	 * Bottom bar with select-all, delete, move and copy, shown only in edit mode with a non-empty
	 * list.
	 */
	private View ll_operation;
	
	/**
	 * Add-dish entry, visible only outside edit mode.
	 */
	private TextView tv_add_dish;
	
	
	/**
	 * viewHolder
	 */
	static class HeaderHolder {
		public ImageView iv_icon;
		public TextView tv_title;
		public TextView tv_count;
		public TextView tv_desc;
		public EditText et_title;
		public EditText et_desc;
		public View ll_recipe_info;
		public View ll_recipe_info_edit;
		public View ll_descr;
	}
	
	@Override
	protected void onDestroy() {
		// Cleared before super so load results still in flight are dropped.
		is_active = false;
		super.onDestroy();
	}
		
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("MyMenuDetailPage1");
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("MyMenuDetailPage1");
		MobclickAgent.onEvent(this, "MyMenuDetailPage1", "page_show");
		super.onResume();
	}
	
	/**
	 * Back goes through the overridden finish so the result code reflects dataHasChanged;
	 * super.onKeyDown still runs afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	public void setDataHasChanged(boolean dataHasChanged) {
		this.dataHasChanged = dataHasChanged;
	}
	
	@Override
	public void finish() {
		// RESULT_OK tells the caller this list or its dishes changed during this visit.
		if (dataHasChanged) {
			setResult(RESULT_OK);
		} else {
			setResult(RESULT_CANCELED);
		}
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 2 for request 1 means dishes were picked on the add screen; the picked ids
		// are read from dish_list, not from the intent.
		if (requestCode == 1 && resultCode == 2) {
			queryDish();
			dataHasChanged = true;
		} else {
			String[] recipes = null;
			String[] ids = null;
			boolean has_selected = false;
			// Move or copy targets arrive only with result code 2 and has_selected true, as
			// parallel arrays in which recipes[i] is a list name and ids[i] is its recipe_id.
			if (resultCode == 2 && data != null) {
				has_selected = data.getBooleanExtra("has_selected", false);
				if (has_selected) {
					recipes = data.getStringArrayExtra("recipes");
					ids = data.getStringArrayExtra("ids");
				}
			}
			// After a move, the list reloads only if still in edit mode; a move always ends in
			// delDish, so the moved dishes have left this list.
			if (requestCode == 300) {
				if (has_selected) {
					moveDishToRecipe(recipes, ids);
					Toast.makeText(this, "移动成功", Toast.LENGTH_SHORT).show();
					dataHasChanged = true;
					if ("完成".equals(tv_title_right.getText().toString())) {
						tv_title_right.setText("编辑");
						setHeaderData(header_holder, false);
						adapter.changeEditModle(false);
						ll_operation.setVisibility(View.GONE);
						tv_add_dish.setVisibility(View.VISIBLE);
						load();
					}
				}
			} else if (requestCode == 200) {
				if (has_selected) {
					copyDishToRecipe(recipes, ids);
					Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
					dataHasChanged = true;
					// A copy keeps the source rows, so only the mode is reset and no reload
					// follows.
					if ("完成".equals(tv_title_right.getText().toString())) {
						tv_title_right.setText("编辑");
						setHeaderData(header_holder, false);
						adapter.changeEditModle(false);
						ll_operation.setVisibility(View.GONE);
						tv_add_dish.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
	
	/**
	 * For each target list and each selected dish, any live link in the target is deleted and a
	 * fresh one is inserted. dish_count goes up only when nothing was deleted, meaning the dish
	 * was new there. For example, moving two dishes into a list that already holds one of them
	 * raises its count by 1. delDish then removes the selection from this list.
	 */
	private void moveDishToRecipe(String[] recipes, String[] ids) {
		ArrayList<DishInfo> dishs = adapter.getSelectedList();
		for (int i = 0; i < recipes.length; i++) {
			for (DishInfo dish : dishs) {
				ContentValues temp = new ContentValues();
				temp.put("recipe_id", ids[i]);
				temp.put("recipe_name", recipes[i]);
				temp.put("id", dish.id);
				// This operation time is stored in milliseconds.
				temp.put("operation_time", System.currentTimeMillis());
				temp.put("deleted", 0);
				
				int result = db.delete("dish_in_recipe", "recipe_name = ? and id = ? and deleted = 0",
						new String[] {recipes[i], dish.id});
				db.insert("dish_in_recipe", null, temp);
				
				int dish_count = 0;
				if (result == 0) {
					Cursor c_desc = db.rawQuery(
							"select dish_count from recipe where recipe_name = ? and deleted = 0",
							new String[] { recipes[i] });// 执行查询
					
					if (c_desc != null) {
						if (c_desc.moveToFirst()) {
							dish_count = c_desc.getInt(c_desc.getColumnIndex("dish_count"));
							dish_count = dish_count + 1;
						}
						c_desc.close();
					}
					// Floors the stored count at 0.
					if (dish_count < 0)
						dish_count = 0;
					ContentValues values3 = new ContentValues();
					values3.put("dish_count", dish_count);
					db.update("recipe", values3, "recipe_name = ? and deleted = 0", new String[] { recipes[i] });
					
				}
			}
		}
		delDish();
	}
	
	/**
	 * Soft-deletes this list's link rows for each selected dish by setting deleted to 1 with a new
	 * time, and counts the rows updated in i. The result is true whenever the selection is
	 * non-empty. dish_count drops by i with a floor of 0; for example, a count of 5 with 2 rows
	 * updated becomes 3.
	 */
	private boolean delDish() {
		boolean r = false;
		ArrayList<DishInfo> dishs = adapter.getSelectedList();
		int i = 0;
		for (DishInfo dish : dishs) {
			ContentValues values = new ContentValues();
			values.put("operation_time", System.currentTimeMillis());
			values.put("deleted", 1);
			int result = db.update("dish_in_recipe", values, "recipe_name=? and id=?", new String[] {
					name, dish.id });
			if (result != 0)
				i++;
			r = true;
		}
		
		if (i != 0) {
			r = true;
			Cursor c_desc = db.rawQuery(
					"select dish_count from recipe where recipe_name = ? and deleted = 0",
					new String[] { name });// 执行查询 

			int dish_count = 0;
			if (c_desc != null) {
				if (c_desc.moveToFirst()) {
					dish_count = c_desc.getInt(c_desc.getColumnIndex("dish_count"));
					dish_count = dish_count - i;
				}
				c_desc.close();
			}
			if (dish_count < 0)
				dish_count = 0;
			ContentValues values3 = new ContentValues();
			values3.put("dish_count", dish_count);
			db.update("recipe", values3, "recipe_name = ? and deleted = 0", new String[] { name });
		}
		return r;
	}
	
	/**
	 * Same per-target insert and count rule as moveDishToRecipe, but the dishes stay in this list.
	 */
	private void copyDishToRecipe(String[] recipes, String[] ids) {
		ArrayList<DishInfo> dishs = adapter.getSelectedList();
		for (int i = 0; i < recipes.length; i++) {
			for (DishInfo dish : dishs) {
				ContentValues temp = new ContentValues();
				temp.put("recipe_id", ids[i]);
				temp.put("recipe_name", recipes[i]);
				temp.put("id", dish.id);
				temp.put("operation_time", System.currentTimeMillis());
				temp.put("deleted", 0);
				
				int result = db.delete("dish_in_recipe", "recipe_name = ? and id = ? and deleted = 0",
						new String[] {recipes[i], dish.id});
				db.insert("dish_in_recipe", null, temp);
				
				int dish_count = 0;
				if (result == 0) {
					Cursor c_desc = db.rawQuery(
							"select dish_count from recipe where recipe_name = ? and deleted = 0",
							new String[] { recipes[i] });// 执行查询
					
					if (c_desc != null) {
						if (c_desc.moveToFirst()) {
							dish_count = c_desc.getInt(c_desc.getColumnIndex("dish_count"));
							dish_count = dish_count + 1;
						}
						c_desc.close();
					}
					if (dish_count < 0)
						dish_count = 0;
					ContentValues values3 = new ContentValues();
					values3.put("dish_count", dish_count);
					db.update("recipe", values3, "recipe_name = ? and deleted = 0", new String[] { recipes[i] });
				}
			}
		}
	}
	
	/**
	 * An empty new name saves nothing, description included, and returns false. A different name
	 * is refused with a toast when a live list already uses it. The 150-character description
	 * limit is checked only in this rename branch, so an unchanged name passes the description to
	 * modifyRecipe unchecked.
	 */
	private boolean recipeOperation(String name_new, String desc_new) {
		boolean r = false;
		if (name_new != null && !"".equals(name_new)) {
			if (!name.equals(name_new)) {
				Cursor cc = db.rawQuery("select recipe_name from recipe where recipe_name = ? and deleted = 0",
							new String[] { name_new });// 执行查询
				if (cc != null) {
					if (cc.getCount() > 0) {
						Toast.makeText(this, "该名字已存在",
								Toast.LENGTH_SHORT).show();
						cc.close();
						return false;
					} else {
						cc.close();
					}
					if (desc_new != null && !"".equals(desc_new) && desc_new.length() > 150) {
						Toast.makeText(this, "描述内容太长了，请控制在150字以内!",
								Toast.LENGTH_SHORT).show();
						return false;
					}
				}
			}
			r = modifyRecipe(name_new, desc_new);
		}
		return r;
	}
	
	/**
	 * The two built-in names are refused as rename targets, but the description can still be
	 * saved. A rename updates every recipe and dish_in_recipe row under the trimmed old name, and
	 * name and the page title change only when the recipe update hits a row. The description is
	 * then written under the current name. The result is true if either write took effect.
	 */
	private boolean modifyRecipe(String name_new, String desc_new) {
		boolean re = false;
		if (name_new.equals("我的菜单")) {
			re = false;
		} else if (name_new.equals("我的文章")) {
			re = false;
		} else {
			if (!name.equals(name_new)) {
				ContentValues values = new ContentValues();
				values.put("recipe_name", name_new);
				values.put("operation_time", System.currentTimeMillis());
				int result1 = db.update("recipe", values, "recipe_name = ? ",
						new String[] { name.trim() });
				
				db.update("dish_in_recipe", values, "recipe_name = ? ",
						new String[] { name.trim() });
				if (result1 != 0) {
					name = name_new;
					tv_title.setText(name);
					re = true;
				}
			}
		}
		if (desc_new != null && !"".equals(desc_new) && !desc_new.equals(content)) {
			ContentValues values = new ContentValues();
			values.put("descr", desc_new);
			int r = db.update("recipe", values, "recipe_name=?", new String[] { name });
			if (r != 0) {
				content = desc_new;
				re = true;
			}
		}
		return re;
	}
	
	/**
	 * Saves a changed non-empty description, then links each picked dish into name_new unless a
	 * link row already exists, whether or not it is marked deleted. The dish's collection row is
	 * replaced by delete-then-insert, and only a successful insert adds the link and raises
	 * dish_count by 1. Afterwards both pending lists are cleared and the screen reloads.
	 */
	private void addRecipe(String name_new, String desc_new) {
		if (desc_new != null && !"".equals(desc_new) && !desc_new.equals(content)) {
			ContentValues values = new ContentValues();
			values.put("descr", desc_new);
			int r = db.update("recipe", values, "recipe_name=?", new String[] { name });
			if (r != 0) {
				content = desc_new;
			}
		}
		
		if (search_dishs != null && search_dishs.size() > 0) {
			for (SearchResultDishInfo dish : search_dishs) {
				Cursor has = db.rawQuery(
						"select * from dish_in_recipe where recipe_name = ? and id = ?",
						new String[] { name_new, dish.id });// 执行查询
				if (has != null && has.moveToNext()) {
					has.close();
					continue;
				} else {
					if (has != null)
						has.close();
				}
				
				ContentValues temp = new ContentValues();
				temp.put("id", dish.id);
				temp.put("name", dish.title);
				temp.put("photo", dish.titlepic);
				temp.put("descr", dish.smalltext);
				temp.put("item_type", dish.item_type);
				temp.put("cook_step", dish.step);
				temp.put("cook_time", dish.make_time);
				temp.put("dish_kouwei", dish.kouwei);
				temp.put("cook_gongyi", dish.gongyi);
				temp.put("operation_time", System.currentTimeMillis());
				temp.put("deleted", 0);
				temp.put("rate", dish.rate);
				temp.put("_type", dish.recipe_type);
				temp.put("did_num", dish.did_num);
				db.delete("collection", "id = ?", new String[] { dish.id });
				long re = db.insert("collection", null, temp);
				if (re != -1) {
					ContentValues temp2 = new ContentValues();
					temp2.put("recipe_id", recipe_id);
					temp2.put("recipe_name", name_new);
					temp2.put("id", dish.id);
					temp2.put("operation_time", System.currentTimeMillis());
					temp2.put("deleted", 0);
					db.insert("dish_in_recipe", null, temp2);
					int dish_count = 0;
					
					Cursor c_desc = db.rawQuery(
							"select dish_count from recipe where recipe_name = ? and deleted = 0",
							new String[] { name_new });// 执行查询
					if (c_desc != null) {
						if (c_desc.moveToFirst()) {
							dish_count = c_desc.getInt(c_desc.getColumnIndex("dish_count"));
							dish_count = dish_count + 1;
						}
						c_desc.close();
					}
					
					ContentValues values3 = new ContentValues();
					values3.put("dish_count", dish_count);
					db.update("recipe", values3, "recipe_name = ? and deleted = 0",
							new String[] { name_new });
				}
			}
			
			dish_list.clear();
			search_dishs.clear();
			Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
			load();
		}
	}
	
	/**
	 * Builds search_dishs from recently_viewed, one row per id in dish_list, skipping ids with no
	 * row. Type 0 gets the decoded description and type 1 gets the cooking fields. Types 2 and
	 * above are dropped by the check below.
	 */
	private void queryDish() {
		search_dishs.clear();
		for (Integer id : dish_list) {
			Cursor cursor = db
					.rawQuery(
							"select * from recently_viewed where id = ?", 
							new String[] { String.valueOf(id) });
			if (cursor != null) {
				if (cursor.moveToNext()) {
					SearchResultDishInfo info = new SearchResultDishInfo();
					info.item_type = cursor.getInt(cursor.getColumnIndex("item_type"));
					info.id = String.valueOf(id);
					info.title = cursor.getString(cursor.getColumnIndex("name"));
					info.titlepic = cursor.getString(cursor.getColumnIndex("photo"));
					int dish_id = 0;
					try {
						dish_id = Integer.parseInt(info.id);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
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
					}
					if (info.item_type < 2) {
						search_dishs.add(info);
					}
				}
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		// The title and description are read from the header edit fields, with name as the
		// fallback title, and handed to addRecipe only when at least one dish was found.
		if (search_dishs.size() > 0) {
			String recipe_title = null;
			String recipe_content = null;
			if (adapter != null) {
				recipe_title = header_holder.et_title.getText().toString();
				recipe_content = header_holder.et_desc.getText().toString();
			}
			
			if (recipe_title == null) {
				recipe_title = name;
			}
			addRecipe(recipe_title, recipe_content);
		}
	}
	
}
