/*
 * Shows search results of three kinds, article (type 0), dish (type 1) and ingredient (type 2),
 * each with its own layout and holder, and tracks which of them are checked. The adapter holds the
 * caller's list object itself, so appendData also grows the caller's list. Selection lives in
 * selected_list. The constructor seeds it from ids, getView reads it through isChecked to set the
 * checkboxes on article and dish rows, and addSelected and removeSelected change it by position in
 * list.
 */
package com.caltarel.meishi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.SearchResultDishInfo;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.ImageLoaderUtil;

import java.util.ArrayList;

public class SelecteDishAdapter extends BaseAdapter {

    /**
     * This is the object passed to the constructor, not a copy; it must not be null, since
     * getCount reads its size.
     */
    public ArrayList<SearchResultDishInfo> list;
    /**
     * May hold duplicates, because neither the constructor nor addSelected checks for an existing
     * entry.
     */
    public ArrayList<SearchResultDishInfo> selected_list = new ArrayList<SearchResultDishInfo>();

    private Context mContext;
    private DownImage imageLoader;

    public SelecteDishAdapter(Context mContext, ArrayList<SearchResultDishInfo> list, DownImage imageLoader, String[] ids) {
        super();
        this.list = list;
        this.mContext = mContext;
        this.imageLoader = imageLoader;
        // Each id is compared by equals with each item, so a matching item is added once for every
        // time its id appears. Example: ids {"a","a"} with items a and c gives selected_list [a,
        // a]. A null ids array selects nothing.
        if (ids != null) {
            for (int i = 0; i < ids.length; i++)
                for (SearchResultDishInfo item : list) {
                    if (ids[i].equals(item.id)) {
                        selected_list.add(item);
                    }
                }
        }


    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Appends to the shared list and redraws; the argument must not be null.
     */
    public void appendData(ArrayList<SearchResultDishInfo> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int arg0) {
        // No per-row object or id is given out; rows are addressed by position through list and
        // the selection methods.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Three view types are declared for item_type 0 to 2, and recycling requires types below
     * the count.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's item_type is the row type, and getView uses the same value to choose the
        // layout and the holder.
        return list.get(position).item_type;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        DishHolder dish_holder = null;
        ArticleHolder article_holder = null;
        MaterialHolder material_holder = null;

        final int item_type = getItemViewType(position);

        // A new row is inflated and its holder stored in the tag. A recycled row has the same view
        // type, so its tag can be cast to the matching holder.
        if (view == null) {

            switch (item_type) {
                case 0:
                    article_holder = new ArticleHolder();
                    view = View.inflate(mContext, R.layout.item_selecte_article, null);

                    article_holder.article_icon = (ImageView) view.findViewById(R.id.article_icon_item_search_result);

                    article_holder.tv_article_name = (TextView) view.findViewById(R.id.article_name_item_search_result);
                    article_holder.tv_article_desc = (TextView) view.findViewById(R.id.article_desc_item_search_result);
                    article_holder.cb_selecte = (CheckBox) view.findViewById(R.id.cb_selecte);

                    view.setTag(article_holder);

                    break;

                case 1:
                    dish_holder = new DishHolder();
                    view = View.inflate(mContext, R.layout.item_dish_list_checkable, null);
                    dish_holder.dish_icon = (ImageView) view.findViewById(R.id.dish_icon_item);
                    dish_holder.iv_has_video = (ImageView) view.findViewById(R.id.iv_has_video);
                    dish_holder.tv_dish_name = (TextView) view.findViewById(R.id.dish_name_item);
                    dish_holder.tv_kouwei_and_gongyi = (TextView) view.findViewById(R.id.tv_kouwei_and_gongyi);

                    dish_holder.cb_selecte = (CheckBox) view.findViewById(R.id.cb_recipes);
                    dish_holder.rb_rate = (RatingBar) view.findViewById(R.id.dish_rate);
                    dish_holder.tv_cooked = (TextView) view.findViewById(R.id.tv_cooked);

                    view.setTag(dish_holder);

                    break;

                case 2:
                    material_holder = new MaterialHolder();
                    view = View.inflate(mContext, R.layout.item_material_searchresult, null);
                    material_holder.sc_icon = (ImageView) view.findViewById(R.id.material_icon_item_search_result);
                    material_holder.iv_tag = view.findViewById(R.id.iv_tag);
                    material_holder.tv_sc_name = (TextView) view.findViewById(R.id.material_name_item_search_result);
                    material_holder.tv_sc_desc = (TextView) view.findViewById(R.id.material_desc_item_search_result);
                    material_holder.tv_shiliang = (TextView) view.findViewById(R.id.tv_shiliang);
                    material_holder.tv_jinji = (TextView) view.findViewById(R.id.tv_jinji);
                    view.setTag(material_holder);

                    break;

                default:
                    break;
            }

        } else {
            switch (item_type) {
                case 0:
                    article_holder = (ArticleHolder) view.getTag();
                    break;
                case 1:
                    dish_holder = (DishHolder) view.getTag();
                    break;
                case 2:
                    material_holder = (MaterialHolder) view.getTag();
                    break;
                default:
                    break;
            }
        }

        SearchResultDishInfo info = list.get(position);

        // The checkbox is set from selected_list on every bind, so a recycled row never keeps the
        // previous item's check.
        switch (item_type) {
            case 0:
                if (isChecked(info.id)) {
                    article_holder.cb_selecte.setChecked(true);
                } else {
                    article_holder.cb_selecte.setChecked(false);
                }


                imageLoader.displayImage(info.titlepic, article_holder.article_icon,
                        ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_common_img));
                article_holder.tv_article_name.setText(info.title);
                article_holder.tv_article_desc.setText(info.smalltext);

                break;
            case 1:
                dish_holder.cb_selecte.setVisibility(View.VISIBLE);
                if (isChecked(info.id)) {
                    dish_holder.cb_selecte.setChecked(true);
                } else {
                    dish_holder.cb_selecte.setChecked(false);
                }
                // Adding 0.5 and then truncating rounds a non-negative rate to the nearest whole
                // star: 3.6 gives 4 and 3.4 gives 3.
                dish_holder.rb_rate.setRating((int) (info.rate + 0.5F));
                imageLoader.displayImage(info.titlepic, dish_holder.dish_icon,
                        ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_common_img));
                dish_holder.tv_dish_name.setText(info.title);
                if (info.is_video == 1) {
                    dish_holder.iv_has_video.setVisibility(View.VISIBLE);
                } else {
                    dish_holder.iv_has_video.setVisibility(View.GONE);
                }
                // The cooking method is formatted into the dish_craft string resource.
                dish_holder.tv_kouwei_and_gongyi.setText(
                        mContext.getResources().getString(R.string.dish_craft, info.gongyi));

                dish_holder.tv_cooked.setText(info.did_num);

                break;

            case 2:
                imageLoader.displayImage(info.image, material_holder.sc_icon,
                        ImageLoaderUtil.getDefaultOptions2(R.drawable.loading_common_img));
                material_holder.tv_sc_name.setText(info.title);
                String shiliang = info.shiliang;
                String jinji = info.jinji;
                // A null or empty value hides the line; otherwise the line shows with a fixed
                // prefix.
                if (shiliang == null || "".equals(shiliang)) {
                    material_holder.tv_shiliang.setVisibility(View.GONE);
                } else {
                    material_holder.tv_shiliang.setVisibility(View.VISIBLE);
                    material_holder.tv_shiliang.setText("[食量] " + shiliang);
                }
                if (jinji == null || "".equals(jinji)) {
                    material_holder.tv_jinji.setVisibility(View.GONE);
                } else {
                    material_holder.tv_jinji.setVisibility(View.VISIBLE);
                    material_holder.tv_jinji.setText("[禁忌] " + jinji);
                }
                // The short description shows only when the shiliang and jinji lines are both
                // hidden; an item with jinji set and shiliang empty shows only the jinji line.
                if (material_holder.tv_jinji.getVisibility() == View.GONE && material_holder.tv_shiliang.getVisibility() == View.GONE) {
                    material_holder.tv_sc_desc.setVisibility(View.VISIBLE);
                    material_holder.tv_sc_desc.setText(info.smalltext);
                } else {
                    material_holder.tv_sc_desc.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }

        return view;
    }


    class DishHolder {
        public ImageView iv_has_video;
        ImageView dish_icon;
        TextView tv_dish_name;
        TextView tv_kouwei_and_gongyi;

        CheckBox cb_selecte;

        RatingBar rb_rate;
        TextView tv_cooked;
    }

    class ArticleHolder {
        ImageView article_icon;

        TextView tv_article_name;
        TextView tv_article_desc;

        CheckBox cb_selecte;

    }

    class MaterialHolder {
        ImageView sc_icon;
        View iv_tag;

        TextView tv_sc_name;
        TextView tv_shiliang;
        TextView tv_jinji;
        TextView tv_sc_desc;
    }


    /**
     * Matches by id rather than by object, so a different object with the same id still counts as
     * checked; the scan is linear over selected_list.
     */
    public boolean isChecked(String id) {
        for (SearchResultDishInfo item : selected_list) {
            if (item.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses List.remove(Object) on the item at that position in list, which removes only its first
     * equal entry in selected_list.
     */
    public void removeSelected(int position) {
        selected_list.remove(list.get(position));
    }

    /**
     * Adds without a duplicate check; after two calls for one position, two removeSelected calls
     * are needed to clear it.
     */
    public void addSelected(int position) {
        selected_list.add(list.get(position));
    }


}
