/*
 * Pull-down header for CanRefresh that works in two stages: a normal refresh with an icon, hint
 * text and last-update time, and, once the pull fraction passes 1, a slide that moves the refresh
 * block up and brings a second up block to the middle. onPositionChange maps the pull fraction of
 * totalY onto three bands whose bounds init computes. Two flags make the up and down slide
 * animations alternate, and the last refresh time is kept in SharedPreferences under a per-screen
 * key.
 */
package com.caltarel.meishi.widget.plus.backToTop;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefresh;
import com.caltarel.meishi.R;
import com.caltarel.meishi.common.sharedpreference.SharePreferencePlus;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.widget.plus.df.PlusIcon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PlusDefaultToTopHeaderView extends FrameLayout implements CanRefresh {

    /**
     * Shared by all instances; used only for times older than 24 hours in tryUpdateLastTime.
     */
    private static SimpleDateFormat sDataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private PlusIcon mIcon;
    TextView mTextLastTime;
    TextView mTextHint;
    TextView mUpTextHint;
    private LinearLayout mHeaderRoot;
    private RelativeLayout mRefreshRoot;
    private LinearLayout mUpRoot;
    private String[] mHintStrings;
    private LastTimeSharedPreferences mLastTimeSaved;
    /**
     * -1 means no time is known yet; tryUpdateLastTime then loads it from the preferences.
     */
    private Long mLastUpdateTime = -1L; //上次刷新时间

    private FrameLayout.LayoutParams mLayoutParams;

    /**
     * toTopHeaderView总长度
     */
    private int totalY;
    /**
     * 刷新布局长度
     */
    private int refreshHeight;
    /**
     * 刷新布局的fraction
     */
    private float refreshFraction;
    /**
     * 回滚到顶高度
     */
    private int moveHeight;
    /**
     * 回滚到顶的fraction
     */
    private float moveFraction;
    /**
     * 上拉布局的高度
     */
    private int upViewHeight;
    /**
     * 上拉布局移动到中间时上滑距离(总长度的一半减去上拉布局高度的一半)
     */
    private int upViewMiddleSize;
    /**
     * 刷新布局上滑移出的距离(等于回滚到顶高度)
     */
    private int refreshViewOutSize;


    public PlusDefaultToTopHeaderView(Context context) {
        this(context, null);
    }

    public PlusDefaultToTopHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusDefaultToTopHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        Logger.e("DeviceHelper.getScreenHeight()" + DeviceHelper.getScreenHeight());
        // Screens under 1000 pixels tall get the shorter header height; every fraction below is
        // relative to this totalY.
        if (DeviceHelper.getScreenHeight() < 1000) {
            totalY = getResources().getDimensionPixelOffset(R.dimen.size_155);
        } else {
            totalY = getResources().getDimensionPixelOffset(R.dimen.size_175);

        }

        refreshHeight = getResources().getDimensionPixelOffset(R.dimen.size_90);
        moveHeight = getResources().getDimensionPixelOffset(R.dimen.size_110);
        upViewHeight = getResources().getDimensionPixelOffset(R.dimen.size_50);
        upViewMiddleSize = totalY / 2 - upViewHeight / 2;
        // Adds and then subtracts refreshHeight, so this equals moveHeight: the refresh block
        // slides up by exactly the scroll-to-top height.
        refreshViewOutSize = refreshHeight + (moveHeight - refreshHeight);
        // Pull fractions where the bands of onPositionChange switch, e.g. totalY 350 and
        // refreshHeight 180 give about 0.514.
        refreshFraction = (float) (refreshHeight * 1.0 / totalY);
        moveFraction = (float) (moveHeight * 1.0 / totalY);

        LayoutInflater.from(getContext()).inflate(com.jelkjh.meishi.R.layout.plus_frame_to_top_headerview_default, this, true);
        mHeaderRoot = (LinearLayout) findViewById(com.jelkjh.meishi.R.id.ptr_header_root);
        mLayoutParams = (FrameLayout.LayoutParams) mHeaderRoot.getLayoutParams();
        mLayoutParams.height = totalY;
        mHeaderRoot.setLayoutParams(mLayoutParams);


        mRefreshRoot = (RelativeLayout) findViewById(com.jelkjh.meishi.R.id.ptr_header_refresh_root);
        mUpRoot = (LinearLayout) findViewById(com.jelkjh.meishi.R.id.ptr_header_up_root);


        mIcon = (PlusIcon) findViewById(com.jelkjh.meishi.R.id.ptr_header_image);
        mTextLastTime = (TextView) findViewById(com.jelkjh.meishi.R.id.ptr_header_time);
        mTextHint = (TextView) findViewById(com.jelkjh.meishi.R.id.ptr_header_hint);
        mUpTextHint = (TextView) findViewById(com.jelkjh.meishi.R.id.ptr_header_up_text);
        //刷新状态和字符的对应
        mHintStrings = getResources().getStringArray(com.jelkjh.meishi.R.array.ptr_recycler_refresh_hint);
        //下拉进入popuwindow时字符状态的初始化
        mUpHintStrings = getResources().getStringArray(com.jelkjh.meishi.R.array.ptr_recycler_refresh_to_top_hint_login);
        mLastTimeSaved = new LastTimeSharedPreferences(getContext());
        // Defaults the preferences key to the host context's class name, so each screen keeps its
        // own last refresh time until setLastUpdateTimeKey replaces it.
        mLastTimeSaved.setKey(getContext().getClass().getName());
    }

    /**
     * 设置SharedPreference的key
     *
     * @param key
     */
    public void setLastUpdateTimeKey(String key) {
        mLastTimeSaved.setKey(key);
    }

    private String[] mUpHintStrings;
    private boolean canExecuteUpAnimation = true;
    private boolean canExecuteDownAnimation = false;

    @Override
    public void onReset() {
        Logger.e("onReset执行了");
        // Switches the icon from STATE_ANIM, set in onRelease, back to STATE_COLOR.
        mIcon.setState(PlusIcon.STATE_COLOR);
    }

    @Override
    public void onPrepare() {
        Logger.e("onPrepare执行了");

        // Snaps both blocks back to translationY 0 without a visible animation, undoing any slide
        // left from the last pull before a new one starts.
        resetAnimation(mRefreshRoot, 0);
        resetAnimation(mUpRoot, 0);


    }

    @Override
    public void onRelease() {
        Logger.e("onRelease执行了");
        mIcon.setState(PlusIcon.STATE_ANIM);
        mTextHint.setText(mHintStrings[2]);
        // Lets the first position change of the next pull recompute the last-update text.
        setedTime = false;
    }

    @Override
    public void onComplete() {
        Logger.e("onComplete执行了");
        // Stores the completion time in both the field and the preferences, so the next pull shows
        // the time since this refresh.
        mLastTimeSaved.setTime(mLastUpdateTime = System.currentTimeMillis());
        mTextHint.setText(mHintStrings[3]);

    }

    @Override
    public void onPositionChange(float currentPercent) {
        // The last-update text is built once per pull rather than on every move.
        if (!setedTime) {
            tryUpdateLastTime();
            setedTime = true;
        }
        //刷新移动
        if (currentPercent < refreshFraction) {

            // Band one, below refreshFraction: icon progress scales to 0-100, e.g. currentPercent
            // 0.257 with refreshFraction 0.514 gives 50.
            mTextHint.setText(mHintStrings[0]);
            mIcon.setProgress((int) (currentPercent * 100 / refreshFraction));
            mHeaderRoot.setPadding(0, 0, 0, 0);


        } else if (currentPercent >= refreshFraction && currentPercent < moveFraction) {
            // Band two: top padding grows from 0 at refreshFraction to moveHeight - refreshHeight
            // at moveFraction, which is the fixed padding of band three, so the content moves
            // without a jump.
            mHeaderRoot.setPadding(0, (int) (totalY * currentPercent - refreshHeight), 0, 0);
            mTextHint.setText(mHintStrings[1]);
            mIcon.setProgress(100);


        } else {

            mHeaderRoot.setPadding(0, moveHeight - refreshHeight, 0, 0);
            // Fades the up block in from 0 at moveFraction to 1 at currentPercent 1.
            float alpha = (currentPercent - moveFraction) / (1 - moveFraction);
            Logger.e("onPositionChange执行了" + currentPercent);
            Logger.e("alpha" + alpha);
            mUpRoot.setAlpha(alpha);


        }


        // Past the full header height the refresh block slides out upward by refreshViewOutSize
        // and the up block rises to the middle; back under it, both slide down to 0.
        if (currentPercent > 1) {

            if (canExecuteUpAnimation) {
                executeUpAnimation(mRefreshRoot, -refreshViewOutSize);
                executeUpAnimation(mUpRoot, -upViewMiddleSize);

            }
        } else {
            if (canExecuteDownAnimation) {
                executeDownAnimation(mRefreshRoot, 0);
                executeDownAnimation(mUpRoot, 0);

            }
        }


    }

    /**
     * Animates translationY over 300 ms; start blocks further up slides so repeated position
     * changes do not restart it, end allows the down slide and switches the up hint to its second
     * string, cancel allows the up slide again.
     */
    private void executeUpAnimation(View view, int translantY) {

        ViewCompat.animate(view)
                .setStartDelay(0)
                .translationY(translantY)
                .setDuration(300)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                        canExecuteUpAnimation = false;
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                        canExecuteDownAnimation = true;
                        mUpTextHint.setText(mUpHintStrings[1]);

                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        canExecuteUpAnimation = true;

                    }
                })
                .start();
    }

    /**
     * Mirror of executeUpAnimation: start blocks further down slides, end allows the up slide
     * again and restores the first up hint, cancel allows the down slide again. Since
     * canExecuteDownAnimation starts false, a down slide runs only after an up slide has ended.
     */
    private void executeDownAnimation(View view, int translantY) {

        ViewCompat.animate(view)
                .setStartDelay(0)
                .translationY(translantY)
                .setDuration(300)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        canExecuteDownAnimation = false;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        canExecuteUpAnimation = true;
                        mUpTextHint.setText(mUpHintStrings[0]);

                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        canExecuteDownAnimation = true;
                    }
                })
                .start();

    }

    /**
     * Moves the view to translantY with zero duration after a 20 ms start delay.
     */
    private void resetAnimation(View view, int translantY) {
        ViewCompat.animate(view)
                .translationY(translantY)
                .setStartDelay(20)
                .setDuration(0)
                .start();

    }

    @Override
    public void setIsHeaderOrFooter(boolean isFooter) {

    }


    /**
     * 只执行一次刷新时间显示
     */
    private boolean setedTime = false;

    /**
     * Builds the last-update label from the elapsed time: seconds under 60, minutes up to 60,
     * hours up to 24, otherwise the full date. E.g. 7,500,000 ms elapsed is 7500 s, 125 min and 2
     * h, so it shows 2 with the hours-ago text.
     */
    private void tryUpdateLastTime() {

        if (mLastUpdateTime == -1) {
            mLastUpdateTime = mLastTimeSaved.getTime();
        }

        if (mLastUpdateTime != -1) {
            long diffTime = System.currentTimeMillis() - mLastUpdateTime;
            int seconds = (int) (diffTime / 1000);
            // With no stored time, a clock set backwards or under one second elapsed, the label is
            // left as it is.
            if (diffTime < 0 || seconds <= 0) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            sb.append(getContext().getString(com.jelkjh.meishi.R.string.cube_ptr_last_update));
            if (seconds < 60) {
                sb.append(seconds).append(getContext().getString(com.jelkjh.meishi.R.string.cube_ptr_seconds_ago));
            } else {
                int minutes = seconds / 60;
                // Exactly 60 minutes still shows as minutes and exactly 24 hours as hours, because
                // both checks are strict.
                if (minutes > 60) {
                    int hours = minutes / 60;
                    if (hours > 24) {
                        Date date = new Date(mLastUpdateTime);
                        sb.append(sDataFormat.format(date));
                    } else {
                        sb.append(hours).append(getContext().getString(com.jelkjh.meishi.R.string.cube_ptr_hours_ago));
                    }

                } else {
                    sb.append(minutes).append(getContext().getString(com.jelkjh.meishi.R.string.cube_ptr_minutes_ago));
                }
            }
            mTextLastTime.setVisibility(View.VISIBLE);
            mTextLastTime.setText(sb.toString());
        }
    }


    /**
     * Using {@link SharedPreferences} to save last update time
     *
     */
    class LastTimeSharedPreferences extends SharePreferencePlus {

        /**
         * Preferences file holding one last-update time per key.
         */
        private static final String NAME = "ptr_header_msj";

        LastTimeSharedPreferences(Context context) {
            super(context,NAME);
        }

        private String key;

        public Long getTime() {
            // Returns -1 when nothing is stored under the key, which tryUpdateLastTime treats as
            // unknown.
            return getLongValue(key, -1l);
        }

        public void setTime(Long time) {
            editLongValue(key, time);
        }

        public void setKey(String key) {
            this.key = key;
        }


    }

}
