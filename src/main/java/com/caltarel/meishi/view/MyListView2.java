/*
 * Extends ListView to signal size changes to a single listener, which gets no dimensions and must
 * query the view if it needs them.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that tells its OnSizeChangedListener whenever its size changes (for example when the
 * keyboard opens under it).
 */
public class MyListView2 extends ListView {

    /**
     * Only one listener is held; setting another replaces it, and null stops the notifications.
     */
    private OnSizeChangedListener mListener;

    public MyListView2(Context context) {
        super(context);
    }

    public MyListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass runs first, so the listener sees the new size already in place.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.onChanged();
        }
    }

    public interface OnSizeChangedListener {
        void onChanged();
    }
}
