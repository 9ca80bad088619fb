/*
 * Builds one row of a user history list as a vertical LinearLayout whose content depends on an
 * integer type code given to the constructor. For codes 1 to 7 and 9 the constructor creates one
 * content view, stores it in the matching field and leaves the other content fields null, then
 * stacks a grey divider, a small tag label, the content and a thin bottom line around it as each
 * type requires. setData later binds a UserTrackResult.ListItem by finding the non-null field
 * whose matching objN payload is also non-null, fills that view and installs click listeners that
 * log an event and open a detail screen. Screen width is read once in the constructor and reused
 * for image and text sizing in setData.
 */
package com.caltarel.meishi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.JumpHelper;
import com.caltarel.meishi.netresponse.UserTrackResult;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.CookDetailActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.VideoAlbumActivity;
import com.caltarel.meishi.zz.OldVersionProxy;

public class TrackItemView extends LinearLayout {

    /**
     * Tag label shown above the content; its text is set per type in the constructor, and it is
     * added to the row only when needTAG stays true.
     */
    TextView tvTAG = null;

    /**
     * The constructor sets at most one of the content fields from here to videoHolder, and setData
     * dispatches on which one is non-null.
     */
    DishListItemView dishView = null;

    GoodsListItemView goodsView = null;

    SeasonMateriaListItemlView shicaiView = null;

    SHListItemView shView = null;

    ZTViewHolder ztHolder = null;

    DishCommentView worksView = null;

    ArticleListItemView articleView = null;

    VideoViewHolder videoHolder = null;

    /**
     * Window width in pixels. It stays 0 when the context is not an Activity, and every width
     * derived from it in the constructor and setData then starts from 0.
     */
    private int displayWidth = 0;

    /**
     * Event id passed as the second argument of every MobclickAgent.onEvent call in this class.
     */
    private static final String umengEvent = "UserTrackPage";;

    /**
     * Forwarded into shView.setData at binding time, so it must be set before setData for the new
     * value to reach an SH row; it is null until setSHListItemListener is called.
     */
    private SHListItemView.SHListItemListener mSHItemListener;

