/*
 * Shows a checkable list of the saved recipe menus and returns the chosen titles and ids to the
 * caller. load() reads the non-deleted rows of the local recipe table on a background thread and
 * drops the menu named by the "name" extra. It then passes the list to showMyRecipeList on the UI
 * thread, which builds MyAdapter. Each tap toggles a row's checkbox and mirrors the change into
 * the adapter's selected list. Confirming packs that list into the result intent.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.LocalRecipeInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class MyRecipeOperationActivity extends BaseActivity{
	SQLiteDatabase db;
	
	/**
	 * Set when the title extra equals the move title checked in onCreate; it makes selection
	 * single-choice.
	 */
	boolean is_move=false;
	
	private long currentTimeMillis;
	private MyAdapter adapter;
	
	DataBaseHelper dbhelper;
	
	
	boolean myrecipe_is_loading=false;
	/**
	 * Page 1 makes showMyRecipeList build a new adapter, and any later page appends to it; only
	 * onLoadMore raises this value.
	 */
	int myrecipe_current_page=1;
	
	private XListView lv_recipe;
	
	
	String name;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_recipe_operation);
		dbhelper=DataBaseHelper.instance(this);
		// This handle is also read from the background thread in load(), so it must be open before
		// load() runs.
		db=dbhelper.getReadableDatabase();
		// Must be present in the intent, because load() calls equals on it.
		name=getIntent().getStringExtra("name");
		TextView tv_cancel=(TextView) findViewById(R.id.tv_title_left);
		TextView tv_title=(TextView) findViewById(R.id.tv_title_middle);
		TextView tv_ok=(TextView) findViewById(R.id.tv_title_right);
		tv_title.setText(getIntent().getStringExtra("title"));
		
		tv_cancel.setText("取消");
		tv_ok.setText("确定");
		
		if("移动到菜单".equals(getIntent().getStringExtra("title"))){
			is_move=true;
		}
		
		lv_recipe=(XListView) findViewById(R.id.xlv_my_recipe);
		
		lv_recipe.setPullRefreshEnable(false);
		lv_recipe.setPullLoadEnable(false);
		
		lv_recipe.setXListViewListener(new LvListener());
		lv_recipe.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				CheckBox cb=(CheckBox) view.findViewById(R.id.cb_selecte);
				// list positions are offset by one for the list header
				if(is_move){
					// Move mode keeps at most one selection: checking a row first clears every
					// selection, and removeAll redraws the other rows unchecked.
					if(cb.isChecked()){
						cb.setChecked(false);
						adapter.removeSelected(position-1);
					}else{
						adapter.removeAll();
						cb.setChecked(true);
						adapter.addSelected(position-1);
					}
				}else{
					if(cb.isChecked()){
						cb.setChecked(false);
						adapter.removeSelected(position-1);
					}else{
						cb.setChecked(true);
						adapter.addSelected(position-1);
					}
				}
				
			}
		});
		
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		
		tv_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Intent intent=new Intent();
				// The adapter stays null until the first background load finishes, so tapping OK
				// earlier returns has_selected false.
				List<LocalRecipeInfo> selected_list=adapter==null?new ArrayList<LocalRecipeInfo>():adapter.getSelectedList();
				if(selected_list.size()>0){
					intent.putExtra("has_selected", true);
					// The two arrays are parallel and in selection order: picking B and then A
					// gives recipes [B, A] and ids [idB, idA].
					String[] recipess=new String[selected_list.size()];
					String[] ids=new String[selected_list.size()];
					int count=0;
					for(LocalRecipeInfo recipe:selected_list){
						recipess[count]=recipe.title;
						ids[count]=recipe.id;
						count++;
					}
					intent.putExtra("recipes", recipess);
					intent.putExtra("ids", ids);
				}else{
					intent.putExtra("has_selected", false);
				}
				// The caller is handed result code 2 whether or not anything was selected.
				setResult(2, intent);
				finish();
				MobclickAgent.onEvent(MyRecipeOperationActivity.this, "MyMenuSelect", "finish_click");
			}
		});
		
		load();
	}
	
	private void load() {
		myrecipe_is_loading=true;
		new Thread(new Runnable(){
			public void run() {
				MobclickAgent.onEvent(MyRecipeOperationActivity.this, "msj4_myFavorite", "sync_1");
				
				// Each row gives recipe_id, recipe_name and type; rows come back ordered by
				// is_mine.
				Cursor myrecipe_c=db.rawQuery("select * from recipe where deleted = ? order by is_mine",new String[]{"0"});
				final ArrayList<LocalRecipeInfo> list_myrecipe=new ArrayList<LocalRecipeInfo>();
				if (myrecipe_c!= null) {
					while (myrecipe_c.moveToNext()) {
						LocalRecipeInfo info = new LocalRecipeInfo();
						info.id = myrecipe_c.getString(myrecipe_c.getColumnIndex("recipe_id"));
						info.title = myrecipe_c.getString(myrecipe_c.getColumnIndex("recipe_name"));
						info.type=myrecipe_c.getInt(myrecipe_c.getColumnIndex("type"));
						info.item_type=0;
						if(info.item_type==0){
								list_myrecipe.add(info);
						}
					}
					myrecipe_c.close();
				}
				
				// leave out the menu this screen was opened from
				int count=-1;
				boolean found=false;
				for(LocalRecipeInfo info:list_myrecipe){
					count++;
					if(name.equals(info.title)){
						found=true;
						break;
					}
				}
				
				if(found){
					list_myrecipe.remove(count);
				}
				
				
				// The adapter and the list view are touched only here, on the UI thread.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						
						showMyRecipeList(list_myrecipe);
						myrecipe_is_loading=false;
					}
				});
				
				
				
				
			}}){}.start();
		
	}
	
	@Override
	protected void onResume() {
		MobclickAgent.onPageStart("MyMenuSelect");
		MobclickAgent.onEvent(this, "MyMenuSelect");
		super.onResume();
	}
	@Override
	protected void onPause() {
		MobclickAgent.onPageEnd("MyMenuSelect");
		super.onPause();
	}
	

	/**
	 * A new adapter starts with an empty selection, so a first-page reload drops earlier checks.
	 */
	private void showMyRecipeList(List<LocalRecipeInfo> list_recipe) {
		if(myrecipe_current_page==1){
			adapter=new MyAdapter(this,list_recipe);
			lv_recipe.setAdapter(adapter);
		}else{
			adapter.addMoreData(list_recipe);
		}
		
		
		
		lv_recipe.stopLoadMore();
	}
	
	class LvListener implements XListView.IXListViewListener {

		@Override
		public void onRefresh() {
			
		}

		@Override
		public void onLoadMore() {
			// The page is raised before load() so that the results are appended, not replaced.
			myrecipe_current_page++;
			lv_recipe.setRefreshTime(StringUtil.getRefreshTime(currentTimeMillis));
			load();
		}

	}
	
	/**
	 * Holds its own copy of the rows; selected_list holds references to elements of list, taken by
	 * row index.
	 */
	class MyAdapter extends BaseAdapter{
		Context mContext;
		List<LocalRecipeInfo> list=new ArrayList<LocalRecipeInfo>();
		List<LocalRecipeInfo> selected_list=new ArrayList<LocalRecipeInfo>();
		public MyAdapter(Context context,List<LocalRecipeInfo> list_recipe){
			list.clear();
			list.addAll(list_recipe);
			mContext=context;
		}

		public void removeAll() {
			selected_list.clear();
			notifyDataSetChanged();
		}

		public void addSelected(int position) {
			selected_list.add(list.get(position));			
		}
		
		/**
		 * Removes that row's object from the selection; a row that is not selected leaves the list
		 * as it is.
		 */
		public void removeSelected(int position) {
			selected_list.remove(list.get(position));			
		}

		public void addMoreData(List<LocalRecipeInfo> list_recipe) {
			list.addAll(list_recipe);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		
		
		/**
		 * Returns the live selection list, not a copy.
		 */
		public List<LocalRecipeInfo> getSelectedList() {
			return selected_list;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView==null){
				convertView=View.inflate(mContext, R.layout.item_recipe_operation, null);
				holder=new ViewHolder();
				holder.tv_recipe_name=(TextView) convertView.findViewById(R.id.tv_recipe_name);
				holder.cb_select=(CheckBox)convertView.findViewById(R.id.cb_selecte);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			holder.tv_recipe_name.setText(list.get(position).title);
			// The check state is rebuilt from selected_list on every bind, so recycled row views
			// never keep a stale check.
			if(isChecked(list.get(position).title)){
				holder.cb_select.setChecked(true);
			}else{
				holder.cb_select.setChecked(false);
			}
			return convertView;
		}
		
		/**
		 * Matches by title through a linear scan, so two rows with the same title show the same
		 * check state.
		 */
		public boolean isChecked(String title){
			for(LocalRecipeInfo info:selected_list){
				if(info.title.equals(title)){
					return true;
				}
			}
			return false;
		}
		
		class ViewHolder{
			TextView tv_recipe_name;
			CheckBox cb_select;
		}
		
	}

}
