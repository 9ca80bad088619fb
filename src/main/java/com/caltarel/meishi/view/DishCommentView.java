/*
 * Builds the whole row in code and keeps each child view in a ViewHolder that getHolder exposes.
 * Both setData overloads fill the same views from different models through bindUser and bindImage,
 * writing empty text for null fields so a reused row shows nothing stale. The comment overload
 * also replaces the three click listeners on every call; the works overload sets no listeners.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.mode.DishCommentModel;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;
import com.caltarel.meishi.netresponse.UserTrackResult;
import com.caltarel.meishi.tools.DownImage;

/**
 * A dish comment (or a user's work) row: the author's avatar on the left; name, text, first
 * picture, time and counts on the right. With a listener, taps on the avatar, the text part and
 * the picture are reported with their TYPE_ and the row's position.
 */
public class DishCommentView extends LinearLayout {

    /**
     * Created once in the constructor; its fields are the views added there and stay the same for
     * the view's lifetime.
     */
    private final ViewHolder holder;

    public DishCommentView(Context context) {
        this(context, null);
    }

    /**
     * A fixed 40dp avatar, then a content column of width 0 and weight 1, so the column takes all
     * width left after the avatar and its 10dp margin.
     */
    public DishCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        holder = new ViewHolder();

        holder.user_head = new ImageView(context);
        holder.user_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(holder.user_head, new LayoutParams(dp(40), dp(40)));

        holder.ll_content = new LinearLayout(context);
        holder.ll_content.setOrientation(VERTICAL);
        LayoutParams contentParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        contentParams.leftMargin = dp(10);
        addView(holder.ll_content, contentParams);

        holder.tv_user_name = new TextView(context);
        holder.tv_user_name.setTextColor(Color.DKGRAY);
        holder.ll_content.addView(holder.tv_user_name);

        holder.tv_content = new TextView(context);
        holder.tv_content.setTextColor(Color.BLACK);
        holder.ll_content.addView(holder.tv_content);

        holder.iv_img = new ImageView(context);
        holder.iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Hidden until bindImage finds a picture URL.
        holder.iv_img.setVisibility(GONE);
        LayoutParams imgParams = new LayoutParams(dp(120), dp(120));
        imgParams.topMargin = dp(6);
        holder.ll_content.addView(holder.iv_img, imgParams);

        holder.tv_time = new TextView(context);
        holder.tv_time.setTextColor(Color.GRAY);
        holder.tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.ll_content.addView(holder.tv_time);

        holder.tv_num = new TextView(context);
        holder.tv_num.setTextColor(Color.GRAY);
        holder.tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        holder.ll_content.addView(holder.tv_num);
    }

    /**
     * Whole pixels for the current screen density; the fraction is dropped, so 7dp at density 1.5
     * gives 10px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public ViewHolder getHolder() {
        return holder;
    }

    /**
     * A null user or null field shows an empty name and still calls the loader, with an empty URL;
     * with no loader the avatar is left as it was.
     */
    private void bindUser(DownImage imageLoader, UserInfo user) {
        holder.tv_user_name.setText(user == null || user.user_name == null ? "" : user.user_name);
        if (imageLoader != null) {
            imageLoader.displayImage(user == null || user.avatar == null ? "" : user.avatar, holder.user_head);
        }
    }

    private void bindImage(DownImage imageLoader, TopicImageModel img) {
        // Takes the first non-empty of big, url and small; a null model or all-empty fields leave
        // url empty and hide the picture.
        String url = img == null ? null : (!TextUtils.isEmpty(img.big) ? img.big
                : !TextUtils.isEmpty(img.url) ? img.url : img.small);
        if (TextUtils.isEmpty(url)) {
            holder.iv_img.setVisibility(GONE);
        } else {
            holder.iv_img.setVisibility(VISIBLE);
            // Without a loader the picture is made visible but nothing new is loaded into it.
            if (imageLoader != null) {
                imageLoader.displayImage(url, holder.iv_img);
            }
        }
    }

    /** Shows a dish comment; taps are reported to the listener with the row's position. */
    public void setData(DownImage imageLoader, final DishCommentModel item, final int position,
                        final OnCommentViewClickListener listener) {
        if (item == null) {
            return;
        }
        bindUser(imageLoader, item.user_info);
        holder.tv_content.setText(item.content == null ? "" : item.content);
        // Only the first picture of the comment is shown; a null or empty list hides the picture.
        bindImage(imageLoader, item.imgs == null || item.imgs.isEmpty() ? null : item.imgs.get(0));
        holder.tv_time.setText(item.create_time == null ? "" : item.create_time);
        // Counts of likes and replies, appended as plain numbers.
        holder.tv_num.setText("赞 " + item.zan_num + "  回复 " + item.reply_total_num);
        // A null listener clears whatever listener an earlier bind left, so a reused row does not
        // report taps for a comment it no longer shows. position and item are captured for the
        // callbacks.
        holder.user_head.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommentViewClick(OnCommentViewClickListener.TYPE_USER_HEAD, position, item);
            }
        });
        holder.ll_content.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommentViewClick(OnCommentViewClickListener.TYPE_CONTENT, position, item);
            }
        });
        holder.iv_img.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCommentViewClick(OnCommentViewClickListener.TYPE_IMAGE, position, item);
            }
        });
    }

    /** Shows a user's work (footprint list); callers set the click listeners through getHolder(). */
    public void setData(DownImage imageLoader, UserTrackResult.WorksInfo item) {
        if (item == null) {
            return;
        }
        bindUser(imageLoader, item.user_info);
        holder.tv_content.setText(item.descr == null ? "" : item.descr);
        bindImage(imageLoader, item.img);
        holder.tv_time.setText(item.create_time == null ? "" : item.create_time);
        // Likes and comment count (plnum) of the work.
        holder.tv_num.setText("赞 " + item.zan_num + "  评论 " + item.plnum);
    }

    public static class ViewHolder {
        public ImageView user_head;
        public LinearLayout ll_content;
        public TextView tv_user_name;
        public TextView tv_content;
        public ImageView iv_img;
        public TextView tv_time;
        public TextView tv_num;
    }

    /** Taps on a comment row. */
    public interface OnCommentViewClickListener {
        /**
         * Values passed as type to onCommentViewClick: content column, avatar, picture.
         */
        int TYPE_CONTENT = 1;
        int TYPE_USER_HEAD = 2;
        int TYPE_IMAGE = 3;

        void onCommentViewClick(int type, int position, DishCommentModel item);
    }
}
