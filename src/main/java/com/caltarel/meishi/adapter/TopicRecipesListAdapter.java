/*
 * Lists recipes in sections for picking one, with each TopicRecipesInfo's type choosing its row: 0
 * is a checkable recipe, and 1 is a section title that PinnedSectionListView keeps pinned. Tapping
 * a recipe row toggles its isCheck. Checking first clears every entry in checkList, so at most one
 * recipe stays selected, and getCheckList hands that list out. Items that arrive already checked
 * are added to checkList as they are bound. The constructor keeps the caller's list itself, so
 * change and addALl modify that list.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.imageloader.view.RoundedCornerRecyclingImageView;
import com.caltarel.meishi.mode.TopicRecipesInfo;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.view.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class TopicRecipesListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
    List<TopicRecipesInfo> list;
    CheckBox last_cb;
    int checkCount = 0;
    int MaxCount = 4;
    BaseActivity activity;
    ArrayList<TopicRecipesInfo> checkList = new ArrayList<TopicRecipesInfo>();

    public TopicRecipesListAdapter(BaseActivity activity, List<TopicRecipesInfo> list, int MaxCount) {
        super();
        this.activity = activity;
        this.list = list;
        this.MaxCount = MaxCount;
    }

    /**
     * Appends and redraws. Null or empty input is ignored without a redraw.
     */
    public void addALl(List<TopicRecipesInfo> list, int type) {
        if(list != null && list.size() > 0) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }
    
    public void change(List<TopicRecipesInfo> list) {
    	// Clears before the check, so a null or empty list empties the adapter, and the view
    	// is notified either way.
    	this.list.clear();
        if(list != null && list.size() > 0) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }
    
    public int getCheckCount() {
        return checkCount;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates and tags a holder for the view type when no view is recycled, and otherwise reads
     * the holder back from the tag. Views are recycled only within a type, so the holder casts
     * match. The type must be 0 or 1.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder item_holder = null;
        TitleViewHolder title_holder = null;
        final TopicRecipesInfo info = list.get(position);
        int type = getItemViewType(position);
        if(convertView == null) {
            switch(type) {
                case 0:
                    convertView = View.inflate(activity, R.layout.item_dish_list_checkable, null);
                    item_holder = new ItemViewHolder();
                    item_holder.article_icon_item_search_result = (RoundedCornerRecyclingImageView) convertView
                            .findViewById(R.id.dish_icon_item);
                    item_holder.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
                    item_holder.tv_name = (TextView) convertView.findViewById(R.id.dish_name_item);
                    item_holder.dish_rate = (RatingBar) convertView.findViewById(R.id.dish_rate);
                    item_holder.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
                    item_holder.cb_recipes = (CheckBox) convertView.findViewById(R.id.cb_recipes);
                    item_holder.tv_cooked = (TextView) convertView.findViewById(R.id.tv_cooked);
                    convertView.setTag(item_holder);
                    break;
                case 1:
                    convertView = View.inflate(activity, R.layout.item_topic_recipes_title, null);
                    title_holder = new TitleViewHolder();
                    title_holder.tv_title = (TextView) convertView.findViewById(R.id.title_name);
                    convertView.setTag(title_holder);
                    break;
            }
        }
        else {
            switch(type) {
                case 0:
                    item_holder = (ItemViewHolder) convertView.getTag();
                    break;
                case 1:
                    title_holder = (TitleViewHolder) convertView.getTag();
                    break;
            }
        }

        switch(type) {
            case 0:
                ItemEvent(convertView, item_holder, info, position);
                break;
            case 1:
                title_holder.tv_title.setText(info.type_name);
                break;
        }

        return convertView;
    }

    private void ItemEvent(View convertView, ItemViewHolder item_holder, final TopicRecipesInfo info, final int position) {

        item_holder.tv_name.setText(StringUtil.getString(info.title));
        activity.imageLoader.displayImage(info.titlepic, item_holder.article_icon_item_search_result);
        // Rounds the rating to the nearest whole star: 3.6 + 0.5 truncates to 4, and 3.4 + 0.5
        // truncates to 3.
        item_holder.dish_rate.setRating((int) (info.rate + 0.5));
        item_holder.tv_kouwei_and_gongyi.setText(activity.getResources().getString(R.string.dish_craft, info.gongyi));
        // Collects rows that were checked before the adapter saw them, skipping ones already
        // recorded.
        if(info.isCheck && !checkList.contains(info)) {
            checkList.add(info);
        }
        if(info.is_video == 1) {
            item_holder.iv_has_video.setVisibility(View.VISIBLE);
        }
        else {
            item_holder.iv_has_video.setVisibility(View.GONE);
        }
        item_holder.cb_recipes.setVisibility(View.VISIBLE);
        // Runs on every bind, because a recycled checkbox keeps the previous row's state.
        item_holder.cb_recipes.setChecked(info.isCheck);
        item_holder.tv_cooked.setText(info.did_num);
        final CheckBox cb_recipes = item_holder.cb_recipes;
        // The listener covers the whole row. A new one is set on each bind, so it refers to the
        // current info and position.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Before toggling, the box tapped last time is set to this row's current state.
                // The notifyDataSetChanged at the end then rebinds every visible row from isCheck
                // anyway.
                if(last_cb != null) {
                    last_cb.setChecked(info.isCheck);
                }
                info.isCheck = !info.isCheck;
                if(info.isCheck) {
                    // 单选：取消其他已选中的菜谱
                    while(checkList.size() > 0) {
                        checkList.remove(0).isCheck = false;
                    }
                    checkList.add(info);
                    info.isCheck = true;
                    // The label joins type_name and position; type X at position 3 gives
                    // "select_Xitem_click_3".
                    MobclickAgent.onEvent(activity, "importRecipe", "select_" + info.type_name + "item_click_" + position);
                }
                else {
                    checkList.remove(info);
                }
                cb_recipes.setChecked(info.isCheck);
                last_cb = cb_recipes;
                // Redraws all rows, so boxes cleared by the loop above show as unchecked.
                notifyDataSetChanged();
            }
        });
    }

    class TitleViewHolder {
        TextView tv_title;
    }

    class ItemViewHolder {
        RoundedCornerRecyclingImageView article_icon_item_search_result;
        public ImageView iv_has_video;
        TextView tv_name;
        RatingBar dish_rate;
        TextView tv_kouwei_and_gongyi;
        CheckBox cb_recipes;
        TextView tv_cooked;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the selection
     * kept here.
     */
    public ArrayList<TopicRecipesInfo> getCheckList() {
        return checkList;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    /**
     * The item's type field doubles as the view type, so it must be 0 or 1 to fit
     * getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
