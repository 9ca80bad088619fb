/*
 * Forwards each scroll change of a ScrollView to one listener as the new and old vertical offsets,
 * dropping the horizontal values.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.caltarel.meishi.listener.OnScrollChangedListener;

/**
 * A ScrollView that tells its OnScrollChangedListener the new and the old vertical scroll
 * position each time it scrolls.
 */
public class ObservableScrollView extends ScrollView {

    /**
     * Only one listener is held; null turns notification off.
     */
    private OnScrollChangedListener mListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // Only t and oldt are passed on; for example, scrolling from 120px to 180px calls
            // onScrollChanged(180, 120).
            mListener.onScrollChanged(t, oldt);
        }
    }
}
