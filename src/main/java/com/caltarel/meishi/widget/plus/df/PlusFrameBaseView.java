/*
 * Pull-to-refresh frame that applies the classic style and a text header and footer, to itself and
 * to any to-top frame passed to useDefaults. The header switches hint strings as the CanRefresh
 * callbacks report pull progress, release and completion. The footer swaps between an idle hint
 * and a loading hint. Both are built in code, with their height taken from the size_50 dimension.
 */
package com.caltarel.meishi.widget.plus.df;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefresh;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.plus.backToTop.PlusToTopFrameView;

/**
 * Pull-to-refresh frame of the "df" (default) Plus views: the to-top frame with a refresh header
 * and a load-more footer of its own.
 */
public class PlusFrameBaseView extends PlusToTopFrameView {

    public PlusFrameBaseView(Context context) {
        this(context, null);
    }

    public PlusFrameBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusFrameBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        useDefaults(this);
    }

    /** Gives frame the df look: classic style, the default header and footer. */
    public static void useDefaults(PlusToTopFrameView frame) {
        frame.setStyle(CLASSIC, CLASSIC);
        // Each call builds new header and footer views, so every frame gets its own instances.
        frame.setHeaderView(new DefaultHeaderView(frame.getContext()));
        frame.setFooterView(new DefaultFooterView(frame.getContext()));
    }

    /**
     * Pull-down header: a hint line that follows the pull (pull, release, refreshing, done).
     */
    static class DefaultHeaderView extends LinearLayout implements CanRefresh {

        private final TextView mHint;
        /**
         * Hint strings from the ptr_recycler_refresh_hint array. Entry 0 is used on reset, prepare
         * and below half the pull, 1 at half or more, 2 on release and 3 on complete. The array
         * needs at least four entries, or these setters throw ArrayIndexOutOfBoundsException.
         */
        private final String[] mHints;

        DefaultHeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // The size_50 dimension is both the header's minimum height and the fixed height of
            // its text view.
            int height = getResources().getDimensionPixelOffset(R.dimen.size_50);
            setMinimumHeight(height);
            mHint = new TextView(context);
            mHints = getResources().getStringArray(R.array.ptr_recycler_refresh_hint);
            mHint.setText(mHints[0]);
            addView(mHint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }

        @Override
        public void onReset() {
            mHint.setText(mHints[0]);
        }

        @Override
        public void onPrepare() {
            mHint.setText(mHints[0]);
        }

        @Override
        public void onRelease() {
            mHint.setText(mHints[2]);
        }

        @Override
        public void onComplete() {
            mHint.setText(mHints[3]);
        }

        @Override
        public void onPositionChange(float currentPercent) {
            // The hint flips at half the pull: 0.49 shows entry 0, while 0.5 or more shows entry
            // 1.
            mHint.setText(mHints[currentPercent >= 0.5f ? 1 : 0]);
        }

        @Override
        public void setIsHeaderOrFooter(boolean isHeader) {
        }
    }

    /**
     * Pull-up footer shown while more items load.
     */
    static class DefaultFooterView extends LinearLayout implements CanRefresh {

        private final TextView mHint;

        DefaultFooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int height = getResources().getDimensionPixelOffset(R.dimen.size_50);
            setMinimumHeight(height);
            mHint = new TextView(context);
            // The idle hint; onReset puts it back after a load.
            mHint.setText("上拉加载更多");
            addView(mHint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }

        @Override
        public void onReset() {
            mHint.setText("上拉加载更多");
        }

        @Override
        public void onPrepare() {
        }

        @Override
        public void onRelease() {
            mHint.setText("加载中…");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onPositionChange(float currentPercent) {
        }

        @Override
        public void setIsHeaderOrFooter(boolean isHeader) {
        }
    }
}
