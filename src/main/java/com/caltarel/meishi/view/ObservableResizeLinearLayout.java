package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that tells its OnResizeListener its new and old size whenever it is resized
 * (for example when the keyboard opens).
 */
public class ObservableResizeLinearLayout extends LinearLayout {

    private OnResizeListener mListener;

    public ObservableResizeLinearLayout(Context context) {
        super(context);
    }

    public ObservableResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        mListener = listener;
    }

    /**
     * Also fires on the first layout, with an old width and height of 0.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.OnResize(w, h, oldw, oldh);
        }
    }

    public interface OnResizeListener {
        /**
         * The method name's capital O stands as it is; implementers must match it.
         */
        void OnResize(int w, int h, int oldw, int oldh);
    }
}
