/*
 * Shows either a coloured icon with a grey copy clipped over its upper part, or a frame animation.
 * setProgress stores a clamped percentage and redraws, and onDraw shrinks the grey part as
 * progress rises.
 */
package com.caltarel.meishi.widget.plus.df;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caltarel.meishi.R;

public class PlusIcon extends ImageView {
	public static final int STATE_COLOR = 1;
	public static final int STATE_ANIM = 2;

	private int currentState = STATE_COLOR;

	private Drawable mDrawableSource;
	private Drawable mDrawableGrey;
	private AnimationDrawable mDrawableAnim;
	private int currentProgress = 0;

	private Rect mRect = new Rect();

	public PlusIcon(Context context, AttributeSet attr) {
		super(context, attr);
		// onDraw takes the grey overlay's size from the background's bounds, so a background is
		// set here before any draw.
		setBackgroundResource(R.drawable.transparent);

		mDrawableSource = getResources().getDrawable(com.jelkjh.meishi.R.drawable.draw_vector_loading_ptr_icon_primary);
		mDrawableGrey = getResources().getDrawable(com.jelkjh.meishi.R.drawable.draw_vector_loading_ptr_icon_grey);
		mDrawableAnim = (AnimationDrawable) getResources().getDrawable(com.jelkjh.meishi.R.drawable.draw_anim_recycle_head_icon);
	}

	public void setState(int state) {
		// Values other than the two constants are ignored, and the current state and image stay as
		// they are.
		if (state == STATE_COLOR || state == STATE_ANIM) {
			currentState = state;
			switch (state) {
				case STATE_COLOR:
					setImageDrawable(mDrawableSource);
					break;
				case STATE_ANIM:
					setImageDrawable(mDrawableAnim);
					mDrawableAnim.start();
					break;
			}
		}
	}

	public void setProgress(int progress) {
		if (progress > 100) progress = 100;
		if (progress < 0) progress = 0;
		currentProgress = progress;
		// In the animation state the value is still stored, but no redraw is asked for, because
		// onDraw reads it only in the colour state.
		if (currentState == STATE_COLOR)
			invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		//这里什么也不处理，只为了让invalidate经过绘制过程！
		canvas.restore();
		if (currentState == STATE_COLOR) {
			mRect.set(getBackground().getBounds());
			//grey drawable takes the background bounds
			mDrawableGrey.setBounds(mRect);
			//clip progress灰色部分
			float h = mRect.bottom - mRect.bottom * ((float) currentProgress / 100);
			mRect.bottom = (int) h;
			//draw灰色部分
			canvas.clipRect(mRect);
			mDrawableGrey.draw(canvas);
		}
	}
}
