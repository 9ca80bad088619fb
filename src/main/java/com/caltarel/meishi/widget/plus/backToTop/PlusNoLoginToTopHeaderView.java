/*
 * Pull-down header used in the logged-out state that only swaps one hint text: it shows the first
 * string of its hint array, switches to the second once the pull fraction reaches 1.2, and
 * switches back below that. The other refresh callbacks only log, and onReset restores the first
 * hint for the next pull.
 */
package com.caltarel.meishi.widget.plus.backToTop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefresh;
import com.canyinghao.canrefresh.NoLoginType;
import com.caltarel.meishi.R;
import com.caltarel.meishi.tools.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * <pre>
 *
 *      @description:未登录下拉刷新到popuwindow的布局
 *
 * </pre>
 */

public class PlusNoLoginToTopHeaderView extends FrameLayout implements CanRefresh, NoLoginType {


    private static SimpleDateFormat sDataFormat;
    private LinearLayout mHeaderRoot;
    private TextView mToTopText;
    private int totalY;
    private String[] mHintStrings;


    public PlusNoLoginToTopHeaderView(Context context) {
        this(context, null);
    }

    public PlusNoLoginToTopHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusNoLoginToTopHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    static {
        sDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }


    private void init() {
        //上拉布局的总高度
        totalY = getResources().getDimensionPixelOffset(R.dimen.size_120);
        // Index 0 is the hint under the threshold and index 1 the one at or past it, so the array
        // needs at least two entries.
        mHintStrings = getResources().getStringArray(com.jelkjh.meishi.R.array.ptr_recycler_refresh_to_top_hint);
        LayoutInflater.from(getContext()).inflate(com.jelkjh.meishi.R.layout.plus_frame_to_top_headerview_no_login, this, true);
        mHeaderRoot = (LinearLayout) findViewById(com.jelkjh.meishi.R.id.ptr_no_login_header_root);
        mToTopText = (TextView) findViewById(com.jelkjh.meishi.R.id.ptr_no_login_header_to_top);


    }


    @Override
    public void onReset() {
        Logger.e("onReset执行了");

        // Makes a new pull start with the first hint even if the last one ended past the
        // threshold.
        mToTopText.setText(mHintStrings[0]);

    }

    @Override
    public void onPrepare() {
        Logger.e("onPrepare执行了");

    }

    @Override
    public void onRelease() {
        Logger.e("onRelease执行了");

    }

    @Override
    public void onComplete() {
        Logger.e("onComplete执行了");

    }

    @Override
    public void onPositionChange(float currentPercent) {
        Logger.e("onPositionChange执行了" + currentPercent);
        // Checked on every move, so pulling back under 1.2 restores the first hint; e.g. 1.19
        // shows index 0 and 1.2 shows index 1.
        if (currentPercent >= 1.2f) {

            mToTopText.setText(mHintStrings[1]);

        } else {
            mToTopText.setText(mHintStrings[0]);

        }


    }

    @Override
    public void setIsHeaderOrFooter(boolean isFooter) {

    }


}
