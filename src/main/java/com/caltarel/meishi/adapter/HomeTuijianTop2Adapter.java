/*
 * Builds the pages of a paged recommendation strip from a list of NewHomeTuijianTop2Info, choosing
 * one of four layouts for each entry by its type field. The pager asks instantiateItem for a page,
 * which maps the virtual position back onto the list and hands the entry to one of the setTuijian*
 * builders. Each builder inflates a layout, fills up to three rows and attaches one of three
 * shared click listeners, storing the row's HomeTop2tuijianObj as the view tag. On a click the
 * listener reads that tag back, logs an event with the object's index and opens a detail screen if
 * NetHelper reports a network. The builder writes index before any click can read it.
 */
package com.caltarel.meishi.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.listener.ClassClickListener;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.mode.HomeTop2tuijianObj;
import com.caltarel.meishi.mode.NewHomeTuijianTop2Info;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.MaterialDetailActivity;
import com.caltarel.meishi.ui.RecipeDetailActivity;

import java.util.List;

public class HomeTuijianTop2Adapter extends PagerAdapter implements PagerAdapterNum {

    /**
     * Activity used to inflate every layout, build intents, start screens and show toasts; both
     * the builders and the listeners read it.
     */
    Activity mContent;
    /**
     * Loader shared by all pages; displayImage puts a photo, avatar, image or recipe path into the
     * given view.
     */
    DownImage imageLoader;
    /**
     * Entries in display order, kept as the list passed in and not copied. getCount, getListSize
     * and instantiateItem all read its size, so it must not be null.
     */
    List<NewHomeTuijianTop2Info> datas;
    /**
     * Flag supplied by the caller; in this class it is only handed back by isTwo.
     */
    boolean isTwo;
    /**
     * First argument after the context in every MobclickAgent.onEvent call here; each call adds a
     * label made from the item kind and the row index, e.g. tuijian_caidan_click_2.
     */
    String page_umengEvent = "main3_HomePage";

    /**
     * Stores the arguments as given without checking them; an empty list gives a pager with no
     * pages.
     */
    public HomeTuijianTop2Adapter(Activity mContext, DownImage downImage,
                                  List<NewHomeTuijianTop2Info> list,
                                  boolean isTwo) {
        super();
        this.datas = list;
        this.isTwo = isTwo;
        this.mContent = mContext;
        this.imageLoader = downImage;
    }

