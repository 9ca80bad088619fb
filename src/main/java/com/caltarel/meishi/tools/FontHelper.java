/*
 * Loads the app's bundled font from assets through Calligraphy's TypefaceUtils and applies it,
 * with subpixel text positioning, to TextViews and their subclasses; views of any other type are
 * left unchanged.
 */
package com.caltarel.meishi.tools;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

//控制字体的辅助类
public class FontHelper {

    /**
     * The path is relative to the assets folder.
     */
    public static final String appFontPath = "fonts/FZXiHei-YS01.ttf";

    private FontHelper() {
    }

    public static Typeface getAppTypeface(Context context) {
        return TypefaceUtils.load(context.getAssets(), appFontPath);
    }

    public static void applyForView(View view, Typeface typeface) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTypeface(typeface);
            // The flags are combined with OR, so the view's existing paint flags are kept.
            tv.setPaintFlags(tv.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);//可以获得比较好的排版字体
        }
    }

    /**
     * Loads the typeface from the view's context on every call; when styling many views, the
     * two-argument overload lets one Typeface be reused.
     */
    public static void applyForView(View view) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTypeface(getAppTypeface(view.getContext()));
            tv.setPaintFlags(tv.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}
