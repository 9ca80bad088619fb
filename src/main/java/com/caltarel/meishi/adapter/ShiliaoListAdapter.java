/*
 * Adapts DishInfo items for a list with two row kinds chosen by is_recipe: 0 shows an article with
 * picture, name and summary, and 1 shows a dish with name, rounded star rating, video badge, craft
 * text, count text and picture. The backing list comes from MyBaseAdapter and is replaced by
 * change or extended by appendData, and both refresh the list view. getView builds or reuses a
 * holder for the row's kind and then binds that kind's fields. Pictures are loaded through the
 * activity's imageLoader.
 */
package com.caltarel.meishi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.DishInfo;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.List;

public class ShiliaoListAdapter extends MyBaseAdapter<DishInfo> {

    int item_height;
    BaseActivity mContext;

    /**
     * A null list leaves the inherited list as it was.
     */
    public ShiliaoListAdapter(BaseActivity c, List<DishInfo> l) {
        mContext = c;
        if (l != null) {
            list.clear();
            list.addAll(l);
        }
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

    @Override
    public void appendData(List<DishInfo> l) {
        list.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public void change(List<DishInfo> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).is_recipe;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DishHolder holder = null;
        ArticleHolder holder_article = null;
        DishInfo info = list.get(position);
        int type = info.is_recipe;
        // Each kind inflates its own layout and stores its holder as the view's tag, so a reused
        // view only needs a lookup.
        if (convertView == null) {
            switch (type) {
                case 0:
                    holder_article = new ArticleHolder();
                    convertView = View.inflate(mContext, R.layout.item_article_normal, null);
                    holder_article.article_icon = (ImageView) convertView.findViewById(R.id.article_icon_item_search_result);
                    holder_article.tv_article_name = (TextView) convertView.findViewById(R.id.article_name_item_search_result);
                    holder_article.tv_article_desc = (TextView) convertView.findViewById(R.id.article_desc_item_search_result);

                    convertView.setTag(holder_article);
                    break;
                case 1:
                    holder = new DishHolder();
                    convertView = View.inflate(mContext, R.layout.item_dish_list, null);
                    holder.dish_icon = (ImageView) convertView.findViewById(R.id.dish_icon_item);
                    holder.iv_has_video = (ImageView) convertView.findViewById(R.id.iv_has_video);
                    holder.tv_dish_name = (TextView) convertView.findViewById(R.id.dish_name_item);
                    holder.tv_kouwei_and_gongyi = (TextView) convertView.findViewById(R.id.tv_kouwei_and_gongyi);
                    holder.tv_cooked = (TextView) convertView.findViewById(R.id.tv_cooked);
                    holder.iv_star_1 = (ImageView) convertView.findViewById(R.id.iv_star_1);
                    holder.iv_star_2 = (ImageView) convertView.findViewById(R.id.iv_star_2);
                    holder.iv_star_3 = (ImageView) convertView.findViewById(R.id.iv_star_3);
                    holder.iv_star_4 = (ImageView) convertView.findViewById(R.id.iv_star_4);
                    holder.iv_star_5 = (ImageView) convertView.findViewById(R.id.iv_star_5);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    holder_article = (ArticleHolder) convertView.getTag();
                    break;
                case 1:
                    holder = (DishHolder) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case 0:
                // Passing the row's own picture address each time lets a reused view show this
                // row's picture instead of the previous one.
                mContext.imageLoader.displayImage(info.titlepic, holder_article.article_icon);
                holder_article.tv_article_name.setText(info.title);
                holder_article.tv_article_desc.setText(info.smalltext);
                break;
            case 1:
                holder.tv_dish_name.setText(list.get(position).title);
                // Adding 0.5 and truncating rounds to the nearest whole star for ratings of zero
                // or more: 3.4 gives 3, 3.5 gives 4.
                int starNum = (int) (list.get(position).rate + 0.5f);

                // All five stars are hidden first because a reused view may still show the
                // previous row's stars; the switch then shows only the ones needed.
                holder.iv_star_1.setVisibility(View.GONE);
                holder.iv_star_2.setVisibility(View.GONE);
                holder.iv_star_3.setVisibility(View.GONE);
                holder.iv_star_4.setVisibility(View.GONE);
                holder.iv_star_5.setVisibility(View.GONE);

                switch (starNum) {
                    case 1:
                        holder.iv_star_1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.iv_star_1.setVisibility(View.VISIBLE);
                        holder.iv_star_2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        holder.iv_star_1.setVisibility(View.VISIBLE);
                        holder.iv_star_2.setVisibility(View.VISIBLE);
                        holder.iv_star_3.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.iv_star_1.setVisibility(View.VISIBLE);
                        holder.iv_star_2.setVisibility(View.VISIBLE);
                        holder.iv_star_3.setVisibility(View.VISIBLE);
                        holder.iv_star_4.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        holder.iv_star_1.setVisibility(View.VISIBLE);
                        holder.iv_star_2.setVisibility(View.VISIBLE);
                        holder.iv_star_3.setVisibility(View.VISIBLE);
                        holder.iv_star_4.setVisibility(View.VISIBLE);
                        holder.iv_star_5.setVisibility(View.VISIBLE);
                        break;
                    // A count of 0 (a rating below 0.5) or above 5 lands here and shows all five
                    // stars.
                    default:
                        holder.iv_star_1.setVisibility(View.VISIBLE);
                        holder.iv_star_2.setVisibility(View.VISIBLE);
                        holder.iv_star_3.setVisibility(View.VISIBLE);
                        holder.iv_star_4.setVisibility(View.VISIBLE);
                        holder.iv_star_5.setVisibility(View.VISIBLE);
                }

                // Only the value 1 shows the video badge; any other value hides it.
                if (info.is_video == 1) {
                    holder.iv_has_video.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_has_video.setVisibility(View.GONE);
                }
                // The craft text is placed into the dish_craft string resource as its format
                // argument.
                holder.tv_kouwei_and_gongyi.setText
                        (
                                mContext.getResources().getString(R.string.dish_craft, info.gongyi)
                        );
                holder.tv_cooked.setText(info.did_num);
                mContext.imageLoader.displayImage(info.titlepic, holder.dish_icon);
                break;
        }
        return convertView;
    }

    /**
     * Holds one dish row's views. The five star images are shown in order from the first to give
     * the rating, and rb_rate is never assigned in this adapter.
     */
    class DishHolder {
        TextView tv_kouwei_and_gongyi;
        TextView tv_dish_name;
        ImageView dish_icon;
        public RatingBar rb_rate;
        public ImageView iv_has_video;
        public TextView tv_cooked;
        public ImageView iv_star_1;
        public ImageView iv_star_2;
        public ImageView iv_star_3;
        public ImageView iv_star_4;
        public ImageView iv_star_5;
    }

    /**
     * Holds one article row's picture, name and summary views.
     */
    class ArticleHolder {
        ImageView article_icon;
        TextView tv_article_name;
        TextView tv_article_desc;
    }
}
