/*
 * Draws a span's text inside a filled rounded rectangle, replacing the normal rendering of that
 * range. getSize reserves the text width plus the left and right padding on the line, and draw
 * paints the rectangle and then the text over it using the caller's Paint. Instances come only
 * from Builder, whose build copies every setting into a new span, so a builder can be changed and
 * reused without affecting spans already built.
 */
package com.caltarel.meishi.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

public class RoundedBackgroundSpan extends ReplacementSpan {

    /**
     * A value of zero or less keeps the layout paint's own size; see wrapPaint.
     */
    private float textSize;

    private float radius;

    @ColorInt
    private int backgroundColor;

    @ColorInt
    private int textColor;

    /**
     * Padding is in pixels; the horizontal pair widens the span and the vertical pair makes the
     * background taller.
     */
    private int paddingLeft;

    private int paddingTop;

    private int paddingRight;

    private int paddingBottom;

    /**
     * Private so spans are made only through Builder.
     */
    private RoundedBackgroundSpan() {
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        // Only the width is reported and fm is left untouched, so the padding does not change the
        // line height. Example: text 40px wide with padding 6 and 6 gives 52.
        return Math.round(wrapPaint(paint).measureText(text, start, end) + paddingLeft + paddingRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float spaceHeight = bottom - top;
        float propConstant = spaceHeight / paint.getTextSize();
        float centerY = spaceHeight / 2F;

        //Measure
        Paint wrapPaint = wrapPaint(paint);
        float textWidth = wrapPaint.measureText(text, start, end);
        float textHeight = wrapPaint.getTextSize();
        // Example: 40px-wide text at a 20px text size with padding 6/4/6/4 gives a 52 by 28 box,
        // and the rectangle starts paddingTop below the line top.
        float bgWidth = textWidth + paddingLeft + paddingRight;
        float bgHeight = textHeight + paddingTop + paddingBottom;

        //Draw Background
        RectF rect = new RectF(x, top + paddingTop, x + bgWidth, top + paddingTop + bgHeight);
        // The Paint passed in is recolored itself, so the text color has to be set again before
        // the text is drawn.
        wrapPaint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, wrapPaint);

        //Draw Text
        wrapPaint.setColor(textColor);
        // Text is offset by half of the combined padding on each axis: with left 4 and right 8 it
        // starts 6px in, and the baseline moves down by half of top plus bottom.
        canvas.drawText(text, start, end, x + (bgWidth - textWidth) / 2, y + (bgHeight - textHeight) / 2, wrapPaint);
    }

    /**
     * Changes the given Paint in place and returns it, so the size set here stays on the caller's
     * Paint after measuring or drawing.
     */
    private Paint wrapPaint(Paint paint) {
        if (textSize > 0) {
            paint.setTextSize(textSize);
        }
        return paint;
    }

    /**
     * Fields not set stay zero: color 0 is fully transparent, a zero radius gives square corners,
     * and a zero text size keeps the paint's size.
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

        public Builder textSizeRes(@DimenRes int v) {
            // Resource dimensions are read as float pixels here, while paddingRes uses
            // getDimensionPixelOffset, which truncates to whole pixels.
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

        public RoundedBackgroundSpan build() {
            RoundedBackgroundSpan v = new RoundedBackgroundSpan();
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
