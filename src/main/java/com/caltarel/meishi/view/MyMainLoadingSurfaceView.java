/*
 * SurfaceView that calls an optional callback each time its onDraw runs, after the default
 * drawing. SurfaceView sets willNotDraw by default, so onDraw and the callback only run once that
 * flag is cleared.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class MyMainLoadingSurfaceView extends SurfaceView {

	OnDrawCallbackListener onDrawCallbackListener;

	public MyMainLoadingSurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyMainLoadingSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyMainLoadingSurfaceView(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Null until set, in which case only the default drawing happens.
		if (onDrawCallbackListener != null) {
			onDrawCallbackListener.myOnDraw();
		}
	}

	public void setOnDrawCallbackListener(OnDrawCallbackListener onDrawCallbackListener) {
		this.onDrawCallbackListener = onDrawCallbackListener;
	}

	/**
	 * myOnDraw gets no canvas; it only signals that a draw pass took place.
	 */
	public interface OnDrawCallbackListener {
		public void myOnDraw();
	}

}
