/*
 * Shows two floating buttons inflated from list_floating_buttons: one opens UserTrackActivity and
 * the other jumps an attached ListView back to its first row. attachToListView installs a
 * ScrollDetectorAbs subclass as the list's scroll listener. Its onScrollDown calls show and its
 * onScrollUp calls hide, and both fade the buttons and switch their clickability through toggle.
 * mVisible holds the latest requested state, and the click handler ignores taps while it is false.
 */
package com.caltarel.meishi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.UserTrackActivity;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

public class TrackTopGroupView extends FrameLayout {
    /**
     * Length in milliseconds of each fade started in toggle.
     */
    private static final int TRANSLATE_DURATION_MILLIS = 400;

    /**
     * Latest requested visibility, set true by every constructor and updated in toggle before any
     * animation or deferral, so click gating follows the newest request even mid-fade.
     */
    private boolean mVisible;

    private Button iv_history;

    private Button iv_backtop;

    /**
     * Set by attachToListView; while it is null, a back-to-top tap only logs the event.
     */
    private ListView mListView;

    /**
     * Created in init and shared by both button animations.
     */
    private Interpolator mInterpolator;

    /**
     * Event id for this view's clicks; setUmengEvent replaces it for later taps.
     */
    private String umengEvent = "TrackTopGroupView";

    /**
     * One listener serves both buttons, dispatched by view id, and each action is skipped while
     * mVisible is false.
     */
    private android.view.View.OnClickListener onclick = new OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (v.getId() == R.id.iv_history) {
                if (mVisible) {
                    Context context = v.getContext();
                    MobclickAgent.onEvent(context, umengEvent, "zuji_click");
                    Intent intent = new Intent(context, UserTrackActivity.class);
                    context.startActivity(intent);
                }
            } else if (v.getId() == R.id.iv_back_top) {
                if (mVisible) {
                    MobclickAgent.onEvent(v.getContext(), umengEvent, "backtop_click");
                    if (mListView != null) {
                        // setSelection jumps straight to row 0 without a smooth scroll.
                        mListView.setSelection(0);
                    }
                }
            }
        }
    };

    public TrackTopGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mVisible = true;
        init(context);
    }

    public TrackTopGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVisible = true;
        init(context);
    }

    public TrackTopGroupView(Context context) {
        super(context);
        mVisible = true;
        init(context);
    }

    /**
     * GONE removes the history button from layout, independently of the fade state toggle manages.
     */
    public void setHistoryVisiable(boolean isVisiable) {
        if (iv_history != null)
            iv_history.setVisibility(isVisiable ? VISIBLE : GONE);
    }

    public void setUmengEvent(String umengEvent) {
        this.umengEvent = umengEvent;
    }

    @SuppressLint("NewApi")
    private void init(Context context) {
        mInterpolator = new AnticipateOvershootInterpolator(2);

        // Inflate custom layout
        View view = View.inflate(context, R.layout.list_floating_buttons, this);
        iv_history = (Button) view.findViewById(R.id.iv_history);
        iv_backtop = (Button) view.findViewById(R.id.iv_back_top);

        iv_history.setOnClickListener(onclick);
        iv_backtop.setOnClickListener(onclick);
    }

    /**
     * Keeps both buttons' clickability in step with the requested visibility.
     */
    private void setEvent(boolean visable) {
        if (visable) {
            iv_backtop.setClickable(true);
            iv_history.setClickable(true);
        } else {
            iv_backtop.setClickable(false);
            iv_history.setClickable(false);
        }
    }

    /**
     * AbsListView keeps a single scroll listener, so this replaces any existing one; the
     * onScrollListener argument still receives every event through the detector. The threshold
     * passed to the detector is 20dp, for example 60px at density 3.
     */
    public void attachToListView(ListView listView,
            AbsListView.OnScrollListener onScrollListener) {
        mListView = listView;
        ListViewScrollDetectorImpl scrollDirector = new ListViewScrollDetectorImpl();
        scrollDirector.setListView(listView);
        scrollDirector.setOnScrollListener(onScrollListener);
        scrollDirector.setScrollThreshold(UIUtil.dip2px(listView.getContext(), 20));
        listView.setOnScrollListener(scrollDirector);
    }

    private class ListViewScrollDetectorImpl extends ScrollDetectorAbs {

        private AbsListView.OnScrollListener mOnScrollListener;

        public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
            mOnScrollListener = onScrollListener;
        }

        @Override
        public void onScrollDown() {
            show();
        }

        @Override
        public void onScrollUp() {
            hide();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                int totalItemCount) {
            // The caller's listener sees each event before the detector handles it and possibly
            // calls show or hide.
            if (mOnScrollListener != null) {
                mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(view, scrollState);
            }
            super.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Animated and not forced, so it does nothing when the buttons are already hidden; show
     * mirrors this.
     */
    public void hide() {
        toggle(false, true, false);
    }

    public void show() {
        toggle(true, true, false);
    }

    /**
     * Returns early unless the state changes or force is set. Before layout, when the height is 0,
     * it defers to a one-shot pre-draw listener that removes itself and reruns with force true,
     * which skips the height check. If the observer is not alive, it applies the change at once
     * despite the zero height.
     */
    private void toggle(final boolean visible, final boolean animate, boolean force) {
        if (mVisible != visible || force) {
            mVisible = visible;
            int height = getHeight();
            if (height == 0 && !force) {
                ViewTreeObserver vto = getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @SuppressWarnings("deprecation")
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentVto = getViewTreeObserver();
                            if (currentVto.isAlive()) {
                                currentVto.removeOnPreDrawListener(this);
                            }
                            toggle(visible, animate, true);
                            // Returning true lets the pending draw go ahead.
                            return true;
                        }
                    });
                    return;
                }
            }
            float alpha = visible ? 1f : 0f;
            if (animate) {
                // The start alpha is reset first, so a fade always runs the full range, for
                // example a hide goes from 1 to 0 over 400ms.
                if (visible) {
                    ViewHelper.setAlpha(iv_history, 0);
                    ViewHelper.setAlpha(iv_backtop, 0);
                } else {
                    ViewHelper.setAlpha(iv_history, 1);
                    ViewHelper.setAlpha(iv_backtop, 1);
                }
                ViewPropertyAnimator.animate(iv_history).setInterpolator(mInterpolator)
                        .setDuration(TRANSLATE_DURATION_MILLIS)
                        .alpha(alpha);
                ViewPropertyAnimator.animate(iv_backtop).setInterpolator(mInterpolator)
                        .setDuration(TRANSLATE_DURATION_MILLIS)
                        .alpha(alpha);
            } else {
                ViewHelper.setAlpha(iv_history, alpha);
                ViewHelper.setAlpha(iv_backtop, alpha);
            }
            // Clickability changes when the fade starts, not when it ends, so the buttons stop
            // taking taps as soon as a hide begins.
            setEvent(visible);
        }
    }

    @SuppressLint("NewApi")
    private boolean hasHoneycombApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Returns 0 when the layout params are null or are not MarginLayoutParams, since instanceof
     * fails in both cases.
     */
    private int getMarginBottom() {
        int marginBottom = 0;
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        return marginBottom;
    }
}
