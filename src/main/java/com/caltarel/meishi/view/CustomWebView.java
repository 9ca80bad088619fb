package com.caltarel.meishi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the app's web pages; c_onPause/c_onResume pause and resume its timers and media
 * with the hosting screen.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call from the hosting screen's onPause, so the page does not keep running while hidden.
     */
    public void c_onPause() {
        onPause();
    }

    /**
     * Call from the hosting screen's onResume, pairing with c_onPause.
     */
    public void c_onResume() {
        onResume();
    }
}
