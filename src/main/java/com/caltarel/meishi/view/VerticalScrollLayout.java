/*
 * Cycles through the views in an inflated inner container, showing one at a time: every two
 * seconds the current child plays an out animation and is hidden, and the next child plays an in
 * animation and is shown. addViews fills the container, and startEffect launches a worker thread
 * that picks the outgoing and incoming children and posts them to mHandler, which does the
 * animation and visibility work. The shared index field carries the shown position between ticks,
 * and stopEffect clears the worker's flag.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.caltarel.meishi.R;

import java.util.List;

public class VerticalScrollLayout extends LinearLayout {
	private View root;

	MyThread mThread;
	private LinearLayout llContainer;
	private Animation anim_in;
	private Animation anim_out;
	private Handler mHandler;
	/**
	 * Position of the shown child; only the worker advances it, and nothing resets it, so a new
	 * worker resumes where the last one stopped.
	 */
	private int index = 0;
	Context mContext;

	public VerticalScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public VerticalScrollLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public VerticalScrollLayout(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		root = View.inflate(mContext, R.layout.vertical_scroll_layout, this);
		llContainer = (LinearLayout) root.findViewById(R.id.ll_container);
		anim_in = AnimationUtils.loadAnimation(mContext, R.anim.anim_tv_marquee_in);
		anim_out = AnimationUtils.loadAnimation(mContext, R.anim.anim_tv_marquee_out);
		// what 0 hides the view in obj with the out animation, what 1 shows it with the in
		// animation; other codes are ignored.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				View tvIn, tvTemp;
				switch (msg.what) {
				case 0:
					tvTemp = (View) msg.obj;
					Log.d("tag", "out->" + tvTemp.getId());
					tvTemp.startAnimation(anim_out);
					tvTemp.setVisibility(GONE);
					break;
				case 1:
					tvIn = (View) msg.obj;
					Log.d("tag", "in->" + tvIn.getId());
					tvIn.startAnimation(anim_in);
					tvIn.setVisibility(VISIBLE);
					break;
				}

			}
		};

	}

	public void addViews(List<View> list) {
		// The old worker is told to stop before the children are replaced; it sees the flag only
		// after its current sleep.
		stopEffect();
		llContainer.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			View view = list.get(i);
			llContainer.addView(view);
		}
	}

	public boolean isRunFlag() {
		if (mThread != null) {
			return mThread.isRunFlag();
		}
		return false;
	}

	public void stopEffect() {
		if (mThread != null) {
			mThread.stopEffect();
		}
	}

	public void startEffect() {
		// A worker starts only when none is running and there are at least two children, since
		// with one child the same view would be hidden and reshown.
		if ((mThread == null || !mThread.isRunFlag()) && llContainer.getChildCount() > 1) {
			mThread = new MyThread();
			mThread.start();
		}
	}

	class MyThread extends Thread {
		/**
		 * Starts true, so a new worker reports running before run() begins; once cleared it is
		 * never set again, so startEffect builds a new thread.
		 */
		private boolean runFlag = true;

		public void stopEffect() {
			runFlag = false;
		}

		public boolean isRunFlag() {
			return runFlag;
		}

		public void run() {
			Looper.prepare();
			while (runFlag) {
				try {
					Thread.sleep(2000);
					// Checked again after the sleep so a stop requested during the wait skips this
					// tick.
					if (runFlag) {
						View tvTemp, tvIn;
						if (index >= llContainer.getChildCount()) {
							index = 0;
						}
						tvTemp = llContainer.getChildAt(index);
						mHandler.obtainMessage(0, tvTemp).sendToTarget();
						// Example with three children and index 2: child 2 goes out, index becomes
						// 3, equals the count and wraps to 0, so child 0 comes in.
						if (index < llContainer.getChildCount()) {
							index++;
							if (index == llContainer.getChildCount()
									) {
								index = 0;
							}
							tvIn = llContainer.getChildAt(index);
							mHandler.obtainMessage(1, tvIn).sendToTarget();
						} 
					}
				} catch (InterruptedException e) {
					runFlag = false;
					e.printStackTrace();
				}
			}
		}
	}
}
