/*
 * A text label that can be dragged around inside its RelativeLayout parent and tapped to edit.
 * Touches on the label move it by laying it out directly at new bounds clamped to the parent. A
 * lift within 10px of the press counts as a tap and, when the label was built with a
 * ReleaseLabelActivity, hands the label to that activity for editing. After the text changes,
 * OnInput resizes the label around the new text and keeps it inside the last known right edge.
 * getInfo reports the position as fractions of the display width.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.LabelInfo;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.ReleaseLabelActivity;

public class LabelView extends RelativeLayout implements View.OnTouchListener {

	private RelativeLayout label_root;
	private TextView tv;
	private View view;

	/**
	 * Parent bounds used for clamping; they are refreshed on every touch and stay 0 until the
	 * first touch.
	 */
	private int pr, pb, pt;

	private int old_x;
	private int old_y;
	/**
	 * Extra width of the label frame beyond its text, measured once in init and added to each new
	 * text width.
	 */
	int w = 0;
	int[] postion = { 0, 0 };
	/**
	 * Last laid-out bounds. While right and bottom are still 0, setLayout applies nothing.
	 */
	int moveL = 0;
	int movet = 0;
	int mover = 0;
	int moveb = 0;
	private int type;
	boolean isFlag = true;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public BaseActivity activity2;
	public LabelView(ReleaseLabelActivity context) {
		super(context);
		activity2 = context;
		// Only this constructor sets activity, so only these labels react to a tap by opening the
		// editor.
		activity = context;
		init();
	}
	public LabelView(BaseActivity context) {
		super(context);
		activity2 = context;
		init();
	}
	public ReleaseLabelActivity activity;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Always intercepts, so child views never receive touches and the label's own listener
		// gets all of them.
		return true;
	}

	private void init() {
		moveL = 0;
		movet = 0;
		LayoutInflater inflater = (LayoutInflater) activity2
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as the attached root returns this view itself, so the touch listener
		// is on the label.
		view = inflater.inflate(R.layout.item_label, this);
		view.setOnTouchListener(this);
		tv = (TextView) view.findViewById(R.id.tv);
		label_root = (RelativeLayout) view.findViewById(R.id.label_root);
		Measure(label_root);
		Measure(tv);
		int tv_measuredWidth = tv.getMeasuredWidth();
		int view_measuredWidth = label_root.getMeasuredWidth();
		w = view_measuredWidth - tv_measuredWidth;
	}

	public void EnabledOnTouch(boolean isOpen) {
		if (isOpen) {

			view.setOnTouchListener(this);
		} else {

			view.setOnTouchListener(null);
		}
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		// Giving the label a click listener turns off dragging; EnabledOnTouch(true) can turn it
		// back on.
		view.setOnTouchListener(null);
		view.setClickable(true);
		super.setOnClickListener(l);
	}

	public void EditText(String text) {
		tv.setText(text);
		OnInput();
	}

	public String getText() {
		return tv.getText().toString();
	}

	public boolean onTouch(View v, MotionEvent event) {

		RelativeLayout parent = (RelativeLayout) v.getParent();
		pt = parent.getTop();
		pr = parent.getRight();
		pb = parent.getHeight();

		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			postion[0] = (int) event.getX();
			// Offsets of the finger inside the label, kept so that the same point of the label
			// stays under the finger while dragging.
			postion[1] = y - v.getTop();

			old_x = (int) event.getRawX();
			old_y = (int) event.getRawY();

			break;
		case MotionEvent.ACTION_UP:
			float rawX = event.getRawX();
			float rawY = event.getRawY();
			int new_x = (int) rawX - old_x;
			int new_y = (int) rawY - old_y;
			// Both raw moves must be under 10px to count as a tap. For example, a move of 6 by -4
			// is a tap, while 12 by 0 is not.
			if (new_x < 10 && new_x > -10 && new_y < 10 && new_y > -10) {
				if(activity!=null) {
					activity.selectLabel = this;
					activity.ShowEditText();
					isFlag = false;
				}
			}

			// Re-applies the last dragged bounds; a pure tap re-uses the previous values, and
			// nothing is applied while they are still 0 before any move.
			if (mover != 0 && moveb != 0) {
				v.layout(moveL, movet, mover, moveb);
				v.postInvalidate();
			}
			break;

		case MotionEvent.ACTION_MOVE:

			moveL = x - postion[0];
			movet = y - postion[1];
			mover = x - postion[0] + v.getWidth();
			moveb = y - postion[1] + v.getHeight();

			if (moveL < 0) {
				moveL = 0;
				mover = v.getWidth();
			}

			if (movet < 0) {
				movet = 0;
				moveb = v.getHeight();
			}

			// For example, with width 100, pr 500, raw x 480 and a 20px offset, the right edge
			// would be 560, so it becomes 500 and the left edge 400.
			if (mover > pr) {
				mover = pr;
				moveL = pr - v.getWidth();
			}

			if (moveb > pb) {
				moveb = pb;
				movet = pb - v.getHeight();
			}

			v.layout(moveL, movet, mover, moveb);
			v.postInvalidate();
			break;
		default:
			break;
		}
		return true;
	}

	public void setLayout() {
		if (mover == 0 || moveb == 0)
			return;
		layout(moveL, movet, mover, moveb);
		postInvalidate();
	}

	public void OnInput() {
		if (moveL < 0) {
			moveL = 0;
		}
		Measure(tv);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
		if (layoutParams == null) {
			layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
			);
		}
		// The same params object is set on both the label and its frame, so both take the new
		// width.
		layoutParams.width = tv.getMeasuredWidth() + w;
		setLayoutParams(layoutParams);
		label_root.setLayoutParams(layoutParams);
		mover = moveL + tv.getMeasuredWidth() + w;
		// Shifts the label left by the overflow when it would pass the parent's right edge. For
		// example, left 420 with text 90 and w 20 gives right 530; with pr 500 it moves 30 left to
		// 390-500. pr is 0 until the first touch, so no shift happens before then.
		if (pr > 0 && mover > pr) {
			int r = mover - pr;
			moveL -= r;
			mover = pr;
		}
		setLayout();
	}

	public void setlocation(int Left, int Top) {
		moveL = Left;
		movet = Top;
		// Relies on tv and label_root already being measured, which init and OnInput do.
		mover = tv.getMeasuredWidth() + Left + w;
		moveb = label_root.getMeasuredHeight() + Top;
		layout(moveL, movet, mover, moveb);
		postInvalidate();
	}

	@Override
	public void requestLayout() {
		super.requestLayout();
	}

	public LabelInfo getInfo() {
		LabelInfo info = new LabelInfo();
		info.text = tv.getText().toString();
		// Both coordinates are divided by the display width. For example, left 270 on a 1080px
		// display gives 0.25.
		info.x = (float) this.getLeft() / activity2.displayWidth;
		info.y = (float) getTop() / activity2.displayWidth;
		info.type = type;
		return info;
	}

	/**
	 * Unspecified specs make the view measure at its natural content size.
	 */
	public void Measure(View v) {
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		v.measure(w, h);
	}

}
