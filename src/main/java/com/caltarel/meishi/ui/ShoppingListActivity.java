/*
 * Shows a two-page shopping list and an add mode for typing new items. Tapping the add row slides
 * the whole page up by the title bar's height and shows a search panel and the keyboard. A
 * suggestion list fills first with hot words, then with words related to the typed text; both are
 * fetched by POST through the shared Volley client. Text takes the form 'name : count', and
 * picking a suggestion or pressing the count button inserts the ' : ' separator. Saving, by the
 * finish button or Enter, inserts one row into the shopping_list table, reloads both pager pages
 * and slides the page back down; clearing deletes every row after a confirm dialog.
 */
package com.caltarel.meishi.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.R;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.adapter.MaterialHotWordsAdapter;
import com.caltarel.meishi.adapter.ShoppinglistPagerAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.MaterialHotWordInfo;
import com.caltarel.meishi.netresponse.MaterialHotWordsResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.ScrollViewOnSizeChange;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.HashMap;

/**
 * Acts as the click listener for the tabs and the count, finish, back and clear buttons, and as
 * the key listener for the input field, so Enter saves.
 */
public class ShoppingListActivity extends BaseActivity implements View.OnClickListener,View.OnKeyListener {
	private TextView tv_back;
	TextView tv_tab_qingdan,tv_tab_caipu;
	ShoppinglistPagerAdapter adapter;
	ViewPager viewpager;
	TextView tv_bt_add_count,tv_bt_add_over;
	View header_shoppinglist;
	SQLiteDatabase db;
	DataBaseHelper dbhelper;
	private View tv_clear_all;
	View tv_cancel_add_material;
	View ll_parent;
	View rl_title_activity_shoppinglist;
	View ll_search_content,	ll_tv_add_material;
	EditText edittext_add_material;
	ScrollViewOnSizeChange scrollview;
	ListView lv_add_material_recommend,lv_search_guessing_word,lv_shoppinglist;
	TextView tv_listview_title;

	/**
	 * Suggestion last picked from the list; saveMaterial copies its id and is_c only while the
	 * typed name still equals its t, and the handler's close path sets it back to null.
	 */
	MaterialHotWordInfo select_info_from_net;
	/**
	 * Latest hot-word response, kept so that clearing the input can show hot words again without a
	 * new request.
	 */
	MaterialHotWordsResult materialHotWordsResult;
	InputMethodManager inputMethodManager;
	int guessing_word_request_code;
	/**
	 * Time in ms of the last related-word request; afterTextChanged sends a new one only if more
	 * than 100 ms have passed since then.
	 */
	long guessing_word_loading_time;
	/**
	 * Adapter now bound to the suggestion list; the item click reads records from it, so each
	 * replacement is paired with setAdapter to keep the two in step.
	 */
	MaterialHotWordsAdapter searchGuessingWordAdapter;
	MaterialHotWordsResult searchGuessingWordResult;
	/**
	 * Flips on each Enter key event that onKey sees.
	 */
	boolean is_enter_called;
	/**
	 * Handed to the scroll view in onCreate; a message with what -1 leaves add mode the way a save
	 * does, and also hides the keyboard and forgets the picked suggestion.
	 */
	Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				rl_title_activity_shoppinglist.setVisibility(View.VISIBLE);
				// Starts one title height above and slides back to 0, reversing the upward slide
				// of the add-row click; the title is made visible first so it moves in with the
				// page.
				TranslateAnimation translateAnimation = new TranslateAnimation(0,0,-rl_title_activity_shoppinglist.getHeight(),0);
				// Fill-after holds the end position until clearAnimation in onAnimationEnd drops
				// it, once the views are reset.
				translateAnimation.setFillEnabled(true);
				translateAnimation.setFillAfter(true);
				translateAnimation.setDuration(200);
				translateAnimation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						ll_search_content.setVisibility(View.GONE);

