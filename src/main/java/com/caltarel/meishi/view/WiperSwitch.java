/*
 * Draws the toggle itself: a pill-shaped track whose corner radius is half the height, and a knob
 * 2px smaller in radius than that half height. The checked flag is the only state. A click handler
 * installed by the constructor flips it, redraws and then notifies the listener. The default size
 * is 50 by 28dp.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An on/off switch: a rounded track (accent colour when on, grey when off) with a white knob at
 * the right (on) or left (off). A tap flips it and tells the OnChangedListener; setChecked sets
 * the state without telling it.
 */
public class WiperSwitch extends View implements View.OnClickListener {

    private static final int COLOR_ON = 0xffff6633;
    private static final int COLOR_OFF = 0xffcccccc;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked = false;
    private OnChangedListener mListener;

    public WiperSwitch(Context context) {
        this(context, null);
    }

    public WiperSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WiperSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        // The view is its own click listener, so calling setOnClickListener elsewhere would
        // replace this handler and taps would stop toggling.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so the listener receives the new value, for
        // example true after tapping a switch that was off.
        mChecked = !mChecked;
        invalidate();
        if (mListener != null) {
            mListener.OnChanged(this, mChecked);
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        invalidate();
    }

    public void setOnChangedListener(OnChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        mRect.set(0, 0, w, h);
        // A corner radius of h/2 turns both ends of the track into semicircles.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(0xffffffff);
        // The 2px inset leaves a rim of track colour around the knob; a 28px-tall view gives r =
        // 12.
        float r = h / 2 - 2;
        // Centring the knob h/2 from the chosen end makes it sit inside the semicircular end; with
        // w = 50 and h = 28 it sits at x = 36 when on and x = 14 when off.
        canvas.drawCircle(mChecked ? w - h / 2 : h / 2, h / 2, r, mPaint);
    }

    public interface OnChangedListener {
        void OnChanged(WiperSwitch wiperSwitch, boolean checkState);
    }
}
