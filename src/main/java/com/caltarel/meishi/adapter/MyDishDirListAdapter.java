/*
 * Shows a checkable list of recipe folders and keeps list_selected in step with each item's
 * is_selected flag. Items start selected from their own flag, and a row tap toggles both. Every
 * refresh goes through the overridden notifyDataSetChanged, which makes the external button
 * selectable and clickable only while at least one folder is selected.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.RecipeCreateListInfo;

import java.util.ArrayList;
import java.util.List;

public class MyDishDirListAdapter extends BaseAdapter implements View.OnClickListener {

	Context mContext;
	ArrayList<RecipeCreateListInfo> list = new ArrayList<RecipeCreateListInfo>();
	/**
	 * Items currently ticked; read by the owning screen and kept in step with each item's
	 * is_selected through onClick, addData and getView.
	 */
	public ArrayList<RecipeCreateListInfo> list_selected = new ArrayList<RecipeCreateListInfo>();
	String is_recipe;
	private Button btn;

	public MyDishDirListAdapter(Context context, List<RecipeCreateListInfo> items, String is_recipe, Button btn) {
		mContext = context;
		list.addAll(items);
		this.is_recipe = is_recipe;
		this.btn = btn;
		// Seeds the selection from the incoming flags; the contains check keeps an item from being
		// added twice.
		for (RecipeCreateListInfo info : items) {
			if (info.is_selected && !list_selected.contains(info)) {
				list_selected.add(info);
			}
		}
		// Called here so the button's state matches the initial selection even before the list is
		// drawn.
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
	 * Adds one folder at the end, recording it as selected when its flag is already set, and
	 * refreshes the list and the button state.
	 */
	public void addData(RecipeCreateListInfo info){
		list.add(info);
		if(info.is_selected && !list_selected.contains(info)){
			list_selected.add(info);
		}
		notifyDataSetChanged();
	}


	/**
	 * Runs the normal refresh first, then mirrors whether anything is selected onto the button; a
	 * null button is skipped.
	 */
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if(btn != null){
			if(list_selected.size() > 0)
			{
				btn.setSelected(true);
				btn.setClickable(true);
			}
			else
			{
				btn.setSelected(false);
				btn.setClickable(false);
			}
		}
	}

	class ViewHolder {
		View rl_item;
		TextView tv_dir_title;
		ImageView iv_selected;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_my_dish_dir_list, null);

			holder.rl_item = convertView.findViewById(R.id.rl_item);
			holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
			holder.tv_dir_title = (TextView) convertView.findViewById(R.id.tv_dir_title);
			convertView.setTag(holder);
			// The adapter itself handles clicks; the listener is attached once per inflated row,
			// and the item is read from the tag at click time.
			holder.rl_item.setOnClickListener(this);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		RecipeCreateListInfo info = list.get(position);
		
		// Retagged on every bind, so a recycled row toggles the item it now shows.
		holder.rl_item.setTag(info);

		holder.tv_dir_title.setText(info.recipe_name);
		if(info.is_selected){
			holder.rl_item.setBackgroundResource(R.color.color_6e);
			holder.iv_selected.setImageResource(R.drawable.checked);
			// Binding also records selected items that are not yet in list_selected, so they are
			// picked up here the first time they are shown.
			if(!list_selected.contains(info))
				list_selected.add(info);
		}else {
			holder.rl_item.setBackgroundColor(Color.WHITE);
			holder.iv_selected.setImageResource(R.drawable.checker);
		}
		return convertView;

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Flips the tapped item's flag, adds it to or removes it from list_selected to match, logs
		// the save or unsave event, then refreshes the rows and the button.
		RecipeCreateListInfo info = (RecipeCreateListInfo) v.getTag();
		if(info != null){
			if(info.is_selected){
				MobclickAgent.onEvent(mContext, "CookDetail", "unsave_recipe_click" );
				list_selected.remove(info);
				info.is_selected = false;
			}else {
				MobclickAgent.onEvent(mContext, "CookDetail", "save_recipe_click" );
				list_selected.add(info);
				info.is_selected = true;
			}
			notifyDataSetChanged();
		}
	}
}
