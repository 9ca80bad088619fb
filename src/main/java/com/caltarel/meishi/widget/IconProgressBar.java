/*
 * Draws a row of total equal square icons. The first progress icons use the progress drawable and
 * the rest use the background drawable, and the view is sized to fit the row exactly.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.caltarel.meishi.ui.R;

public class IconProgressBar extends View {

    private int progress;
    private int total;
    private int itemSide;
    private int itemMargin;
    private Drawable drawableBack;
    private Drawable drawableProgress;
    private int backRes;
    private int progressRes;

    public IconProgressBar(Context context) {
        this(context, null);
    }

    public IconProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by position in the IconProgressBar styleable array, so each index must
        // match that attribute's place in it. Side and margin default to 20 and 10 pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconProgressBar);
        progress = typedArray.getInt(2, 0);
        total = typedArray.getInt(3, 0);
        itemSide = typedArray.getDimensionPixelOffset(4, 20);
        itemMargin = typedArray.getDimensionPixelOffset(5, 10);
        drawableBack = typedArray.getDrawable(0);
        drawableProgress = typedArray.getDrawable(1);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width covers total icons plus the gaps between them, and the measure specs are not
        // used. For total 5, side 20 and margin 10 the view is 5*20 + 4*10 = 140 wide and 20 high.
        setMeasuredDimension(itemSide * total + itemMargin * (total - 1), itemSide);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn unless both drawables were given, in XML or by their setters.
        if (drawableBack != null && drawableProgress != null) {
            for (int i = 0; i < total; i++) {
                // For progress 3 of 5, the icons at i = 0..2 use the progress drawable and 3..4
                // the background. Progress above total fills all icons, and zero or below fills
                // none.
                Drawable drawable = progress > i ? drawableProgress : drawableBack;
                // One drawable serves several icons, so its bounds are set again before each draw.
                // Icon i starts at x = (side + margin) * i.
                drawable.setBounds(
                        (itemSide + itemMargin) * i,
                        0,
                        (itemSide + itemMargin) * i + itemSide,
                        itemSide
                );
                drawable.draw(canvas);
                canvas.save();
            }
        }
    }

    public void setBackgroundIconResource(int res) {
        backRes = res;
        drawableBack = getResources().getDrawable(res);
        invalidate();
    }

    public void setProgressIconResource(int res) {
        progressRes = res;
        drawableProgress = getResources().getDrawable(res);
        invalidate();
    }

    /**
     * A new progress value does not change the size, so only a redraw is requested.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }

    /**
     * total sets the measured width, so a new layout is requested as well as a redraw.
     */
    public void setTotal(int total) {
        this.total = total;
        requestLayout();
        invalidate();
    }

    public int getItemSide() {
        return itemSide;
    }

    public void setItemSide(int itemSide) {
        this.itemSide = itemSide;
    }

    public int getItemMargin() {
        return itemMargin;
    }

    public void setItemMargin(int itemMargin) {
        this.itemMargin = itemMargin;
    }
}
