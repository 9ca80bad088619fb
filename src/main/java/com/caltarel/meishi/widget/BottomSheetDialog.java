package com.caltarel.meishi.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that sits at the bottom of the screen across its full width, without a title; a tap
 * outside closes it. The sheet always opens fully expanded; its height is at most the peek height
 * when one is set (0: as tall as its content).
 */
public class BottomSheetDialog extends Dialog {

    private int mPeekHeight = 0;

    public BottomSheetDialog(Context context) {
        super(context);
        // Window features must be requested before content is set, which is why this is in the
        // constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width, height of the content, pinned to the bottom.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // Measures the decor at screen width with unlimited height to get the content's natural
        // height. The window is capped only when that height exceeds the peek height. This check
        // runs on every show.
        if (window != null && mPeekHeight > 0) {
            View decor = window.getDecorView();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                    getContext().getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
            decor.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (decor.getMeasuredHeight() > mPeekHeight) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mPeekHeight);
            }
        }
    }

    public void setPeekHeight(int peekHeight) {
        // Negative values count as 0, meaning no cap.
        mPeekHeight = Math.max(0, peekHeight);
    }
}