    @Override
    public int getCount() {
        // with more than one page the pager scrolls endlessly
        switch (datas.size()) {
            // An empty list yields no pages, so instantiateItem, whose modulo would divide by
            // zero, is never asked for one.
            case 0:
                return 0;
            // A single entry is shown once and not repeated, so the strip cannot be swiped.
            case 1:
                return 1;
            // Reports Integer.MAX_VALUE virtual pages; instantiateItem folds each one back onto
            // the list, so with 3 entries positions 0, 3 and 6 all show entry 0.
            default:
                return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough
        // to pair a view with its key.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Folds the virtual position onto the list: with 4 entries, position 10 gives 10 % 4 = 2,
        // the third entry.
        NewHomeTuijianTop2Info info = datas.get(position % datas.size());
        View view = null;
        switch (info.type) {
            case 1:
                // 食材
                view = setTuijianShiCaiView(info);
                break;
            case 2:
                // 达人
                view = setTuijianDaRenView(info);
                break;
            case 3:
                // 菜单
                view = setTuijianCaiDanVIew(info);
                break;
            // The folded index is passed to the ad builder, not the raw position, so its event
            // label stays within 0 to size minus 1.
            case 4:
                // 广告
                view = setTuijianGdView(info, position % datas.size());
                break;
            default:
                view = new View(mContent);
                break;
        }
        // When info.type is not 1 to 4, an empty placeholder view is shown for that page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view returned by instantiateItem, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isTwo() {
        // Returns the constructor flag unchanged.
        return isTwo;
    }

    /**
     * Shared by every ingredient icon on every page; the tag set in setTuijianShiCaiView selects
     * which ingredient opens. A view without a tag does nothing.
     */
    View.OnClickListener shicaiOnClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            HomeTop2tuijianObj info = (HomeTop2tuijianObj) v.getTag();
            if (info != null) {
                // Without a network no event is logged and no screen opens; only a short toast is
                // shown.
                if (NetHelper.isNetWork(mContent)) {
                    MobclickAgent.onEvent(mContent, page_umengEvent, "tuijian_shicai_click_" + info.index);
                    Intent intent = new Intent(mContent, MaterialDetailActivity.class);
                    // MaterialDetailActivity receives the object's id and title under the keys id
                    // and title, plus a fixed pre_title string.
                    intent.putExtra("id", info.id);
                    intent.putExtra("title", info.title);
                    intent.putExtra("pre_title", "返回");
                    mContent.startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(mContent, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        }
    };

    /**
     * Shared by the author avatars built in setTuijianDaRenView. Besides a tag, it needs a user_id
     * that is neither empty nor "0"; otherwise the click is ignored and no toast appears.
     */
    View.OnClickListener userOnClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            HomeTop2tuijianObj info = (HomeTop2tuijianObj) v.getTag();
            if (info != null &&
                    !TextUtils.isEmpty(info.user_id) &&
                    !"0".equals(info.user_id)) {
                if (NetHelper.isNetWork(mContent)) {
                    MobclickAgent.onEvent(mContent, page_umengEvent, "tuijian_danren_click_" + info.index);
                    // Opens the user's page through JumpHelper with the user id and a fixed back
                    // label; the event label uses the row index written by the builder.
                    JumpHelper.jumpUserSpaceActivity(mContent, info.user_id, "返回", "");
                } else {
                    Toast toast = Toast.makeText(mContent, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        }
    };

    /**
     * Shared by the menu rows built in setTuijianCaiDanVIew; like the other listeners, it ignores
     * rows without a tag.
     */
    View.OnClickListener caidanOnClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            HomeTop2tuijianObj info = (HomeTop2tuijianObj) v.getTag();
            if (info != null) {
                if (NetHelper.isNetWork(mContent)) {
                    MobclickAgent.onEvent(mContent, page_umengEvent, "tuijian_caidan_click_" + info.index);
                    Intent caidan_intent = new Intent(mContent, RecipeDetailActivity.class);
                    // The id goes under the key recipe_id, not id as in the ingredient listener,
                    // and pre_title gets a different fixed string.
                    caidan_intent.putExtra("recipe_id", info.id);
                    caidan_intent.putExtra("title", info.title);
                    caidan_intent.putExtra("pre_title", "菜单");
                    mContent.startActivity(caidan_intent);
                } else {
                    Toast toast = Toast.makeText(mContent, "吃得太撑，稍后再试吧", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        }
    };

    @Override
    public int getListSize() {
        return datas.size();
    }

    /**
     * Builds an ad page from only the first object in info.obj and ignores the rest. With a null
     * or empty obj list only the section title is filled and the page gets no click handler. pos
     * is the folded list index, so the entry at index 2 gives the label homeTj_item_2 at any
     * virtual position.
     */
    private View setTuijianGdView(NewHomeTuijianTop2Info info, int pos) {
        View gd_view = View.inflate(mContent, R.layout.item_home_tj_ads, null);
        TextView tv_tj_title = (TextView) gd_view.findViewById(R.id.tv_tj_title);
        tv_tj_title.setText(StringUtil.getString(info.title));

        if (info.obj != null && info.obj.size() > 0) {
            HomeTop2tuijianObj obj = info.obj.get(0);
            ImageView iv_gd_img = (ImageView) gd_view.findViewById(R.id.iv_gd_img);
            imageLoader.displayImage(obj.photo, iv_gd_img);

            TextView tv_gd_title = (TextView) gd_view.findViewById(R.id.tv_gd_title);
            TextView tv_gd_desc = (TextView) gd_view.findViewById(R.id.tv_gd_desc);
            tv_gd_title.setText(StringUtil.getString(obj.title));
            tv_gd_desc.setText(StringUtil.getString(obj.descr));

            // Jumping to obj.jump and reporting obj.click_trackingURL are left to
            // ClassClickListener; the whole page, not a single row, is clickable.
            gd_view.setOnClickListener(new ClassClickListener(mContent, "返回",
                    obj.jump, "page_umengEvent", "homeTj_item_" + pos, obj.click_trackingURL, null));
        }
        return gd_view;
    }

    /**
     * Fills up to three menu rows from info.obj and ignores any further objects. Each row shows
     * title and descr and up to three images taken in order from recipes. With a null or empty obj
     * list no row is touched, so every row keeps its layout defaults.
     */
    private View setTuijianCaiDanVIew(NewHomeTuijianTop2Info info) {
        View caidan_view = View.inflate(mContent, R.layout.item_home_tj_caidan, null);
        TextView tv_tj_title = (TextView) caidan_view.findViewById(R.id.tv_tj_title);
        tv_tj_title.setText(StringUtil.getString(info.title));

        LinearLayout ll_caidan_item_1 = (LinearLayout) caidan_view.findViewById(R.id.ll_caidan_item_1);
        LinearLayout ll_caidan_item_2 = (LinearLayout) caidan_view.findViewById(R.id.ll_caidan_item_2);
        LinearLayout ll_caidan_item_3 = (LinearLayout) caidan_view.findViewById(R.id.ll_caidan_item_3);

        if (info.obj != null && info.obj.size() > 0) {
            HomeTop2tuijianObj info_1 = info.obj.get(0);
            // index is written into the shared data object and later read by caidanOnClick for its
            // event label; it is written again each time the page is rebuilt.
            info_1.index = 1;
            ll_caidan_item_1.setTag(info_1);
            ll_caidan_item_1.setOnClickListener(caidanOnClick);
            ImageView iv_caidan_icon1_1 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon1_1);
            ImageView iv_caidan_icon2_1 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon2_1);
            ImageView iv_caidan_icon3_1 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon3_1);
            TextView tv_caidan_name_1 = (TextView) caidan_view.findViewById(R.id.tv_caidan_name_1);
            TextView tv_caidan_num_1 = (TextView) caidan_view.findViewById(R.id.tv_caidan_num_1);
            tv_caidan_name_1.setText(StringUtil.getString(info_1.title));
            tv_caidan_num_1.setText(StringUtil.getString(info_1.descr));
            // Each icon slot is filled only when recipes has that many entries, so with two
            // recipes the third icon keeps its default. recipes is read here, so it must not be
            // null.
            if (info_1.recipes.size() > 0) {
                imageLoader.displayImage(info_1.recipes.get(0), iv_caidan_icon1_1);
            }
            if (info_1.recipes.size() > 1) {
                imageLoader.displayImage(info_1.recipes.get(1), iv_caidan_icon2_1);
            }
            if (info_1.recipes.size() > 2) {
                imageLoader.displayImage(info_1.recipes.get(2), iv_caidan_icon3_1);
            }

            // The second row is set VISIBLE only when at least two objects exist; otherwise
            // INVISIBLE hides it but keeps its space, so the first row does not move.
            if (info.obj.size() > 1) {
                ll_caidan_item_2.setVisibility(View.VISIBLE);
                HomeTop2tuijianObj info_2 = info.obj.get(1);
                info_2.index = 2;
                ll_caidan_item_2.setTag(info_2);
                ll_caidan_item_2.setOnClickListener(caidanOnClick);
                ImageView iv_caidan_icon1_2 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon1_2);
                ImageView iv_caidan_icon2_2 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon2_2);
                ImageView iv_caidan_icon3_2 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon3_2);
                TextView tv_caidan_name_2 = (TextView) caidan_view.findViewById(R.id.tv_caidan_name_2);
                TextView tv_caidan_num_2 = (TextView) caidan_view.findViewById(R.id.tv_caidan_num_2);
                tv_caidan_name_2.setText(StringUtil.getString(info_2.title));
                tv_caidan_num_2.setText(StringUtil.getString(info_2.descr));
                if (info_2.recipes.size() > 0) {
                    imageLoader.displayImage(info_2.recipes.get(0), iv_caidan_icon1_2);
                }
                if (info_2.recipes.size() > 1) {
                    imageLoader.displayImage(info_2.recipes.get(1), iv_caidan_icon2_2);
                }
                if (info_2.recipes.size() > 2) {
                    imageLoader.displayImage(info_2.recipes.get(2), iv_caidan_icon3_2);
                }
            } else {
                ll_caidan_item_2.setVisibility(View.INVISIBLE);
            }

