/*
 * Sizes the compound drawables of a TextView. The constructor reads a fixed width, a fixed height
 * and an align flag from styled attributes, then calls initDrawable once so drawables declared in
 * XML are resized. When the flag is on, each drawable's height follows the text size and its width
 * keeps the drawable's own aspect ratio. The public setters swap one drawable and run the same
 * resizing again.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.caltarel.meishi.ui.R;

public class TextViewPlus extends TextView{

    public static final int DRAWABLE_STYLE_ADJUST_VIEW_BROUNDS = 0x1;
    public static final int DRAWABLE_STYLE_AUTO = 0x2;

    public static final int DRAWABLE_HEIGHT_STYLE_ALIGN_LINGHEIGHT = 0x1;

    private int drawableHeight;
    private int drawableWidth;
    private boolean isDrawableAlignTextLingHeight;//图片跟文字高度同步

    public TextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position in R.styleable.TextViewPlus: 0 is height, 1 is width, 2
        // is the align flag.
        TypedArray ta = context.obtainStyledAttributes(attrs
                , R.styleable.TextViewPlus
        );

        // The flag defaults to true, so text-sized drawables are the behaviour unless the layout
        // sets it to false.
        isDrawableAlignTextLingHeight = ta.getBoolean(2
                , true
        );

        // Both sizes fall back to -1 when the attribute is absent, and that value goes straight
        // into setBounds when the flag is off.
        drawableHeight = ta.getDimensionPixelSize(0
                ,-1
        );

        drawableWidth = ta.getDimensionPixelSize(1
                ,-1
        );
        ta.recycle();

        initDrawable();
    }

    /**
     * Gives every non-null compound drawable the same bounds, computed from either the text size
     * or the fixed attribute sizes.
     */
    private void initDrawable(){
        Drawable[] mDrawables = getCompoundDrawables();

        int width = drawableWidth;
        int height = drawableHeight;

        for(Drawable drawable : mDrawables){
            if(drawable != null){
                if(isDrawableAlignTextLingHeight) {
                    // 高度跟随文字大小
                    height = (int)getTextSize();
                }
                // With the flag on, text size 42 and a 100x50 drawable, the width is 100 / 50 * 42
                // = 84, so the bounds are 84x42. With the flag off, the attribute width is used
                // unchanged.
                width = !isDrawableAlignTextLingHeight ? width : (int) ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() * height);

                drawable.setBounds(0 , 0 , width , height);
            }
        }

        // The drawables are set again so the view picks up the new bounds and lays itself out
        // again.
        setCompoundDrawables(mDrawables[0] ,mDrawables[1] ,mDrawables[2], mDrawables[3]);
    }

    /**
     * Keeps the top, right and bottom drawables and replaces only the left one, then resizes all
     * of them.
     */
    public void setDrawableLeft(Drawable drawableLeft){
        Drawable[] mDrawables = getCompoundDrawables();
        setCompoundDrawables(drawableLeft ,mDrawables[1] ,mDrawables[2], mDrawables[3]);
        initDrawable();
    }

    /**
     * Puts the argument in the right-hand slot despite the parameter's name, then resizes all
     * drawables.
     */
    public void setDrawableRight(Drawable drawableLeft){
        Drawable[] mDrawables = getCompoundDrawables();
        setCompoundDrawables(mDrawables[0] ,mDrawables[1] ,drawableLeft, mDrawables[3]);
        initDrawable();
    }
}
