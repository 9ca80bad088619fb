/*
 * Reports growth in height: once setHandler has supplied a handler, each size change from a
 * nonzero old height to a larger height sends it an empty message with what -1.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class ViewOnSizeChange extends View {
	Handler mHandler;
	public ViewOnSizeChange(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public ViewOnSizeChange(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public ViewOnSizeChange(Context context) {
		super(context);

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// A zero old height means a first layout, which never sends the message.
		if(oldh!=0&&oldh<h&&mHandler!=null){
			mHandler.sendEmptyMessage(-1);
		}
		super.onSizeChanged(w, h, oldw, oldh);

	}

	public void setHandler(Handler handler){
		mHandler= handler;
	}
}