    /**
     * The type code picks the content view; a code outside 1 to 7 and 9 yields an empty row with
     * no divider, tag, content or line.
     */
    public TrackItemView(final Context context, int type) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        // The width is read from the Activity's default display, so other contexts leave
        // displayWidth at 0.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            DisplayMetrics outMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            displayWidth = outMetrics.widthPixels;
        }
        // Tag styling shared by all types: 10sp blue text on a drawable background with 6dp
        // horizontal and 3dp vertical padding.
        tvTAG = new TextView(context);
        tvTAG.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvTAG.setTextColor(Color.parseColor("#00A0E9"));
        tvTAG.setBackgroundResource(R.drawable.discover_tag_bg);
        int paddingLeft = UIUtil.dip2px(context, 6);
        int paddingTop = UIUtil.dip2px(context, 3);
        tvTAG.setPadding(paddingLeft, paddingTop, paddingLeft, paddingTop);
        // Both flags start true; the video type clears only needTAG, and an unknown type clears
        // both.
        boolean needTAG = true;
        boolean needDiliver = true;
        View view = null;
        // Top margin of the bottom line. It stays 0 for types 4 and 5, which put the line directly
        // under the content.
        int bottom_line_margin_top = 0;
        // Recipe rows get only a 10dp top margin; the article, goods and shicai rows below also
        // add 10dp left and right margins.
        if (1 == type) {
            bottom_line_margin_top = UIUtil.dip2px(context, 15);
            tvTAG.setText("菜谱");
            dishView = new DishListItemView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UIUtil.dip2px(context, 10);
            dishView.setLayoutParams(params);
            view = dishView;
        } else if (6 == type) {
            bottom_line_margin_top = UIUtil.dip2px(context, 15);
            tvTAG.setText("文章");
            articleView = new ArticleListItemView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UIUtil.dip2px(context, 10);
            params.leftMargin = UIUtil.dip2px(context, 10);
            params.rightMargin = UIUtil.dip2px(context, 10);
            articleView.setLayoutParams(params);
            view = articleView;
        } else if (3 == type) {
            bottom_line_margin_top = UIUtil.dip2px(context, 15);
            tvTAG.setText("商品");
            goodsView = new GoodsListItemView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UIUtil.dip2px(context, 10);
            params.leftMargin = UIUtil.dip2px(context, 10);
            params.rightMargin = UIUtil.dip2px(context, 10);
            goodsView.setLayoutParams(params);
            view = goodsView;
        } else if (2 == type) {
            bottom_line_margin_top = UIUtil.dip2px(context, 15);
            tvTAG.setText("食材");
            shicaiView = new SeasonMateriaListItemlView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UIUtil.dip2px(context, 10);
            params.leftMargin = UIUtil.dip2px(context, 10);
            params.rightMargin = UIUtil.dip2px(context, 10);
            shicaiView.setLayoutParams(params);
            view = shicaiView;
        } else if (4 == type) {
            tvTAG.setText("食话");
            // SH rows apply spacing through the view's own setMargins instead of layout params,
            // and hide the view's footer divider.
            shView = new SHListItemView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            shView.setLayoutParams(params);
            int topMargin = UIUtil.dip2px(context, 10);
            shView.setMargins(topMargin, topMargin, topMargin);
            shView.showFooterDivider(false);
            view = shView;
        } else if (7 == type) {
            bottom_line_margin_top = UIUtil.dip2px(context, 15);
            tvTAG.setText("专题");
            // Inflated with a null root, so the layout params are set explicitly afterwards;
            // ZTViewHolder caches its children for setData.
            view = View.inflate(context, R.layout.usertrack_zt_view, null);
            ztHolder = new ZTViewHolder(view);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UIUtil.dip2px(context, 10);
            view.setLayoutParams(params);
        } else if (5 == type) {
            tvTAG.setText("作品");
            worksView = new DishCommentView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            worksView.setLayoutParams(params);
            view = worksView;
        } else if (9 == type) {
            needTAG = false;
            view = View.inflate(context, R.layout.item_video_list, null);
            // 16:9 image height for the available width
            int video_img_h = ((displayWidth - UIUtil.dip2px(context, 20)) / 16 * 9);
            videoHolder = new VideoViewHolder(view, video_img_h);
        } else {
            needTAG = false;
            needDiliver = false;
        }

        // Children are added in the order divider, tag, content, bottom line; the divider is a
        // 10dp #F5F5F5 strip across the full width.
        if (needDiliver) {
            View diliver = new View(context);
            LayoutParams diliver_params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtil.dip2px(context, 10));
            diliver.setLayoutParams(diliver_params);
            diliver.setBackgroundColor(Color.parseColor("#F5F5F5"));
            this.addView(diliver);
        }

        if (needTAG) {
            LayoutParams tvTAGParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tvTAGParams.topMargin = UIUtil.dip2px(context, 10);
            tvTAGParams.leftMargin = UIUtil.dip2px(context, 10);
            tvTAGParams.rightMargin = UIUtil.dip2px(context, 10);
            tvTAG.setLayoutParams(tvTAGParams);
            this.addView(tvTAG);
        }

        if (view != null)
            this.addView(view);

        // The 1-pixel bottom line exists only when the tag was shown, and bottom_line_margin_top
        // spaces it from the content.
        if (needTAG) {
            View line = new View(context);
            LayoutParams line_params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            line_params.topMargin = bottom_line_margin_top;
            line.setLayoutParams(line_params);
            this.addView(line);
        }
    }

    public void setSHListItemListener(SHListItemView.SHListItemListener listener) {
        mSHItemListener = listener;
    }

    /**
     * Does nothing for a null item. The if/else chain takes the first branch whose field and
     * payload are both non-null, so a payload that does not match this row's type, such as obj1
     * null on a recipe row, leaves the row showing its earlier data and listeners. The position is
     * used only to build event labels, for example "dish_click" + 3 gives "dish_click3".
     * imageLoader is dereferenced directly in the ZT and video branches.
     */
    public void setData(final DownImage imageLoader, final UserTrackResult.ListItem item,
            final int position) {
        if (item != null) {
            final Context context = getContext();
            if (dishView != null && item.obj1 != null) {
                dishView.setData(imageLoader, item.obj1);
                // A new listener replaces the previous one on each bind, and it captures the final
                // item and position of that bind.
                dishView.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item != null && item.obj1 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "dish_click" + position);
                            // The recipe id and type come from obj1, together with the fixed "0"
                            // argument and the same source label used by every jump in this class.
                            JumpHelper.jumpCookDetail(context, item.obj1.id, item.obj1.recipe_type, "0",
                                    "足迹");
                        }
                    }
                });
            } else if (articleView != null && item.obj6 != null) {
                articleView.setData(imageLoader, item.obj6);
                articleView.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item != null && item.obj6 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "artical_click" + position);
                            JumpHelper.jumpArticleDetail(context, item.obj6.id, "0", "足迹");
                        }
                    }
                });
            } else if (shView != null && item.obj4 != null) {
                // SH rows get no click listener here; clicks go through the listener passed to the
                // SH view.
                shView.setData(imageLoader, item.obj4, mSHItemListener);
            } else if (goodsView != null && item.obj3 != null) {
                goodsView.setData(imageLoader, item.obj3);
                goodsView.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item != null && item.obj3 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "goods_click" + position);
                            // Goods clicks open the goods page through the OldVersionProxy
                            // singleton rather than JumpHelper.
                            OldVersionProxy.getInstance()
                                    .jumpGoodsDetail(getContext(), item.obj3.id);
                        }
                    }
                });
            } else if (ztHolder != null && item.obj7 != null) {
                // The image spans the screen less 10dp per side, and its height is 0.436 of that
                // width, for example 1080 - 60 = 1020 wide and (int) 444.72 = 444 high. The width
                // and height are written to the existing params before the load starts, and an
                // empty photo hides the image entirely.
                if (!TextUtils.isEmpty(item.obj7.photo)) {
                    int imageWidth = displayWidth - UIUtil.dip2px(context, 10) * 2;
                    int imageHeight = (int) (imageWidth * 0.436f);
                    ztHolder.iv_image.getLayoutParams().width = imageWidth;
                    ztHolder.iv_image.getLayoutParams().height = imageHeight;
                    imageLoader.displayImage(item.obj7.photo, ztHolder.iv_image);
                    ztHolder.iv_image.setVisibility(View.VISIBLE);
                } else {
                    ztHolder.iv_image.setVisibility(View.GONE);
                }
                // Title and description are each hidden when empty rather than shown as blank
                // text.
                if (!TextUtils.isEmpty(item.obj7.title)) {
                    ztHolder.tv_title.setVisibility(View.VISIBLE);
                    ztHolder.tv_title.setText(item.obj7.title);
                } else {
                    ztHolder.tv_title.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item.obj7.descr)) {
                    ztHolder.tv_descr.setVisibility(View.VISIBLE);
                    ztHolder.tv_descr.setText(item.obj7.descr);
                } else {
                    ztHolder.tv_descr.setVisibility(View.GONE);
                }
                // The whole inflated ZT view is the click target.
                ztHolder.view.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item != null && item.obj7 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "zt_click" + position);
                            JumpHelper.jumpZTDetail(context, item.obj7.f_s_type, item.obj7.id, "足迹");
                        }
                    }
                });
            } else if (shicaiView != null && item.obj2 != null) {
                // Width limit for the shicai text, the screen width less 120dp, for example 1080 -
                // 360 = 720 at density 3.
                int maxWidth_gongxiao = displayWidth - UIUtil.dip2px(context, 120);
                shicaiView.setData(imageLoader, item.obj2, maxWidth_gongxiao);
                shicaiView.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item != null && item.obj2 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "shicai_click" + position);
                            JumpHelper.jumpMaterialDetail(context, item.obj2, "足迹");
                        }
                    }
                });
            } else if (worksView != null && item.obj5 != null) {
                worksView.setData(imageLoader, item.obj5);
                // When the works view has no holder, no listeners are set. Otherwise the avatar
                // opens the author's space and the content area opens the work.
                DishCommentView.ViewHolder holder = worksView.getHolder();
                if (holder != null) {
                    holder.user_head.setOnClickListener(new OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (item.obj5 != null && item.obj5.user_info != null) {
                                MobclickAgent.onEvent(context, umengEvent, "works_user_click" + position);
                                JumpHelper.jumpUserSpaceActivity(
                                        context,
                                        item.obj5.user_info.user_id, "足迹", "");
                            }
                        }
                    });
                    holder.ll_content.setOnClickListener(new OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (item.obj5 != null) {
                                MobclickAgent.onEvent(context, umengEvent, "works_click" + position);
                                JumpHelper.jumpToWorksDetail(context, item.obj5.id, "足迹");
                            }
                        }
                    });
                }
            } else if (videoHolder != null) {
                if (item.obj9 == null) {
                    videoHolder.line.setVisibility(View.GONE);
                    videoHolder.title.setVisibility(View.VISIBLE);
                    imageLoader.displayImage("", videoHolder.iv_user_icon);
                    videoHolder.tv_user_name.setText("");
                    videoHolder.tv_update_time.setText("");
                    imageLoader.displayImage("", videoHolder.iv_video_img);
                    videoHolder.tv_video_text_2.setText("");
                    videoHolder.tv_video_text_1.setText("");
                } else {
                    videoHolder.line.setVisibility(View.GONE);
                    videoHolder.title.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(item.obj9.img, videoHolder.iv_user_icon);
                    videoHolder.tv_user_name.setText(item.obj9.name);
                    videoHolder.tv_update_time.setText(item.obj9.time);
                    imageLoader.displayImage(item.obj9.img_video, videoHolder.iv_video_img);
                    videoHolder.tv_video_text_2.setText(item.obj9.play_times);
                    videoHolder.tv_video_text_1.setText(item.obj9.describtion);
                }
                // show_type "1" opens MyWebView with vurl as the url extra, and "2" opens
                // CookDetailActivity with vurl as the dish id. Any other value only logs the
                // event. Video events carry no position suffix.
                videoHolder.container.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item.obj9 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "video_click");
                            if ("1".equals(item.obj9.show_type)) {
                                Intent i = new Intent(context, MyWebView.class);
                                i.putExtra("url", item.obj9.vurl);
                                context.startActivity(i);
                            } else if ("2".equals(item.obj9.show_type)) {
                                Intent i = new Intent(context, CookDetailActivity.class);
                                i.putExtra("dish_id", item.obj9.vurl);
                                i.putExtra(CookDetailActivity.RECIPE_TYPE, item.obj9.recipe_type);
                                context.startActivity(i);
                            }
                        }
                    }
                });

                // The avatar opens VideoAlbumActivity with obj9.id.
                videoHolder.iv_user_icon.setOnClickListener(new OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (item.obj9 != null) {
                            MobclickAgent.onEvent(context, umengEvent, "video_album_click");
                            Intent i = new Intent(context, VideoAlbumActivity.class);
                            i.putExtra("id", item.obj9.id);
                            context.startActivity(i);
                        }
                    }
                });
            }
        }
    }

    /**
     * Caches the children of usertrack_zt_view; view is the inflated root and serves as the click
     * target in setData.
     */
    static class ZTViewHolder {
        public View view;

        public ImageView iv_image;

        public TextView tv_title;

        public TextView tv_descr;

        public ZTViewHolder(View view) {
            this.view = view;
            this.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            this.tv_title = (TextView) view.findViewById(R.id.tv_title);
            this.tv_descr = (TextView) view.findViewById(R.id.tv_descr);
        }
    }

    /**
     * Caches the children of item_video_list. The constructor fixes the image height from the
     * value computed in TrackItemView's constructor.
     */
    static class VideoViewHolder {
        View container;

        View line;

        View title;

        ImageView iv_user_icon;

        TextView tv_user_name;

        TextView tv_update_time;

        RelativeLayout rl_video;

        ImageView iv_video_img;

        TextView tv_video_text_2;

        TextView tv_video_text_1;

        ImageView iv_video_icon;

        public VideoViewHolder(View convertView, int video_img_h) {
            container = convertView;

            line = convertView.findViewById(R.id.line);

            title = convertView.findViewById(R.id.title);
            iv_user_icon = (ImageView) convertView.findViewById(R.id.iv_user_icon);
            tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            tv_update_time = (TextView) convertView.findViewById(R.id.tv_update_time);

            tv_video_text_2 = (TextView) convertView.findViewById(R.id.tv_video_text_2);
            tv_video_text_1 = (TextView) convertView.findViewById(R.id.tv_video_text_1);

            rl_video = (RelativeLayout) convertView.findViewById(R.id.rl_video);
            iv_video_img = (ImageView) convertView.findViewById(R.id.iv_video_img);
            iv_video_icon = (ImageView) convertView.findViewById(R.id.iv_video_icon);
            // The image and its RelativeLayout get the same height so the 16:9 frame holds; the
            // widths stay as the layout defines them.
            iv_video_img.getLayoutParams().height = video_img_h;
            rl_video.getLayoutParams().height = video_img_h;
        }
    }
}
