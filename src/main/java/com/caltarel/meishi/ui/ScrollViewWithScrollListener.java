package com.caltarel.meishi.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/*******************
 * 可以onScrollListener的ScrollView
 */
public class ScrollViewWithScrollListener extends ScrollView {
	/**
	 * The scroll position seen at the last check; polling stops once two checks in a row match.
	 */
	private int lastScrollY;
	private OnScrollListener onScrollListener;

	/**
	 * Polls every 20 ms after the finger lifts (longer than a display frame, so two checks never fall
	 * in the same frame), so fling movement is reported until the view stops.
	 * The final call repeats the resting position once.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int scrollY = getScrollY();
			// 当滚动的最后一次停止的时候，此位置就是最后的位置了
			if (lastScrollY != scrollY) {
				lastScrollY = scrollY;
				handler.sendMessageDelayed(handler.obtainMessage(), 20);
			}
			if (onScrollListener != null) {
				onScrollListener.onScroll(scrollY);
			}
		};
	};

	public ScrollViewWithScrollListener(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollViewWithScrollListener(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScrollViewWithScrollListener(Context context) {
		this(context, null);
	}

	// 回调接口
	public interface OnScrollListener {
		public void onScroll(int scrollY);
	}

	// 滚动的回调接口
	public void setOnScrollListener(OnScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}

	/**
	 * Reports the position on every touch event; the delayed poll is only queued on ACTION_UP, to
	 * follow the fling that comes after.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollListener != null) {
			lastScrollY = getScrollY();
			onScrollListener.onScroll(lastScrollY);
		}
		switch (ev.getAction()) {
		// 手指松开
		case MotionEvent.ACTION_UP:
			handler.sendMessageDelayed(handler.obtainMessage(), 20);
			break;
		}
		return super.onTouchEvent(ev);
	}
}
