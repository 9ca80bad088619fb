/*
 * Shows a list of search keywords, passed in the launching intent as a JSON string, either as
 * titled groups of grid cells or as one flat grid, and opens a recipe search for the tapped
 * keyword. onCreate reads the intent extras and finishes at once when the content is null or
 * empty. Otherwise it starts a background thread that parses the JSON and then posts the matching
 * show method to the UI thread. The st extra picks the layout: 1 means grouped (initData then
 * showList), 0 means flat (initData2 then showList2). Taps check the network first and otherwise
 * show a toast.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.LanmuMaterialListAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.LanmuMaterialSubCategoryInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.zz.OldVersionProxy;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanmuMaterialListActivity extends BaseActivity {

	public static final String TAG = "msj4_new_categoryDetail";
	
	LinearLayout ll_title_back;
	View true_title;
	TextView tv_back,tv_title;
	LinearLayout ll_scrollview;
	String pre_title,title,content;
	/**
	 * Layout switch from the intent, defaulting to 0; any value other than 0 or 1 leaves the page
	 * empty.
	 */
	int st;
	ArrayList<LanmuMaterialSubCategoryInfo> list_subCategoryInfo;
	ArrayList<String> list;
	/**
	 * Cleared in onDestroy so the parsing thread skips posting its UI update when the activity has
	 * been destroyed meanwhile.
	 */
	boolean is_activity_active;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lanmu_material_list);
		is_activity_active = true;
		pre_title = getIntent().getStringExtra("pre_title");
		title = getIntent().getStringExtra("title");
		st = getIntent().getIntExtra("st",0);
		content= getIntent().getStringExtra("content");
		if(content==null||"".equals(content)){
			finish();
			return;
		}
		ll_scrollview = (LinearLayout)findViewById(R.id.ll_scrollview);
		true_title = findViewById(R.id.true_title);
		ll_title_back = (LinearLayout)true_title.findViewById(R.id.ll_title_back);
		tv_back = (TextView)true_title.findViewById(R.id.tv_back);
		tv_title = (TextView)true_title.findViewById(R.id.tv_title);
		ll_title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		tv_back.setText(StringUtil.getPreTitle(getIntent()));
		tv_title.setText(title);
		new Thread(){
			public void run() {
				try {
					// Waits 200 ms before parsing; an interrupt only prints the stack trace, and
					// parsing continues.
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(st==1){
					initData();
					if(is_activity_active){
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								showList();
							}
						});
					}
				}else if(st==0){
					initData2();
					if(is_activity_active){
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								showList2();
							}
						});
					}
				}
			};
		}.start();
	}
	/**
	 * 显示列表
	 */
	private void showList() {
		if(list_subCategoryInfo!=null&&list_subCategoryInfo.size()>0){
			for(int i=0;i<list_subCategoryInfo.size();i++){
				addSubCategory(list_subCategoryInfo.get(i));
				
			}
		}
		
	}
	/**
	 * 显示列表
	 */
	private void showList2() {
		if(list!=null&&list.size()>0){
			View.inflate(this, R.layout.gridview_lanmu_material_list, ll_scrollview);
			GridView gridview = (GridView) ll_scrollview.findViewById(R.id.gridview);
			// Cell size is a quarter of the width left after subtracting 32*density/160; for
			// displayWidth 1080 and density 480 that is (1080 - 96) / 4 = 246.
			int h = (int) ((displayWidth-32.0F*density/160.0F)/4.0F);
			LanmuMaterialListAdapter adapter = new LanmuMaterialListAdapter(this, list,h);
			gridview.setAdapter(adapter);
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent,final View view, final int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);
					if(isNetWork(LanmuMaterialListActivity.this)){
						// position indexes the same list the adapter was built from, so it maps
						// directly to the tapped keyword.
						String keywords = list.get(position);
						// TAG serves both as the analytics page name and as the event id, with the
						// keyword appended to the label.
						MobclickAgent.onEvent(LanmuMaterialListActivity.this, TAG, "itemClicked_"+keywords);
			    		OldVersionProxy.getInstance().startRecipeSearchResultActivity(LanmuMaterialListActivity.this, keywords, "", "fromList");
					}else{
						Toast toast = Toast.makeText(LanmuMaterialListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
						if (!(toast instanceof Toast)) {
							toast.show();
						} else {
							VdsAgent.showToast(toast);
						}
					}
				
				}
			});
		}
	}
	/**
	 * 初始化数据
	 */
	private void initData() {
		JSONObject obj;
		try {
			// Expects an array of objects such as [{"t":"Group","d":["a","b"]}], where t is the
			// group title and d its keywords.
			JSONArray item_array = new JSONArray(content);
			list_subCategoryInfo = new ArrayList<LanmuMaterialSubCategoryInfo>();
			for(int i=0;i<item_array.length();i++){
				obj = item_array.getJSONObject(i);
				LanmuMaterialSubCategoryInfo info = new LanmuMaterialSubCategoryInfo();
				info.t = obj.getString("t");
				JSONArray string_array = obj.getJSONArray("d");
				// This local list shadows the field used by the flat layout, so grouped parsing
				// leaves that field untouched.
				ArrayList<String> list = new ArrayList<String>();
				for(int m=0;m<string_array.length();m++){
					list.add(string_array.getString(m));
				}
				info.d = list;
				list_subCategoryInfo.add(info);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 初始化数据
	 */
	private void initData2() {
		try {
			// Expects a flat array of strings; on error the list holds the strings read before the
			// failure, or stays null.
			JSONArray string_array = new JSONArray(content);
			list = new ArrayList<String>();
			for(int i=0;i<string_array.length();i++){
				list.add(string_array.getString(i));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * 添加分组
	 * @param info 分组的实体
	 */
	private void addSubCategory(final LanmuMaterialSubCategoryInfo info) {
		// Groups without keywords are skipped, so no empty header row is added.
		if(info==null||info.d==null||info.d.size()<=0){
			return;
		}
		View sub_view = View.inflate(this, R.layout.subview_lanmu_material_list, null);
		TextView tv_sub_name = (TextView)sub_view.findViewById(R.id.tv_sub_name);
		int h = (int) ((displayWidth-32.0F*density/160.0F)/4.0F);
		// The group title cell is sized to the same square h as the grid cells.
		if(tv_sub_name.getLayoutParams()!=null){
			tv_sub_name.getLayoutParams().width = h;
			tv_sub_name.getLayoutParams().height = h;
		}
		tv_sub_name.setText(info.t);
		GridView gridview = (GridView) sub_view.findViewById(R.id.gridview);
		LanmuMaterialListAdapter adapter = new LanmuMaterialListAdapter(this, info.d,h);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent,final View view, final int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				if(isNetWork(LanmuMaterialListActivity.this)){
					String keywords = info.d.get(position);
					MobclickAgent.onEvent(LanmuMaterialListActivity.this, TAG, "itemClicked_"+keywords);
		    		OldVersionProxy.getInstance().startRecipeSearchResultActivity(LanmuMaterialListActivity.this, keywords, "", "fromList");
				}else{
					Toast toast = Toast.makeText(LanmuMaterialListActivity.this, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
					if (!(toast instanceof Toast)) {
						toast.show();
					} else {
						VdsAgent.showToast(toast);
					}
				}
			
			}
		});
		// Groups are appended in the order they appeared in the JSON.
		ll_scrollview.addView(sub_view);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		is_activity_active = false;
	}
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd(TAG);
		super.onPause();
	}
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onEvent(this, TAG);
		super.onResume();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch(keyCode){
			// Back finishes the activity, and the key event is still passed on to the superclass.
			case KeyEvent.KEYCODE_BACK:
				this.finish();
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
