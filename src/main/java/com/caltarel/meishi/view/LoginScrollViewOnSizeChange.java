/*
 * ScrollView that reports each height change to an optional Handler as an empty message: -1 when
 * it gets shorter, -2 when it gets taller or only its width changes.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class LoginScrollViewOnSizeChange extends ScrollView {
	Handler mHandler;

	public LoginScrollViewOnSizeChange(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LoginScrollViewOnSizeChange(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LoginScrollViewOnSizeChange(Context context) {
		super(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// oldh is 0 on the first sizing, so that pass sends nothing. For example, 800 to 500 sends
		// -1.
		if (oldh != 0 && mHandler != null) {
			if (oldh > h) {
				mHandler.sendEmptyMessage(-1);	
			} else {
				mHandler.sendEmptyMessage(-2);
			}
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void setHandler(Handler handler) {
		mHandler = handler;
	}
}