						// pager_views is indexed by pager position, so this is the list on the
						// page now on screen, the one the add-row click hid.
						View parentView = adapter.pager_views.get(viewpager.getCurrentItem());
						View lv_shoppinglist = parentView.findViewById(R.id.lv_shoppinglist);
						lv_shoppinglist.setVisibility(View.VISIBLE);
						ll_parent.clearAnimation();
						// Clearing the text runs afterTextChanged's empty branch, which may bind
						// hot words just before the lines below replace them with an empty
						// adapter.
						edittext_add_material.setText("");
						tv_listview_title.setText("热门食材");
						searchGuessingWordAdapter = new MaterialHotWordsAdapter(ShoppingListActivity.this, null);
						lv_search_guessing_word.setAdapter(searchGuessingWordAdapter);
						if(inputMethodManager.isActive()){
							inputMethodManager.hideSoftInputFromWindow(edittext_add_material.getWindowToken(), 0);
						}
						select_info_from_net = null;
					}
				});
				ll_parent.startAnimation(translateAnimation);
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * is_first lets onResume skip its reload on the first resume, right after onCreate built the
	 * pages; later reloads also need is_hidden false, which onCreate sets.
	 */
	boolean is_first = true,is_hidden =true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// Clears the ad flag when this page is the one the top ad targets; showTopGroundAdv in
		// onResume repeats the check and then shows the ad.
		if("gouwuqingdan".equals(TopGroundAD.getInstance().getShowPage())){
			TopGroundAD.PAGE_CHANGED = false;
		}

		setContentView(R.layout.activity_shoppinglist);
		is_hidden = false;
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		dbhelper = DataBaseHelper.instance(this);
		// This one handle serves both the insert in saveMaterial and the delete in the clear
		// dialog.
		db = dbhelper.getReadableDatabase();

		viewpager = (ViewPager) findViewById(R.id.viewpager);
		adapter = new ShoppinglistPagerAdapter(this);
		viewpager.setAdapter(adapter);
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				switch (arg0) {
				case 0:
					tv_tab_caipu.setTextColor(0xffffffff);
					tv_tab_caipu.setBackgroundResource(R.drawable.topbar1);
					// Padding is 10 by 5 scaled by density/160 in integer math, multiplying first
					// so that small values do not round down to 0; with density 320 this gives 20
					// and 10 px.
					tv_tab_caipu.setPadding(10 * density / 160,
							5 * density / 160, 10 * density / 160,
							5 * density / 160);
					tv_tab_qingdan.setTextColor(getResources().getColor(
							R.color.light_red));
					tv_tab_qingdan.setBackgroundResource(R.drawable.topbar2);
					tv_tab_qingdan.setPadding(10 * density / 160, 5
							* density / 160, 10 * density / 160,
							5 * density / 160);
					break;
				case 1:
					tv_tab_caipu.setTextColor(getResources().getColor(
							R.color.light_red));
					tv_tab_caipu.setBackgroundResource(R.drawable.topbar11);
					tv_tab_caipu.setPadding(10 * density / 160,
							5 * density / 160, 10 * density / 160,
							5 * density / 160);
					tv_tab_qingdan.setTextColor(0xffffffff);
					tv_tab_qingdan.setBackgroundResource(R.drawable.topbar22);
					tv_tab_qingdan.setPadding(10 * density / 160, 5
							* density / 160, 10 * density / 160,
							5 * density / 160);
					break;
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		ll_parent = findViewById(R.id.ll_parent);
		scrollview = (ScrollViewOnSizeChange) findViewById(R.id.scrollview);
		scrollview.setHandler(mHandler);

		tv_tab_qingdan = (TextView) ll_parent
				.findViewById(R.id.tv_tab_gouwuqingdan);
		tv_tab_caipu = (TextView) ll_parent
				.findViewById(R.id.tv_tab_xiangguancaipu);
		tv_tab_qingdan.setOnClickListener(this);
		tv_tab_caipu.setOnClickListener(this);
		rl_title_activity_shoppinglist = ll_parent.findViewById(R.id.rl_title_activity_shoppinglist);
		tv_cancel_add_material = findViewById(R.id.tv_cancel_add_material);
		ll_search_content = findViewById(R.id.ll_search_content);

		ll_tv_add_material = findViewById(R.id.ll_tv_add_material);
		ll_tv_add_material.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hot words are requested on every entry to add mode, even when an earlier
				// response is still kept.
				loadHotWords();

				MobclickAgent.onEvent(ShoppingListActivity.this, "msj4_shoppingList", "beginEditing");


				View parentView = adapter.pager_views.get(viewpager.getCurrentItem());
				View lv_shoppinglist = parentView.findViewById(R.id.lv_shoppinglist);
				// Only the current page's list is hidden, so the search panel takes its place; the
				// other page is left as it is.
				lv_shoppinglist.setVisibility(View.GONE);
				
				ll_search_content.setVisibility(View.VISIBLE);

				// Slides the whole page up by the title height over 200 ms so the search panel
				// ends up at the top; the title is hidden only once the slide ends.
				TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,-rl_title_activity_shoppinglist.getHeight());
				translateAnimation.setFillEnabled(true);
				translateAnimation.setFillAfter(true);
				translateAnimation.setDuration(200);
				translateAnimation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						rl_title_activity_shoppinglist.setVisibility(View.GONE);
						ll_parent.clearAnimation();
						MobclickAgent.onEvent(ShoppingListActivity.this, "msj4_shoppingList");
						// Focus is taken first, because showSoftInput acts on the view that has
						// focus.
						edittext_add_material.requestFocus();
						inputMethodManager.showSoftInput(edittext_add_material, InputMethodManager.SHOW_FORCED);
					}
				});
				ll_parent.startAnimation(translateAnimation);

			}
		});


		tv_cancel_add_material.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(ShoppingListActivity.this, "msj4_shoppingList", "endEditing");
				// This listener only logs and hides the keyboard; the search panel stays visible.
				if(inputMethodManager.isActive()){
					inputMethodManager.hideSoftInputFromWindow(edittext_add_material.getWindowToken(), 0);
				}
			}
		});

		edittext_add_material = (EditText) findViewById(R.id.edittext_add_material);
		edittext_add_material.setOnKeyListener(this);
		edittext_add_material.addTextChangedListener(new TextWatcher() {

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
				// Non-empty text empties the list at once and asks for related words; empty text
				// falls back to the kept hot words.
				if(s.toString().length()>0){

					tv_listview_title.setText(s.toString() + " 相关的食材");
					searchGuessingWordAdapter = new MaterialHotWordsAdapter(ShoppingListActivity.this, null);
					lv_search_guessing_word.setAdapter(searchGuessingWordAdapter);
					// The count button only adds a separator, so it is on while the text has no
					// ':' yet; once picking 'egg' sets 'egg : ', it turns off.
					if (!s.toString().contains(":")) {
						tv_bt_add_count.setClickable(true);
						tv_bt_add_count.setTextColor(getResources().getColor(R.color.light_red));
					} else {
						tv_bt_add_count.setClickable(false);
						tv_bt_add_count.setTextColor(getResources().getColor(
								R.color.color_6d));
					}

					// Throttle: typing 'e' and then 'eg' 50 ms apart sends only the first request,
					// since 50 is not over 100; the stored time moves only when a request is sent,
					// and nothing is sent while offline.
					long time = System.currentTimeMillis();
					if(isNetWork(ShoppingListActivity.this)&&time - guessing_word_loading_time > 100){
						guessing_word_loading_time = time;
						// The whole text, separator and count included, is sent as q.
						loadGuessingWord(s.toString());
					}
				}else{
					// If hot words have not arrived yet, the list keeps the empty adapter set
					// while text was present.
					if(materialHotWordsResult!=null&&materialHotWordsResult.hot_words!=null){
						tv_listview_title.setText("热门食材");
						searchGuessingWordAdapter = new MaterialHotWordsAdapter(ShoppingListActivity.this, materialHotWordsResult.hot_words);
						lv_search_guessing_word.setAdapter(searchGuessingWordAdapter);
					}
					tv_bt_add_count.setClickable(false);
					tv_bt_add_count.setTextColor(getResources().getColor(
							R.color.color_6d));
				}

			}
		});

		lv_search_guessing_word = (ListView) findViewById(R.id.lv_search_guessing_word);
		lv_search_guessing_word.setPadding(UIUtil.dip2px(this, 10), 0, UIUtil.dip2px(this, 10), 0);
		lv_search_guessing_word.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Checks whether the header still shows the hot-word title, to tag the click as
				// hot or related; contains also holds when the header text is empty.
				if("热门食材".contains(tv_listview_title.getText().toString())){
					MobclickAgent.onEvent(ShoppingListActivity.this, "msj4_shoppingList","hotClick");
				}else{
					MobclickAgent.onEvent(ShoppingListActivity.this, "msj4_shoppingList","relateClick");
				}
				// position indexes the adapter bound now, which is why searchGuessingWordAdapter
				// is reassigned with every setAdapter.
				select_info_from_net = searchGuessingWordAdapter.records.get(position);
				String keywords = select_info_from_net.t;
				String append_words = keywords + " : ";
				// For t = 'egg' this sets 'egg : ' with the cursor at the end, ready for the
				// count; setText also runs afterTextChanged, which turns the count button off and
				// may request related words for that text.
				edittext_add_material.setText(append_words);
				edittext_add_material.setSelection(append_words.length());
			}
		});


		tv_listview_title = (TextView) findViewById(R.id.tv_listview_title);
		tv_bt_add_count = (TextView) findViewById(R.id.tv_bt_add_count);
		// The count button starts off, and only afterTextChanged turns it on.
		tv_bt_add_count.setClickable(false);
		tv_bt_add_count.setTextColor(getResources().getColor(R.color.color_6d));
		tv_bt_add_count.setOnClickListener(this);
		tv_bt_add_over = (TextView) findViewById(R.id.tv_bt_add_over);
		tv_bt_add_over.setOnClickListener(this);

		tv_clear_all = ll_parent.findViewById(R.id.tv_clear_all);
		tv_back = (TextView) ll_parent.findViewById(R.id.tv_pre_title);
		// The back label shows a title built from the launching intent.
		tv_back.setText(StringUtil.getPreTitle(getIntent()));

		ll_parent.findViewById(R.id.ll_title_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ShoppingListActivity.this.finish();
					}
				});
		tv_back.setOnClickListener(this);
		tv_clear_all.setOnClickListener(this);
	}

	/**
	 * Fetches words related to keywords; a missing or empty list leaves the suggestion list as
	 * afterTextChanged left it, which is empty.
	 */
	private void loadGuessingWord(String keywords) {
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("q", keywords);
		UILApplication.volleyHttpClient.post(
				"http://api.cookbook.example/v2/sc_rel2.php",
				MaterialHotWordsResult.class, data,
				new BaseResponseListener(ShoppingListActivity.this, "") {

					@Override
					public void onBaseResponse(Object response) {
						searchGuessingWordResult = (MaterialHotWordsResult) response;
						if(searchGuessingWordResult!=null&&searchGuessingWordResult.hot_words!=null&&searchGuessingWordResult.hot_words.size()!=0){
							searchGuessingWordAdapter = new MaterialHotWordsAdapter(
									ShoppingListActivity.this,
									searchGuessingWordResult.hot_words);
							lv_search_guessing_word.setAdapter(searchGuessingWordAdapter);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						// A failed request is reported only by a short toast, and the list stays
						// unchanged.
						Toast.makeText(ShoppingListActivity.this, "吃得太撑，稍后再试吧",
								Toast.LENGTH_SHORT).show();
					}
				});

	}

	/**
	 * Posts format=json and ih=1, with ih also in the URL; the result is kept in
	 * materialHotWordsResult and shown under the hot-word title, and unlike loadGuessingWord it is
	 * bound even when its list is empty.
	 */
	private void loadHotWords() {

		HashMap<String, String> data = new HashMap<String, String>();
		data.put("format", "json");
		data.put("ih", "1");
		UILApplication.volleyHttpClient.post(
				"http://api.cookbook.example/v2/sc_rel2.php?ih=1",
				MaterialHotWordsResult.class, data,
				new BaseResponseListener(ShoppingListActivity.this, "") {

					@Override
					public void onBaseResponse(Object response) {
						materialHotWordsResult = (MaterialHotWordsResult) response;
						if(materialHotWordsResult!=null&&materialHotWordsResult.hot_words!=null){
							tv_listview_title.setText("热门食材");
							searchGuessingWordAdapter = new MaterialHotWordsAdapter(
									ShoppingListActivity.this, materialHotWordsResult.hot_words);
							lv_search_guessing_word.setAdapter(searchGuessingWordAdapter);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						Toast.makeText(ShoppingListActivity.this, "吃得太撑，稍后再试吧",
								Toast.LENGTH_SHORT).show();
					}
				});

	}

	/**
	 * Parses the input as 'name : count' and saves it as an entry of type 'other', then reloads
	 * both pages and leaves add mode.
	 */
	private void saveMaterial() {
		String add_material = edittext_add_material.getEditableText().toString();

		if(add_material!=null){
			// Trimming first sends whitespace-only input to the 'enter item and amount' toast
			// below.
			add_material = add_material.trim();
			if (add_material.length() > 0) {
				// split drops trailing empty parts: 'egg : 3' gives ['egg ', ' 3'], so the name is
				// 'egg' and the count '3'; 'egg :' gives ['egg '] and no count column; 'a:b:c'
				// keeps only 'a' and 'b'.
				String[] add_materials = add_material.split(":");
				if (add_materials.length == 0) {
					Toast.makeText(this,"请输入要添加的食材和数量。", Toast.LENGTH_SHORT).show();
					return;
				}
				ContentValues values = new ContentValues();
				values.put("dish_id", 0);
				values.put("dish_name", "其他");
				// Index 0 exists here, because text made only of ':' gives no parts and is
				// rejected above.
				values.put("material_name", add_materials[0]
						.trim());
				if (add_materials.length > 1) {
					values.put("material_count",
							add_materials[1].trim());
				}
				values.put("material_type_name", "其他");
				// The picked suggestion's id and is_c are used only if the typed name matches its
				// t exactly after trimming; typing 'eggs' after picking 'egg' stores material_id 0
				// and an empty is_c.
				if(select_info_from_net!=null){
					if(add_materials[0].trim()!=null&&add_materials[0].trim().equals(select_info_from_net.t)){
						values.put("is_c", select_info_from_net.is_c);
						values.put("material_id", select_info_from_net.i);
					}else{
						values.put("material_id",
								0);
						values.put("is_c", "");
					}
				}else{
					values.put("material_id",
							0);
					values.put("is_c", "");
				}
				// New rows start as not bought.
				values.put("bought", 0);
				db.insert("shopping_list", null,
						values);
				// Both pages are reloaded from the database after the insert.
				adapter.loadView(0);
				adapter.loadView(1);

				// Unlike the handler's close path, this path hides the keyboard before the slide
				// rather than after it.
				inputMethodManager.hideSoftInputFromWindow(edittext_add_material.getWindowToken(), 0);

				rl_title_activity_shoppinglist.setVisibility(View.VISIBLE);
				// The same downward slide as the handler's case -1, without resetting
				// select_info_from_net.
				TranslateAnimation translateAnimation = new TranslateAnimation(0,0,-rl_title_activity_shoppinglist.getHeight(),0);
				translateAnimation.setFillEnabled(true);
				translateAnimation.setFillAfter(true);
				translateAnimation.setDuration(200);
				translateAnimation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						ll_search_content.setVisibility(View.GONE);

						View parentView = adapter.pager_views.get(viewpager.getCurrentItem());
						View lv_shoppinglist = parentView.findViewById(R.id.lv_shoppinglist);
						lv_shoppinglist.setVisibility(View.VISIBLE);
						ll_parent.clearAnimation();
						edittext_add_material.setText("");
						tv_listview_title.setText("热门食材");
						searchGuessingWordAdapter = new MaterialHotWordsAdapter(ShoppingListActivity.this, null);
						lv_search_guessing_word.setAdapter(searchGuessingWordAdapter);
					}
				});
				ll_parent.startAnimation(translateAnimation);


			}else{
				Toast.makeText(this,"请输入要添加的食材和数量。", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(this,"请输入要添加的食材和数量。", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("msj4_shoppingList");
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!is_first) {
			if (!is_hidden) {
				if (adapter != null) {
					adapter.loadView(0);
					adapter.loadView(1);
				}
			}
		}
		// Marks the page start for analytics, paired with onPageEnd in onPause.
		MobclickAgent.onPageStart("msj4_shoppingList");
		MobclickAgent.onEvent(this, "msj4_shoppingList");

		is_first = false;
		showTopGroundAdv();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_tab_gouwuqingdan) {
			MobclickAgent.onEvent(this, "msj4_shoppingList", "switchClick_0");
			// Tapping the list tab moves to page 1; onPageSelected applies the same styles again
			// when the page changes.
			viewpager.setCurrentItem(1, true);
			tv_tab_caipu.setTextColor(getResources().getColor(
					R.color.light_red));
			tv_tab_caipu.setBackgroundResource(R.drawable.topbar11);
			tv_tab_caipu.setPadding(10 * density / 160, 5 * density / 160,
					10 * density / 160, 5 * density / 160);
			tv_tab_qingdan.setTextColor(0xffffffff);
			tv_tab_qingdan.setBackgroundResource(R.drawable.topbar22);
			tv_tab_qingdan.setPadding(10 * density / 160, 5 * density / 160,
					10 * density / 160, 5 * density / 160);
		} else if (id == R.id.tv_tab_xiangguancaipu) {
			MobclickAgent.onEvent(this, "msj4_shoppingList", "switchClick_1");
			viewpager.setCurrentItem(0, true);
			tv_tab_caipu.setTextColor(0xffffffff);
			tv_tab_caipu.setBackgroundResource(R.drawable.topbar1);
			tv_tab_caipu.setPadding(10 * density / 160, 5 * density / 160,
					10 * density / 160, 5 * density / 160);
			tv_tab_qingdan.setTextColor(getResources().getColor(
					R.color.light_red));
			tv_tab_qingdan.setBackgroundResource(R.drawable.topbar2);
			tv_tab_qingdan.setPadding(10 * density / 160, 5 * density / 160,
					10 * density / 160, 5 * density / 160);
		} else if (id == R.id.tv_bt_add_count) {
			// Appending fires afterTextChanged, which sees the ':' and turns the button off
			// anyway; the lines below do it at once.
			edittext_add_material.getEditableText().append(" : ");
			tv_bt_add_count.setClickable(false);
			tv_bt_add_count.setTextColor(getResources().getColor(
					R.color.color_6d));
		} else if (id == R.id.tv_bt_add_over) {
			// The success event is logged before saveMaterial runs, so it is also logged when
			// saveMaterial rejects empty input.
			MobclickAgent.onEvent(this, "msj4_shoppingList",
					"addMaterialSuccess");
			saveMaterial();
		} else if (id == R.id.tv_pre_title) {
			MobclickAgent.onEvent(this, "msj4_shoppingList", "top_left_back");
			finish();
		} else if (id == R.id.tv_clear_all) {
			MobclickAgent.onEvent(this, "msj4_shoppingList", "emptyClick");
			// Amounts to: data is not null and not empty; otherwise a 'nothing to delete' toast is
			// shown.
			if (adapter.data!=null&&(adapter.data==null||adapter.data.size()!=0)) {

				new MessageDialog(this).setMessage("是否清除全部？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								dialog.dismiss();
								// A null where clause deletes every row of shopping_list.
								db.delete("shopping_list",null, null);
								Toast toast = Toast.makeText(ShoppingListActivity.this,
										"清除完毕", Toast.LENGTH_LONG);
								if (toast instanceof Toast) {
									// The toast is shown through VdsAgent.showToast rather than by
									// calling show directly.
									VdsAgent.showToast(toast);
								} else {
									toast.show();
								}
								if (adapter != null) {
									adapter.loadView(0);
									adapter.loadView(1);
								}

							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).show();
			} else {
				Toast toast = Toast.makeText(this, "没有内容需要删除!",
						Toast.LENGTH_SHORT);
				if (toast instanceof Toast) {
					VdsAgent.showToast(toast);
				} else {
					toast.show();
				}
			}
		}
	}


	/**
	 * Shows the top ad only when this page is its target and IS_SHOW is set; PAGE_CHANGED is
	 * cleared whenever this page is the target.
	 */
	public void showTopGroundAdv(){
		if("gouwuqingdan".equals(TopGroundAD.getInstance().getShowPage()) ){
			TopGroundAD.PAGE_CHANGED = false;
			if(TopGroundAD.getInstance().IS_SHOW){
				TopGroundAD.getInstance().showGroundAD(ShoppingListActivity.this, "msj4_topItems");
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean is_key_deal = false;
		// Returning true for Enter keeps the key from the field's default handling; other keys
		// return false and are handled as usual.
		if(keyCode == KeyEvent.KEYCODE_ENTER){
			is_key_deal = true;
			// Enter arrives as a down/up pair; save only on every other call
			if(!is_enter_called){
				saveMaterial();
			}

			is_enter_called = !is_enter_called;
		}
		return is_key_deal;
	}


}
