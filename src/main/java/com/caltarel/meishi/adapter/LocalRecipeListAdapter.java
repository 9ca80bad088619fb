/*
 * Turns a list of LocalRecipeInfo records into list rows of three layouts, chosen by item_type: 0
 * and 1 give a four-photo personal row, 2 gives an official row with one large image, and -1 gives
 * a section header. Records come in through a constructor and can be added later with appendData
 * or addData, which skip records already present by equals. getView inflates a layout and stores
 * its holder only when no recycled view is passed, then fills every field on each call. Row and
 * delete clicks hand the live list, the position and is_my_recipe to
 * CollectRecipeItemClickListener, and setIsEditing shows or hides the delete buttons by forcing a
 * rebind.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.mode.LocalRecipeInfo;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.DownImage;

import java.util.ArrayList;
import java.util.List;

public class LocalRecipeListAdapter extends BaseAdapter {
    Activity mContext;
    /**
     * The listener callbacks receive this same list object, so any change made through them alters
     * what getCount and getView see, but rows show it only after notifyDataSetChanged.
     */
    public ArrayList<LocalRecipeInfo> list = new ArrayList<LocalRecipeInfo>();
    DownImage imageLoader;
    int height;
    DataBaseHelper dbhelper;
    public boolean is_my_recipe;
    /**
     * Stays null unless is_my_recipe is true and some recipe has a non-empty user_info.p. In
     * my-recipe mode it is shown as the author avatar on every personal row.
     */
    public String user_photo;
    public int params2_top;
    public int params2_bottom;
    public int params3_top;
    public int params3_bottom;
    SQLiteDatabase db;
    /**
     * When true, getView makes the delete button visible on personal and official rows, and
     * setIsEditing changes it.
     */
    private boolean isEditing = false;
    /**
     * width and density are used only to size the official row image; a width of 0 keeps that
     * image's layout height.
     */
    int width;
    int density;
    private CollectRecipeItemClickListener onItemClickListener;

    /**
     * 创建一个新的实例 LocalRecipeListAdapter.
     *
     * @param recipes
     *            //真实的数据源 height图片高度 context 实例化布局参数
     */
    public LocalRecipeListAdapter(DownImage imageLoader, Activity context,
                                  List<LocalRecipeInfo> recipes, int height, int width, int density, boolean is_my_recipe, boolean isEditing, CollectRecipeItemClickListener itemClick) {
        this.onItemClickListener = itemClick;
        this.isEditing = isEditing;
        mContext = context;
        this.imageLoader = imageLoader;
        // The records are added as given, so duplicates inside recipes are kept here, unlike in
        // appendData and addData.
        list.addAll(recipes);
        this.is_my_recipe = is_my_recipe;
        // The loop stops at the first recipe with a usable photo. If recipes 0 and 2 both have
        // one, the photo of recipe 0 wins.
        if (is_my_recipe) {//只有我的收藏才需要拿到用户头像,来更新用户头像
            for (LocalRecipeInfo the_recipe : recipes) {
                if (the_recipe.user_info != null && the_recipe.user_info.p != null && !"".equals(the_recipe.user_info.p)) {
                    this.user_photo = the_recipe.user_info.p;
                    break;
                }
            }
        }
        this.height = height;
        this.width = width;
        this.density = density;
        dbhelper = DataBaseHelper.instance(mContext);
        db = dbhelper.getReadableDatabase();
    }

    /**
     * This constructor leaves width, density and the click listener at their defaults. With width
     * and density at 0, the official row image keeps its layout height, and row and delete
     * clicks are ignored because the listener is null.
     */
    public LocalRecipeListAdapter(DownImage imageLoader, Activity context,
                                  List<LocalRecipeInfo> recipes, int height, boolean is_my_recipe) {
        mContext = context;
        this.imageLoader = imageLoader;
        list.addAll(recipes);
        this.is_my_recipe = is_my_recipe;
        if (is_my_recipe) {//只有我的收藏才需要拿到用户头像,来更新用户头像
            for (LocalRecipeInfo the_recipe : recipes) {
                if (the_recipe.user_info != null && the_recipe.user_info.p != null && !"".equals(the_recipe.user_info.p)) {
                    this.user_photo = the_recipe.user_info.p;
                    break;
                }
            }
        }
        this.height = height;
        dbhelper = DataBaseHelper.instance(mContext);
        db = dbhelper.getReadableDatabase();
    }


    public void setIsEditing(boolean isEditing) {
        // Rebinding happens only on a real change, so calling this repeatedly with the same value
        // does not redraw the rows.
        if (this.isEditing != isEditing) {
            this.isEditing = isEditing;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, and hasStableIds is not overridden. The record's own String id
        // comes from getItemId2.
        return 0;
    }

    public String getItemId2(int position) {
        return list.get(position).id;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's item_type is the view type. Section rows return -1, which ListView treats as
        // ITEM_VIEW_TYPE_IGNORE, so their views are not kept for reuse.
        return list.get(position).item_type;
    }

    @Override
    public int getViewTypeCount() {
        // Covers types 0, 1 and 2. Types 0 and 1 use the same layout but recycle separately.
        return 3;
    }

    public void appendData(List<LocalRecipeInfo> recipes) {
        for (LocalRecipeInfo info : recipes) {
            // contains compares by equals over the whole list, so appending m records to n costs
            // about n·m comparisons.
            if (!list.contains(info)) {
                list.add(info);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(int index, LocalRecipeInfo recipe) {
        if (!list.contains(recipe)) {
            // index must lie between 0 and size, or ArrayList throws. The list is notified even
            // when the record was a duplicate and nothing was inserted.
            list.add(index, recipe);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PersonalViewHolder personal_holder;
        OfficialViewHolder official_holder;
        SectionHolder section_holder;
        personal_holder = null;
        official_holder = null;
        section_holder = null;
        // The type is read once and drives three steps: which layout to inflate, which holder
        // class to read back from a recycled view, and how to bind.
        final int item_type = list.get(position).item_type;
        // A recycled convertView always comes from the same view type, because getItemViewType
        // keeps the types apart, so the tag cast in the else branch matches the holder class.
        if (convertView == null) {
            switch (item_type) {
                case 0:
                case 1:
                    personal_holder = new PersonalViewHolder();
                    convertView = View.inflate(mContext, R.layout.item_collection_caidan, null);
                    personal_holder.iv_11 = (ImageView) convertView
                            .findViewById(R.id.iv_11);
                    personal_holder.iv_12 = (ImageView) convertView
                            .findViewById(R.id.iv_12);
                    personal_holder.iv_13 = (ImageView) convertView
                            .findViewById(R.id.iv_13);
                    personal_holder.iv_14 = (ImageView) convertView
                            .findViewById(R.id.iv_14);
                    personal_holder.iv_author = (CircleRecyclingImageView) convertView
                            .findViewById(R.id.iv_my_author);
                    personal_holder.tv_num = (TextView) convertView
                            .findViewById(R.id.tv_num);
                    personal_holder.tv_dish_name = (TextView) convertView
                            .findViewById(R.id.tv_dish_name);
                    personal_holder.btn_delete = (Button) convertView
                            .findViewById(R.id.btn_delete);
                    personal_holder.tv_desc = (TextView) convertView
                            .findViewById(R.id.tv_desc);
                    personal_holder.v_divider = convertView
                            .findViewById(R.id.v_divider);
                    personal_holder.bottom_divider = convertView.findViewById(R.id.bottom_divider);
                    View ll_ivs = convertView.findViewById(R.id.ll_ivs);
                    // The photo strip height is set once, when the view is inflated, from the
                    // height passed to the constructor.
                    ll_ivs.getLayoutParams().height = height;
                    convertView.setTag(personal_holder);
                    break;
                case 2:
                    official_holder = new OfficialViewHolder();
                    convertView = View.inflate(mContext, R.layout.item_collection_zt, null);
                    official_holder.iv_11 = (ImageView) convertView
                            .findViewById(R.id.iv_11);
                    official_holder.ll_desc_one_line = convertView
                            .findViewById(R.id.ll_fav_num);
                    official_holder.tv_fav_num = (TextView) official_holder.ll_desc_one_line
                            .findViewById(R.id.tv_fav_num);
                    official_holder.tv_title = (TextView) convertView
                            .findViewById(R.id.tv_title);
                    official_holder.tv_descr = (TextView) convertView
                            .findViewById(R.id.tv_descr);
                    official_holder.iv_head = (ImageView) convertView
                            .findViewById(R.id.iv_head);
                    official_holder.tv_name = (TextView) convertView
                            .findViewById(R.id.tv_name);
                    official_holder.v_divider = convertView
                            .findViewById(R.id.v_divider);
                    View ll_ivs2 = convertView.findViewById(R.id.ll_ivs);
                    if (width > 0) {
                        // Example: width 1080 and density 480 give 20*480/160 = 60, then
                        // (1080-60)*2/3 = 680, minus 20, so the height is 660 px. The 20*density
                        // product is an int before it is divided by the float.
                        official_holder.iv_11.getLayoutParams().height = (int) ((width - 20 * density / 160.0f) * 2.0f / 3.0f - 10f * 2.0f);
                    }
                    official_holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
                    convertView.setTag(official_holder);
                    break;
                case -1:
                    section_holder = new SectionHolder();
                    convertView = View.inflate(mContext, R.layout.item_section_item_recommend_soft_del, null);
                    section_holder.tv_section_title = (TextView) convertView.findViewById(R.id.tv_section_title);
                    section_holder.btn_delete = (Button) convertView.findViewById(R.id.btn_delete);
                    convertView.setTag(section_holder);
                    break;
                default:
                    break;
            }
        } else {
            switch (item_type) {
                case 0:
                case 1:
                    personal_holder = (PersonalViewHolder) convertView.getTag();
                    break;
                case 2:
                    official_holder = (OfficialViewHolder) convertView.getTag();
                    break;
                case -1:
                    section_holder = (SectionHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        LocalRecipeInfo info = list.get(position);
        switch (item_type) {
            case 0:
            case 1:
                // Dividers and background are reset on every bind, because a recycled view may
                // carry state from another record.
                personal_holder.v_divider.setVisibility(View.VISIBLE);
                personal_holder.bottom_divider.setVisibility(View.GONE);
                convertView.findViewById(R.id.front).setBackgroundColor(Color.WHITE);
                // Slot i gets photos[i] when the list has more than i entries, otherwise the
                // cd_nocp placeholder. With two photos, iv_11 and iv_12 load images and iv_13 and
                // iv_14 show the placeholder.
                if (info.photos != null) {
                    if (info.photos.size() > 0) {
                        personal_holder.iv_11.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(info.photos.get(0), personal_holder.iv_11);
                    } else {
                        personal_holder.iv_11.setImageResource(R.drawable.cd_nocp);
                    }
                    if (info.photos.size() > 1) {
                        personal_holder.iv_12.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(info.photos.get(1), personal_holder.iv_12);
                    } else {
                        personal_holder.iv_12.setImageResource(R.drawable.cd_nocp);
                    }
                    if (info.photos.size() > 2) {
                        personal_holder.iv_13.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(info.photos.get(2), personal_holder.iv_13);
                    } else {
                        personal_holder.iv_13.setImageResource(R.drawable.cd_nocp);
                    }
                    if (info.photos.size() > 3) {
                        personal_holder.iv_14.setVisibility(View.VISIBLE);
                        imageLoader.displayImage(info.photos.get(3), personal_holder.iv_14);
                    } else {
                        personal_holder.iv_14.setImageResource(R.drawable.cd_nocp);
                    }
                } else {
                    personal_holder.iv_11.setImageResource(R.drawable.cd_nocp);
                    personal_holder.iv_12.setImageResource(R.drawable.cd_nocp);
                    personal_holder.iv_13.setImageResource(R.drawable.cd_nocp);
                    personal_holder.iv_14.setImageResource(R.drawable.cd_nocp);
                }
                // In my-recipe mode the avatar is the collected user_photo, marked with the
                // signed-in user's status from UserStatus. Otherwise it is the row author's own
                // photo and status.
                if (info.user_info != null && info.user_info.p != null) {
                    personal_holder.iv_author.setVisibility(View.VISIBLE);
                    if (is_my_recipe) {
                        imageLoader.displayImage(user_photo, personal_holder.iv_author);
                        BitmapHelper.setShowV(personal_holder.iv_author, UserStatus.getUserStatus().user);
                    } else {
                        BitmapHelper.setShowV(personal_holder.iv_author, info.user_info);
                        imageLoader.displayImage(info.user_info.p, personal_holder.iv_author);
                    }
                } else {
                    personal_holder.iv_author.setVisibility(View.INVISIBLE);
                }
                personal_holder.tv_dish_name.setText(info.title);
                // desc and descr are made to agree, and the model is changed in place. A
                // meaningful desc (not null, "" or "null") is copied into descr. Then a meaningful
                // descr is copied back into desc. Example: desc null and descr "abc" gives desc
                // "abc". When both are meaningful, desc wins.
                if (info.desc != null && !"".equals(info.desc) && !"null".equals(info.desc)) {
                    info.descr = info.desc;
                }
                if (info.descr != null && !"".equals(info.descr) && !"null".equals(info.descr)) {
                    info.desc = info.descr;
                }
                // Besides empty values, any description ending with the suffix that tv_num adds
                // below is hidden.
                if (info.desc != null && !"".equals(info.desc) && !"null".equals(info.desc) && !info.desc.endsWith("篇菜谱")) {
                    personal_holder.tv_desc.setVisibility(View.VISIBLE);
                    personal_holder.tv_desc.setText(info.desc);
                } else {
                    personal_holder.tv_desc.setVisibility(View.GONE);
                }
                // Example: recipe_num 12 shows as "12篇菜谱".
                personal_holder.tv_num.setText(info.recipe_num + "篇菜谱");
                if (isEditing) {
                    personal_holder.btn_delete.setVisibility(View.VISIBLE);
                } else {
                    personal_holder.btn_delete.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind so that it holds the current position.
                // A recycled button would otherwise report the position it was first bound with.
                personal_holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (onItemClickListener != null) {
                            // Receives the adapter's own list, so a removal made by the callback
                            // changes the adapter's data directly.
                            onItemClickListener.onDelClick(list, position, is_my_recipe);
                        }
                    }
                });
                break;
            case 2:
                // Only the official row at position 0 shows the top divider.
                if (position == 0) {
                    official_holder.v_divider.setVisibility(View.VISIBLE);
                } else {
                    official_holder.v_divider.setVisibility(View.GONE);
                }
                convertView.findViewById(R.id.ll_ivs).setBackgroundColor(Color.WHITE);
                if (info.photo != null) {
                    official_holder.iv_11.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(info.photo, official_holder.iv_11);
                } else {
                    // INVISIBLE rather than GONE keeps the image's space in the layout, so rows
                    // without a photo keep their height.
                    official_holder.iv_11.setVisibility(View.INVISIBLE);
                }
                // Concatenating with "" makes a text of the count, so setText is not given an int,
                // which it would read as a resource id.
                official_holder.tv_fav_num.setText("" + info.fav_num);
                official_holder.tv_title.setText(info.title);
                // When descr is empty, the TextView is cleared.
                if (info.descr != null && !"".equals(info.descr) && !"null".equals(info.descr)) {
                    official_holder.tv_descr.setText(info.descr);
                } else {
                    official_holder.tv_descr.setText("");
                }
                // Name and head image are set only when user_info exists.
                if (info.user_info != null) {
                    official_holder.tv_name.setText(info.user_info.n);
                    imageLoader.displayImage(info.user_info.p, official_holder.iv_head);
                    BitmapHelper.setShowV(official_holder.iv_head, info.user_info);
                }
                if (isEditing) {
                    official_holder.btn_delete.setVisibility(View.VISIBLE);
                } else {
                    official_holder.btn_delete.setVisibility(View.GONE);
                }
                official_holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (onItemClickListener != null) {
                            onItemClickListener.onDelClick(list, position, is_my_recipe);
                        }
                    }
                });
                break;
            case -1:
                // Section rows show only a title. Their delete button's listener only reports the
                // click to VdsAgent and starts no action.
                section_holder.tv_section_title.setText(list.get(position).title);
                section_holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                    }
                });
                break;
            default:
                break;
        }
        // Every row type, section headers included, forwards a whole-row click to onItemClick with
        // the current position, as long as a listener was given.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(list, position, is_my_recipe);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        public Button btn_delete;
        public LinearLayout ll_item_content;
        public ImageView iv_recipe;
        public CircleRecyclingImageView iv_author_icon;
        public ImageView iv_mark;
        public TextView tv_title;
        public TextView tv_desc;
        public TextView tv_author_name;
        public TextView tv_time;
        public TextView tv_item_title;
    }

    /**
     * Holder for section header rows (type -1), stored as the view tag when the view is inflated.
     */
    class SectionHolder {
        TextView tv_section_title;
        public Button btn_delete;
    }

    /**
     * Holder for official rows (type 2). getView assigns only the image, title, description, name,
     * head, favourite count, divider and delete button fields.
     */
    class OfficialViewHolder {
        View v_divider;
        View ll_desc_one_line;
        View ll_desc_two_line;
        View ll_desc_three_line;
        ImageView iv_11;
        public TextView tv_title;
        public TextView tv_descr;
        public TextView tv_name;
        public ImageView iv_head;
        public Button btn_delete;
        TextView tv_caidan_title;
        TextView tv_caidan_title2;
        TextView tv_first;
        TextView tv_first2;
        TextView tv_second;
        TextView tv_second2;
        TextView tv_fav_num;
    }

    /**
     * Holder for personal rows (types 0 and 1), covering the four photo slots, author avatar,
     * texts, two dividers and the delete button.
     */
    class PersonalViewHolder {
        View v_divider;
        ImageView iv_11;
        ImageView iv_12;
        ImageView iv_13;
        ImageView iv_14;
        CircleRecyclingImageView iv_author;
        TextView tv_num;
        TextView tv_dish_name;
        TextView tv_desc;
        View bottom_divider;
        public Button btn_delete;
    }

    /**
     * Both callbacks fire only when the adapter was built with a non-null listener. They receive
     * the adapter's live list, the clicked position and the adapter's is_my_recipe flag.
     */
    public interface CollectRecipeItemClickListener {
        public void onItemClick(List<LocalRecipeInfo> the_list, int position, boolean is_my_recipe);

        public void onDelClick(List<LocalRecipeInfo> the_list, int position, boolean is_my_recipe);
    }

}
