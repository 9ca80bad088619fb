/*
 * Holds the same rounded-background settings as RoundedBackgroundSpan and is built through an
 * identical Builder. It is a LineBackgroundSpan, so the layout calls drawBackground once for each
 * line it covers, passing that line's bounds, instead of letting the span replace its text.
 * Builder.build copies each setting into a fresh instance, so builders can be reused.
 */
package com.caltarel.meishi.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.text.style.LineBackgroundSpan;

public class RoundedBackgroundSpan2 implements LineBackgroundSpan {

    /**
     * A value of zero or less leaves the paint's own text size in place when the paint goes
     * through wrapPaint.
     */
    private float textSize;

    private float radius;

    @ColorInt
    private int backgroundColor;

    @ColorInt
    private int textColor;

    /**
     * Pixel padding values copied from Builder.padding or paddingRes.
     */
    private int paddingLeft;

    private int paddingTop;

    private int paddingRight;

    private int paddingBottom;

    /**
     * Private so instances come only from Builder.build.
     */
    private RoundedBackgroundSpan2() {
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNum) {

    }

    /**
     * Sets the text size on the given Paint itself and returns that same object, so the change
     * stays on the caller's Paint.
     */
    private Paint wrapPaint(Paint paint) {
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
        return paint;
    }

    /**
     * Unset fields stay zero, which gives a transparent color, square corners and the paint's
     * current text size.
     */
    public static class Builder {

        private Context context;
        private float textSize;

        private float radius;

        @ColorInt
        private int backgroundColor;

        @ColorInt
        private int textColor;

        private int paddingLeft;

        private int paddingTop;

        private int paddingRight;

        private int paddingBottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(float v) {
            this.textSize = v;
            return this;
        }

        /**
         * Dimension resources are converted through the Context's Resources; text size and radius
         * keep fractional pixels, while padding is truncated to whole pixels by
         * getDimensionPixelOffset.
         */
        public Builder textSizeRes(@DimenRes int v) {
            return textSize(context.getResources().getDimension(v));
        }

        public Builder textColor(@ColorInt int v) {
            this.textColor = v;
            return this;
        }

        public Builder textColorRes(@ColorRes int v) {
            return textColor(context.getResources().getColor(v));
        }

        public Builder backgroundColor(@ColorInt int v) {
            this.backgroundColor = v;
            return this;
        }

        public Builder backgroundColorRes(@ColorRes int v) {
            return backgroundColor(context.getResources().getColor(v));
        }

        public Builder radius(float v) {
            this.radius = v;
            return this;
        }

        public Builder radiusRes(@DimenRes int v) {
            return radius(context.getResources().getDimension(v));
        }

        public Builder padding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            return this;
        }

        public Builder paddingRes(@DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom) {
            return padding(
                    context.getResources().getDimensionPixelOffset(left),
                    context.getResources().getDimensionPixelOffset(top),
                    context.getResources().getDimensionPixelOffset(right),
                    context.getResources().getDimensionPixelOffset(bottom)
            );
        }

        /**
         * Every field is copied, so later builder calls do not reach spans already built.
         */
        public RoundedBackgroundSpan2 build() {
            RoundedBackgroundSpan2 v = new RoundedBackgroundSpan2();
            v.textSize = this.textSize;
            v.radius = this.radius;
            v.backgroundColor = this.backgroundColor;
            v.textColor = this.textColor;
            v.paddingLeft = this.paddingLeft;
            v.paddingTop = this.paddingTop;
            v.paddingRight = this.paddingRight;
            v.paddingBottom = this.paddingBottom;

            return v;
        }
    }

}
