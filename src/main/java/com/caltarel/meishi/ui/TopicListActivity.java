/*
 * Lets the user pick recipes from three groups (recently viewed, favourites and their own
 * published recipes) and hands the checked ones back to the calling screen. The two local groups
 * are read from SQLite on a worker thread, and the published group is fetched with a Volley POST.
 * Each source fills its own list and then posts a message to a main-thread Handler, which rebuilds
 * the combined list and a fresh adapter. Every group starts with a header item of type 1 followed
 * by entries of type 0, and entries matching an item passed in by the caller start out checked.
 * Tapping the right title button returns the adapter's checked items with result code 101.
 */
package com.caltarel.meishi.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.TopicRecipesListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.RecipeData;
import com.caltarel.meishi.mode.TopicRecipesInfo;
import com.caltarel.meishi.netresponse.PublishedRecipeResult;
import com.caltarel.meishi.netresponse.RecipeFavResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicListActivity extends BaseActivity implements View.OnClickListener {
	public static final int recipes = 22;
	public static final int aite = 11;
	private PinnedSectionListView listView;
	private Dialog search_dlg;
	private RelativeLayout rl_Empty;
	private EditText et_search_key;
	private int type;

	DataBaseHelper dbhelper;
	SQLiteDatabase db;
	RecipeFavResult result;
	private Gson gson;
	private TopicRecipesListAdapter topicRecipesListAdapter;
	/**
	 * Items chosen earlier, passed in under "RecipesInfos". Each loader compares its entries
	 * against this list, so it must be non-null by the time the worker thread or network callback
	 * runs.
	 */
	private ArrayList<TopicRecipesInfo> recipesInfos;
	private View ll_search;
	/**
	 * Taken from the "RecipeCount" extra (0 if absent) and passed unchanged to every adapter that
	 * is built.
	 */
	int count = 0;

	/**
	 * Message codes for the handler; only add_data is sent by the code here.
	 */
	private static final int add_net_data = 1;
	private static final int add_recently_data = 2;
	private static final int add_collection_data = 3;
	private static final int add_data = 4;

	/**
	 * One list per source plus the merged list shown by the adapter. The source lists are filled
	 * on the worker thread (local) or in the response callback (network), and are merged only
	 * inside the handler.
	 */
	List<TopicRecipesInfo> net_data = new ArrayList<>();
	List<TopicRecipesInfo> recently_data = new ArrayList<>();
	List<TopicRecipesInfo> collection_data = new ArrayList<>();
	List<TopicRecipesInfo> data = new ArrayList<>();
	Handler handlder = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// add_data clears and refills in a fixed order (recently viewed, favourites,
			// published), so repeated messages never duplicate rows. The other codes append
			// without clearing and would repeat entries if sent twice.
			switch (msg.what) {
			case add_net_data:
				data.addAll(net_data);
				break;
			case add_recently_data:
				data.addAll(recently_data);
				break;
			case add_collection_data:
				data.addAll(collection_data);
				break;
			case add_data:
				data.clear();
				data.addAll(recently_data);
				data.addAll(collection_data);
				data.addAll(net_data);
				break;
			default:
				break;
			}
			// A new adapter wraps the merged list on every message instead of refreshing the old
			// one; onClick reads the checked items from whichever adapter was built last.
			topicRecipesListAdapter = new TopicRecipesListAdapter(TopicListActivity.this, data,count);
			listView.setAdapter(topicRecipesListAdapter);
			showListView();
		};
	};



	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic_list);
		count = getIntent().getIntExtra("RecipeCount",0);
		recipesInfos = (ArrayList<TopicRecipesInfo>)getIntent().getSerializableExtra("RecipesInfos");
		dbhelper = DataBaseHelper.instance(this);
		// The readable database is opened once here and later queried from the worker thread
		// started by getLoaclData.
		db = dbhelper.getReadableDatabase();
		gson = new Gson();
		init();
	}

	private void init() {
		findViewById(R.id.ll_title_back).setOnClickListener(this);
		TextView tv_title_middle = ((TextView) findViewById(R.id.tv_title_middle));
		rl_Empty = (RelativeLayout) findViewById(R.id.ll_empty);
		rl_Empty.setVisibility(View.GONE);
		TextView tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		tv_title_right.setOnClickListener(this);
		listView = (PinnedSectionListView) findViewById(R.id.listView);
		ll_search = findViewById(R.id.ll_search);
		tv_title_middle.setText("引入菜谱");
		tv_title_middle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		tv_title_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		tv_title_right.setText("完成");
		// This placeholder adapter is never attached to the list. It only makes the showListView
		// call below report an empty state until the first handler message replaces it.
		topicRecipesListAdapter = new TopicRecipesListAdapter(TopicListActivity.this, new ArrayList<TopicRecipesInfo>(),count);
		listView.setHeaderDividersEnabled(false);
		listView.setShadowVisible(false);
		// Local and network loads run concurrently. Whichever finishes posts add_data, and the
		// merged order stays the same whichever arrives first.
		getLoaclData();
		loadMyRecipeFromNetwork();
		showListView();
	}

	/**
	 * Shows the list when the current adapter has at least one row, otherwise the empty view.
	 * Header items count as rows, so once the local loads finish the list is shown even with no
	 * recipes, because both local headers are always added.
	 */
	public void showListView(){
		if (topicRecipesListAdapter != null) {
			if(topicRecipesListAdapter.getCount() > 0){
				listView.setVisibility(View.VISIBLE);
				rl_Empty.setVisibility(View.GONE);
			}else{
				listView.setVisibility(View.GONE);
				rl_Empty.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}


	/**
	 * 获取本地收藏和最近浏览的
	 * */
	private void getLoaclData() {
		new Thread() {
			@Override
			public void run() {
				// Only rows with item_type '1' are read, newest visit first.
				String sql = "select * from recently_viewed where item_type='1' order by visited_time desc";
				Cursor cursor = db.rawQuery(sql, null);
				// The header is added before the query results, so this group always has a header
				// even when the cursor is empty. For example, with no history the group
				// contributes one row, the header alone.
				TopicRecipesInfo info1 = new TopicRecipesInfo();
				info1.type = 1;
				info1.type_name = "最近浏览";
				recently_data.add(info1);
				while (cursor.moveToNext()) {
					TopicRecipesInfo info = new TopicRecipesInfo();
					info.type_name="最近浏览";
					info.id = cursor.getString(cursor.getColumnIndex("id"));
					info.titlepic = cursor.getString(cursor.getColumnIndex("photo"));
					info.title = cursor.getString(cursor.getColumnIndex("name"));
					info.rate = cursor.getFloat(cursor.getColumnIndex("rate"));
					info.is_video = cursor.getInt(cursor.getColumnIndex("is_video"));
					info.step = cursor.getString(cursor.getColumnIndex("cook_step"));
					info.make_time = cursor.getString(cursor.getColumnIndex("cook_time"));
					info.kouwei = cursor.getString(cursor.getColumnIndex("dish_kouwei"));
					info.gongyi = cursor.getString(cursor.getColumnIndex("cook_gongyi"));
					// did_num and _type are read only when the table has those columns.
					// getColumnIndex returns -1 otherwise, leaving the fields at their defaults.
					if(cursor.getColumnIndex("did_num") != -1){
						info.did_num = cursor.getString(cursor.getColumnIndex("did_num"));
					}
					if(cursor.getColumnIndex("_type") != -1){
						info.recipe_type = cursor.getInt(cursor.getColumnIndex("_type"));
					}
					info.type = 0;
					recently_data.add(info);
					// Matching is by title plus group name, not id. A recipe picked earlier under
					// "最近浏览" is therefore not pre-checked under "我的收藏", and two recipes with the
					// same title in one group are both checked.
					for (TopicRecipesInfo topicRecipesInfo : recipesInfos) {
						if(topicRecipesInfo.title.equals(info.title)&&topicRecipesInfo.type_name.equals(info.type_name)){
							info.isCheck = true;
						}
					}
				}
				cursor.close();
				// Posting after the first query lets the recently viewed group appear before the
				// favourites query finishes; the second add_data rebuilds the list with both
				// groups.
				handlder.sendEmptyMessage(add_data);

				String sql2 = "select * from collection where item_type='1' order by operation_time desc";
				Cursor cursor2 = db.rawQuery(sql2, null);
				TopicRecipesInfo info2 = new TopicRecipesInfo();
				info2.type = 1;
				info2.type_name = "我的收藏";
				collection_data.add(info2);
				while (cursor2.moveToNext()) {
					TopicRecipesInfo info = new TopicRecipesInfo();
					info.type_name= "我的收藏";
					info.id = cursor2.getString(cursor2.getColumnIndex("id"));
					info.titlepic = cursor2.getString(cursor2.getColumnIndex("photo"));
					info.title = cursor2.getString(cursor2.getColumnIndex("name"));
					info.rate = cursor2.getFloat(cursor2.getColumnIndex("rate"));
					info.is_video = cursor2.getInt(cursor2.getColumnIndex("is_video"));
					info.step = cursor2.getString(cursor2.getColumnIndex("cook_step"));
					info.make_time = cursor2.getString(cursor2.getColumnIndex("cook_time"));
					info.kouwei = cursor2.getString(cursor2.getColumnIndex("dish_kouwei"));
					info.gongyi = cursor2.getString(cursor2.getColumnIndex("cook_gongyi"));
					if(cursor2.getColumnIndex("did_num") != -1){
						info.did_num = cursor2.getString(cursor2.getColumnIndex("did_num"));
					}
					if(cursor2.getColumnIndex("_type") != -1){
						info.recipe_type = cursor2.getInt(cursor2.getColumnIndex("_type"));
					}
					collection_data.add(info);
					// type is set after the item is added, which still takes effect because the
					// list holds the same object.
					info.type = 0;
					for (TopicRecipesInfo topicRecipesInfo : recipesInfos) {
						if(topicRecipesInfo.title.equals(info.title)&&topicRecipesInfo.type_name.equals(info.type_name)){
							info.isCheck = true;
						}
					}
				}
				cursor2.close();
				handlder.sendEmptyMessage(add_data);
			}
		}.start();

	}


	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		int id = v.getId();
		if (id == R.id.ll_title_back) {
			finish();
		} else if (id == R.id.tv_title_right) {
			MobclickAgent.onEvent(this, "importRecipe", "select_ok_click");
			Intent intent = new Intent();
			// The checked items go back under the "recipes" extra with result code 101, which the
			// caller has to check for.
			ArrayList<TopicRecipesInfo> aList = topicRecipesListAdapter.getCheckList();
			intent.putExtra("recipes",  aList);
			setResult(101,intent);
			finish();
		} else if (id == R.id.ll_search) {
			showSearch();
		}
	}

	private void showSearch() {
		// The dialog is built once and reused; later calls only show it again.
		if (search_dlg == null) {
			search_dlg = new Dialog(TopicListActivity.this,R.style.login_translucent);
			search_dlg.setContentView(R.layout.activity_recipes_search);
			Window window = search_dlg.getWindow();
			window.setWindowAnimations(R.style.SearchWindowsAnim);
			et_search_key = (EditText) search_dlg.findViewById(R.id.et_search_key);
			et_search_key.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					s.toString();
				}
			});

			search_dlg.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface arg0) {
					// Hides the search bar while the dialog is showing.
					ll_search.setVisibility(View.GONE);
				}
			});
			search_dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface arg0) {

				}
			});
			VdsAgent.showDialog(search_dlg);
		} else {
			VdsAgent.showDialog(search_dlg);
		}
	}

	/** 加载我发布的 **/
	private void loadMyRecipeFromNetwork() {
		// Only the first page is requested, so published recipes beyond it are not listed.
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("page","1");
		data.put("format", "json");
		UILApplication.volleyHttpClient.post("http://api.cookbook.example/v6/my_recipe_new.php",
				PublishedRecipeResult.class, data, new BaseResponseListener(TopicListActivity.this, "") {
					@Override
					public void onBaseResponse(Object result) {
						PublishedRecipeResult info_recipe = (PublishedRecipeResult) result;
						if (info_recipe != null && info_recipe.data != null && info_recipe.data.size() > 0) {

							TopicRecipesInfo info1 = new TopicRecipesInfo();
							info1.type = 1;
							info1.type_name = "我的发布";
							net_data.add(info1);
							for (int i = 0; i < info_recipe.data.size(); i++) {
								RecipeData recipeData = info_recipe.data.get(i);
								// Only items with checked "1" and is_recipe 1 are offered; all
								// others are skipped.
								if("1".equals(recipeData.checked) && recipeData.is_recipe == 1){
									TopicRecipesInfo info = new TopicRecipesInfo();
									info.type=0;
									info.type_name= "我的发布";
									info.id = recipeData.id;
									info.titlepic = recipeData.titlepic;
									info.title = recipeData.title;
									try {
										// A rate string that does not parse as a float, such as
										// "4.5x", gives a rate of 0 rather than dropping the
										// recipe.
										info.rate = Float.parseFloat(recipeData.rate);
									} catch (NumberFormatException e) {
										info.rate = 0;
									}
									info.step = recipeData.step;
									info.make_time = recipeData.make_time;
									info.kouwei = recipeData.kouwei;
									info.gongyi = recipeData.gongyi;
									info.did_num = recipeData.did_num;
									info.recipe_type = recipeData.recipe_type;
									for (TopicRecipesInfo topicRecipesInfo : recipesInfos) {
										if(topicRecipesInfo.title.equals(info.title)&&topicRecipesInfo.type_name.equals(info.type_name)){
											info.isCheck = true;
										}
									}
									net_data.add(info);
								}
							}
							// If nothing qualified, net_data holds only its header, and clearing
							// it keeps an empty "我的发布" group off the list. For example, five
							// returned items with none checked leave size 1, so the list is
							// cleared.
							if (net_data != null&& net_data.size()==1) {
								net_data.clear();
							}
							// Sent only when the response carried data. A null or empty response
							// posts nothing, leaving the local groups as they are.
							handlder.sendEmptyMessage(add_data);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// The toast appears only when no HTTP response arrived at all, as with a
						// timeout or no connection; error statuses returned by the server pass
						// silently.
						if (error.networkResponse == null) {
							Toast toast = Toast.makeText(TopicListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
							VdsAgent.showToast(toast);
						}
					}
				});
	}


	@Override
	protected void onResume() {
		// The page start and show event are logged before super.onResume. They are matched by
		// onPageEnd in onPause, so the pair brackets the time the "importRecipe" page is visible.
		MobclickAgent.onPageStart("importRecipe");
		MobclickAgent.onEvent(TopicListActivity.this, "importRecipe", "page_show");
		super.onResume();		//统计时长
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("importRecipe");
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