            // Same pattern for the third row: three or more objects show it, and fewer hide it
            // while it keeps its space.
            if (info.obj.size() > 2) {
                ll_caidan_item_3.setVisibility(View.VISIBLE);
                HomeTop2tuijianObj info_3 = info.obj.get(2);
                info_3.index = 3;
                ll_caidan_item_3.setTag(info_3);
                ll_caidan_item_3.setOnClickListener(caidanOnClick);
                ImageView iv_caidan_icon1_3 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon1_3);
                ImageView iv_caidan_icon2_3 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon2_3);
                ImageView iv_caidan_icon3_3 = (ImageView) caidan_view.findViewById(R.id.iv_caidan_icon3_3);
                TextView tv_caidan_name_3 = (TextView) caidan_view.findViewById(R.id.tv_caidan_name_3);
                TextView tv_caidan_num_3 = (TextView) caidan_view.findViewById(R.id.tv_caidan_num_3);
                tv_caidan_name_3.setText(StringUtil.getString(info_3.title));
                tv_caidan_num_3.setText(StringUtil.getString(info_3.descr));

                if (info_3.recipes.size() > 0) {
                    imageLoader.displayImage(info_3.recipes.get(0), iv_caidan_icon1_3);
                }
                if (info_3.recipes.size() > 1) {
                    imageLoader.displayImage(info_3.recipes.get(1), iv_caidan_icon2_3);
                }
                if (info_3.recipes.size() > 2) {
                    imageLoader.displayImage(info_3.recipes.get(2), iv_caidan_icon3_3);
                }
            } else {
                ll_caidan_item_3.setVisibility(View.INVISIBLE);
            }
        }
        return caidan_view;
    }

    /**
     * Fills up to three author rows from info.obj. In each row only the round avatar is clickable,
     * tagged with its object for userOnClick. Rows 2 and 3 switch between VISIBLE and INVISIBLE by
     * the object count, and with a null or empty list nothing below the title is set.
     */
    private View setTuijianDaRenView(NewHomeTuijianTop2Info info) {
        View daren_view = View.inflate(mContent, R.layout.item_home_tj_daren, null);
        TextView tv_tj_title = (TextView) daren_view.findViewById(R.id.tv_tj_title);
        tv_tj_title.setText(StringUtil.getString(info.title));

        LinearLayout ll_daren_item_1 = (LinearLayout) daren_view.findViewById(R.id.ll_daren_item_1);
        LinearLayout ll_daren_item_2 = (LinearLayout) daren_view.findViewById(R.id.ll_daren_item_2);
        LinearLayout ll_daren_item_3 = (LinearLayout) daren_view.findViewById(R.id.ll_daren_item_3);

        if (info.obj != null && info.obj.size() > 0) {
            HomeTop2tuijianObj info_1 = info.obj.get(0);
            info_1.index = 1;
            CircleRecyclingImageView iv_author_icon_1 = (CircleRecyclingImageView) daren_view.findViewById(R.id.iv_author_icon_1);
            iv_author_icon_1.setTag(info_1);
            iv_author_icon_1.setOnClickListener(userOnClick);
            TextView tv_author_name_1 = (TextView) daren_view.findViewById(R.id.tv_author_name_1);
            TextView tv_author_num_1 = (TextView) daren_view.findViewById(R.id.tv_author_num_1);
            TextView tv_author_desc_1 = (TextView) daren_view.findViewById(R.id.tv_author_desc_1);

            // The avatar goes into the same view that carries the tag and listener, so the picture
            // is the tap target.
            imageLoader.displayImage(info_1.avatar, iv_author_icon_1);
            tv_author_name_1.setText(StringUtil.getString(info_1.user_name));
            tv_author_num_1.setText(StringUtil.getString(info_1.descr));
            // descr fills the num view and level fills the desc view, and the other two rows
            // follow the same pairing.
            tv_author_desc_1.setText(StringUtil.getString(info_1.level));
            // A second author needs at least two objects; with exactly one, both later rows become
            // INVISIBLE.
            if (info.obj.size() > 1) {
                ll_daren_item_2.setVisibility(View.VISIBLE);
                HomeTop2tuijianObj info_2 = info.obj.get(1);
                info_2.index = 2;
                CircleRecyclingImageView iv_author_icon_2 = (CircleRecyclingImageView) daren_view.findViewById(R.id.iv_author_icon_2);
                TextView tv_author_name_2 = (TextView) daren_view.findViewById(R.id.tv_author_name_2);
                TextView tv_author_num_2 = (TextView) daren_view.findViewById(R.id.tv_author_num_2);
                TextView tv_author_desc_2 = (TextView) daren_view.findViewById(R.id.tv_author_desc_2);
                iv_author_icon_2.setTag(info_2);
                iv_author_icon_2.setOnClickListener(userOnClick);

                imageLoader.displayImage(info_2.avatar, iv_author_icon_2);
                tv_author_name_2.setText(StringUtil.getString(info_2.user_name));
                tv_author_num_2.setText(StringUtil.getString(info_2.descr));
                tv_author_desc_2.setText(StringUtil.getString(info_2.level));
            } else {
                ll_daren_item_2.setVisibility(View.INVISIBLE);
            }

            if (info.obj.size() > 2) {
                ll_daren_item_3.setVisibility(View.VISIBLE);
                HomeTop2tuijianObj info_3 = info.obj.get(2);
                info_3.index = 3;
                CircleRecyclingImageView iv_author_icon_3 = (CircleRecyclingImageView) daren_view.findViewById(R.id.iv_author_icon_3);
                TextView tv_author_name_3 = (TextView) daren_view.findViewById(R.id.tv_author_name_3);
                TextView tv_author_num_3 = (TextView) daren_view.findViewById(R.id.tv_author_num_3);
                TextView tv_author_desc_3 = (TextView) daren_view.findViewById(R.id.tv_author_desc_3);

                imageLoader.displayImage(info_3.avatar, iv_author_icon_3);
                iv_author_icon_3.setTag(info_3);
                iv_author_icon_3.setOnClickListener(userOnClick);
                tv_author_name_3.setText(StringUtil.getString(info_3.user_name));
                tv_author_num_3.setText(StringUtil.getString(info_3.descr));
                tv_author_desc_3.setText(StringUtil.getString(info_3.level));
            } else {
                ll_daren_item_3.setVisibility(View.INVISIBLE);
            }
        }
        return daren_view;
    }

    /**
     * Fills up to three ingredient rows. Each row has a round icon that opens the ingredient, a
     * name, a gongxiao text and a heat word whose level icon depends on heat_level. Objects after
     * the third are ignored, and a null or empty list leaves only the title filled.
     */
    private View setTuijianShiCaiView(NewHomeTuijianTop2Info info) {
        View shicai_view = View.inflate(mContent, R.layout.item_home_tj_shicai, null);
        TextView tv_tj_title = (TextView) shicai_view.findViewById(R.id.tv_tj_title);
        tv_tj_title.setText(StringUtil.getString(info.title));

        LinearLayout ll_shicai_item_1 = (LinearLayout) shicai_view.findViewById(R.id.ll_shicai_item_1);
        LinearLayout ll_shicai_item_2 = (LinearLayout) shicai_view.findViewById(R.id.ll_shicai_item_2);
        LinearLayout ll_shicai_item_3 = (LinearLayout) shicai_view.findViewById(R.id.ll_shicai_item_3);

        if (info.obj != null && info.obj.size() > 0) {
            HomeTop2tuijianObj info_1 = info.obj.get(0);
            info_1.index = 1;
            // Unlike the other builders, this one also sets the first row VISIBLE explicitly, so
            // it shows even if the layout starts it hidden.
            ll_shicai_item_1.setVisibility(View.VISIBLE);
            CircleRecyclingImageView iv_shicai_icon_1 = (CircleRecyclingImageView) shicai_view.findViewById(R.id.iv_shicai_icon_1);

            imageLoader.displayImage(info_1.image, iv_shicai_icon_1);
            iv_shicai_icon_1.setTag(info_1);
            iv_shicai_icon_1.setOnClickListener(shicaiOnClick);
            TextView tv_shicai_name_1 = (TextView) shicai_view.findViewById(R.id.tv_shicai_name_1);
            tv_shicai_name_1.setText(StringUtil.getString(info_1.title));

            LinearLayout ll_shicai_level_1 = (LinearLayout) shicai_view.findViewById(R.id.ll_shicai_level_1);
            TextView tv_shicai_gongxiao_1 = (TextView) shicai_view.findViewById(R.id.tv_shicai_gongxiao_1);
            tv_shicai_gongxiao_1.setText(StringUtil.getString(info_1.gongxiao));

            TextView tv_shicai_level_1 = (TextView) shicai_view.findViewById(R.id.tv_shicai_level_1);
            tv_shicai_level_1.setText(StringUtil.getString(info_1.heat_word));
            ImageView iv_shicai_level_1 = (ImageView) shicai_view.findViewById(R.id.iv_shicai_level_1);
            // heat_level 1, 2 and 3 choose the low, mid and high icon; any other value leaves the
            // icon background and the text color as the layout sets them. All three cases set the
            // same text color.
            switch (info_1.heat_level) {
                case 1:
                    iv_shicai_level_1.setBackgroundResource(R.drawable.yyxx_icon_low);
                    tv_shicai_level_1.setTextColor(Color.parseColor("#333333"));
                    break;
                case 2:
                    iv_shicai_level_1.setBackgroundResource(R.drawable.yyxx_icon_mid);
                    tv_shicai_level_1.setTextColor(Color.parseColor("#333333"));
                    break;
                case 3:
                    iv_shicai_level_1.setBackgroundResource(R.drawable.yyxx_icon_high);
                    tv_shicai_level_1.setTextColor(Color.parseColor("#333333"));
                    break;
                default:
                    break;
            }
            // With two objects the third row becomes INVISIBLE below, so its slot stays blank but
            // still takes up space.
            if (info.obj.size() > 1) {
                ll_shicai_item_2.setVisibility(View.VISIBLE);
                HomeTop2tuijianObj info_2 = info.obj.get(1);
                info_2.index = 2;
                CircleRecyclingImageView iv_shicai_icon_2 = (CircleRecyclingImageView) shicai_view.findViewById(R.id.iv_shicai_icon_2);
                TextView tv_shicai_name_2 = (TextView) shicai_view.findViewById(R.id.tv_shicai_name_2);
                ImageView iv_shicai_level_2 = (ImageView) shicai_view.findViewById(R.id.iv_shicai_level_2);
                TextView tv_shicai_level_2 = (TextView) shicai_view.findViewById(R.id.tv_shicai_level_2);
                LinearLayout ll_shicai_level_2 = (LinearLayout) shicai_view.findViewById(R.id.ll_shicai_level_2);
                TextView tv_shicai_gongxiao_2 = (TextView) shicai_view.findViewById(R.id.tv_shicai_gongxiao_2);

                imageLoader.displayImage(info_2.image, iv_shicai_icon_2);
                tv_shicai_gongxiao_2.setText(StringUtil.getString(info_2.gongxiao));
                tv_shicai_level_2.setText(StringUtil.getString(info_2.heat_word));
                tv_shicai_name_2.setText(StringUtil.getString(info_2.title));

                iv_shicai_icon_2.setTag(info_2);
                iv_shicai_icon_2.setOnClickListener(shicaiOnClick);
                // Same heat_level mapping as the first row; an unknown level leaves this row's
                // icon and color unchanged.
                switch (info_2.heat_level) {
                    case 1:
                        iv_shicai_level_2.setBackgroundResource(R.drawable.yyxx_icon_low);
                        tv_shicai_level_2.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        iv_shicai_level_2.setBackgroundResource(R.drawable.yyxx_icon_mid);
                        tv_shicai_level_2.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 3:
                        iv_shicai_level_2.setBackgroundResource(R.drawable.yyxx_icon_high);
                        tv_shicai_level_2.setTextColor(Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
            } else {
                ll_shicai_item_2.setVisibility(View.INVISIBLE);
            }

            // A third row appears only when three or more objects exist; its index 3 ends up in
            // the label tuijian_shicai_click_3.
            if (info.obj.size() > 2) {
                ll_shicai_item_3.setVisibility(View.VISIBLE);
                HomeTop2tuijianObj info_3 = info.obj.get(2);
                info_3.index = 3;
                CircleRecyclingImageView iv_shicai_icon_3 = (CircleRecyclingImageView) shicai_view.findViewById(R.id.iv_shicai_icon_3);
                ImageView iv_shicai_level_3 = (ImageView) shicai_view.findViewById(R.id.iv_shicai_level_3);
                TextView tv_shicai_level_3 = (TextView) shicai_view.findViewById(R.id.tv_shicai_level_3);
                LinearLayout ll_shicai_level_3 = (LinearLayout) shicai_view.findViewById(R.id.ll_shicai_level_3);
                TextView tv_shicai_gongxiao_3 = (TextView) shicai_view.findViewById(R.id.tv_shicai_gongxiao_3);
                TextView tv_shicai_name_3 = (TextView) shicai_view.findViewById(R.id.tv_shicai_name_3);

                imageLoader.displayImage(info_3.image, iv_shicai_icon_3);
                iv_shicai_icon_3.setTag(info_3);
                iv_shicai_icon_3.setOnClickListener(shicaiOnClick);

                tv_shicai_name_3.setText(StringUtil.getString(info_3.title));

                tv_shicai_gongxiao_3.setText(StringUtil.getString(info_3.gongxiao));
                tv_shicai_level_3.setText(StringUtil.getString(info_3.heat_word));
                // Same heat_level mapping as the other two rows, applied to the third row's own
                // icon and text.
                switch (info_3.heat_level) {
                    case 1:
                        iv_shicai_level_3.setBackgroundResource(R.drawable.yyxx_icon_low);
                        tv_shicai_level_3.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        iv_shicai_level_3.setBackgroundResource(R.drawable.yyxx_icon_mid);
                        tv_shicai_level_3.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 3:
                        iv_shicai_level_3.setBackgroundResource(R.drawable.yyxx_icon_high);
                        tv_shicai_level_3.setTextColor(Color.parseColor("#333333"));
                        break;
                    default:
                        break;
                }
            } else {
                ll_shicai_item_3.setVisibility(View.INVISIBLE);
            }
        }
        return shicai_view;
    }

}
