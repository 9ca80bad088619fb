/*
 * Builds the row in code and fills it from one ListDishInfo in setData, where append assembles the
 * summary line from whichever of the four fields are non-empty. The cover goes through the
 * DownImage loader only when one is given; otherwise the old picture stays.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.mode.ListDishInfo;
import com.caltarel.meishi.tools.DownImage;

/**
 * List row showing one recipe: cover picture on the left; title and a summary (steps, time,
 * taste, technique) on the right.
 */
public class DishListItemView extends LinearLayout {

    private final ImageView iv_dish_image;
    private final TextView tv_dish_title;
    private final TextView tv_dish_desc;

    public DishListItemView(Context context) {
        this(context, null);
    }

    public DishListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = dp(10);
        setPadding(pad, 0, pad, 0);
        iv_dish_image = new ImageView(context);
        iv_dish_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Cover fixed at 100 by 75dp, cropped to fill.
        addView(iv_dish_image, new LayoutParams(dp(100), dp(75)));
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        // Width 0 and weight 1 give the text column all width left after the cover and the margin.
        LayoutParams rightParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        rightParams.leftMargin = pad;
        addView(right, rightParams);
        tv_dish_title = new TextView(context);
        tv_dish_title.setTextColor(Color.BLACK);
        tv_dish_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        right.addView(tv_dish_title);
        tv_dish_desc = new TextView(context);
        tv_dish_desc.setTextColor(Color.GRAY);
        tv_dish_desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        right.addView(tv_dish_desc);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** A null dish leaves the row as it was. */
    public void setData(DownImage imageLoader, ListDishInfo dish) {
        if (dish == null) {
            return;
        }
        if (imageLoader != null) {
            imageLoader.displayImage(dish.titlepic == null ? "" : dish.titlepic, iv_dish_image);
        }
        tv_dish_title.setText(dish.title == null ? "" : dish.title);
        StringBuilder desc = new StringBuilder();
        // The step count gets the 步 suffix only when present, so an empty step adds nothing rather
        // than the suffix alone.
        append(desc, TextUtils.isEmpty(dish.step) ? null : dish.step + "步");
        append(desc, dish.make_time);
        append(desc, dish.kouwei);
        append(desc, dish.gongyi);
        tv_dish_desc.setText(desc.toString());
    }

    /**
     * Adds part after a " / " separator unless it is the first; null or empty parts are skipped.
     * Step "5", time "20 min", no taste and technique "fry" give "5步 / 20 min / fry".
     */
    private static void append(StringBuilder sb, String part) {
        if (!TextUtils.isEmpty(part)) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            sb.append(part);
        }
    }
}
