package com.caltarel.meishi.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.caltarel.meishi.view.CustomWebView;

/**
 * Web view that takes the full height of its page, for pages placed inside a scrolling layout.
 */
public class CustomNoScrollWebView extends CustomWebView {

    public CustomNoScrollWebView(Context context) {
        super(context);
    }

    public CustomNoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNoScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge bound lets the page take its full content height. Shifting by 2
        // gives 536870911, which fits MeasureSpec's 30-bit size field.
        int expand = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }
}
