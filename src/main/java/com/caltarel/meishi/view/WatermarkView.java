/*
 * Shows one watermark image that the user can drag inside its parent RelativeLayout and remove
 * with a delete button. The constructor loads the bitmap from a drawable resource when the url
 * starts with "sy", otherwise from a file path resolved by StartImageHelper, scales it to the
 * fraction info.s of the display width while keeping the w:h ratio, and measures itself without
 * limits. Dragging moves the view by calling layout directly, and the last bounds stay in moveL,
 * movet, mover and moveb so setLayout can reapply them. Deleting removes the view from its parent,
 * then notifies the listener.
 */
package com.caltarel.meishi.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.download.StartImageHelper;
import com.caltarel.meishi.mode.WaterMarkInfo;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.ui.BaseActivity;

public class WatermarkView extends RelativeLayout implements OnTouchListener {

	private View v;

	private int pr;

	private int pb;

	private int pt;

	private int old_y;

	private int old_x;

	private ImageButton ibtn_delelt;

	private ImageView iv_watermark;

	private StartImageHelper startImageHelper;

	BaseActivity context;

	OnDeleteViewListener listener;
	/**
	 * Grab point at ACTION_DOWN: x relative to the view's left edge, y as the raw y minus the
	 * view's top.
	 */
	int[] postion = { 0, 0 };

	/**
	 * Last bounds given to layout; zero until a drag or setlocation sets them.
	 */
	int moveL = 0, movet = 0, mover = 0, moveb = 0;
	private View root;
	WaterMarkInfo info;

	int resId;

	public WaterMarkInfo getInfo() {
		return info;
	}


	public WatermarkView(BaseActivity context, WaterMarkInfo info) {
		super(context);
		this.context = context;
		startImageHelper = new StartImageHelper(context);
		v = View.inflate(context, R.layout.item_watermark, this);
		root = v.findViewById(R.id.root_view);
		ibtn_delelt = (ImageButton) root.findViewById(R.id.ibtn_delelt);
		iv_watermark = (ImageView) root.findViewById(R.id.iv_watermark);
		this.info = info;
		float w = info.w;
		float h = info.h;
		// Example: display width 1080 and s 0.2 give sw 216; with w 100 and h 50, sh is 216 * 50 /
		// 100 = 108.
		int sw = (int) (context.displayWidth * info.s);
		int sh = (int) (context.displayWidth * info.s * info.h / info.w);
		Bitmap decodebm = null;
		if (info.url.startsWith("sy")) {
			resId = getResources().getIdentifier(info.url, "drawable", context.getPackageName());
			decodebm = BitmapHelper.readBitMap(context, resId);
		} else {
			String imagePathToString = startImageHelper.getImagePathToString(info.url);
			decodebm = BitmapFactory.decodeFile(imagePathToString);
		}
		// The source must have decoded to a bitmap, from the resource or the file, for scaling to
		// succeed.
		Bitmap bitmap = Bitmap.createScaledBitmap(decodebm, sw, sh, true);
		iv_watermark.setImageBitmap(bitmap);
		ibtn_delelt.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				((RelativeLayout) getParent()).removeView(WatermarkView.this);
				if (listener != null) {
					listener.onDeleteListener();
				}
			}
		});
		setOnTouchListener(this);
		// Unspecified specs give the views their content size, which setlocation later reads from
		// iv_watermark.
		Measure(root);
		Measure(iv_watermark);
	}




	public int getMeWidth() {
		Measure(this);
		return this.getMeasuredWidth();
	}

	public int getMeHeight() {
		Measure(this);
		return this.getMeasuredHeight();
	}

	public void setDeleteGone(boolean isGone) {
		if (isGone) {
			ibtn_delelt.setVisibility(View.GONE);
		} else {
			ibtn_delelt.setVisibility(View.VISIBLE);
		}
	}

	public void setOnDeleteViewListener(OnDeleteViewListener listener) {
		this.listener = listener;
	}

	public static interface OnDeleteViewListener {
		public void onDeleteListener();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consumed = true;
		// The drag is clamped using the parent's right edge and height as the far limits and 0 as
		// the near ones.
		RelativeLayout parent = (RelativeLayout) v.getParent();
		pt = parent.getTop();
		pr = parent.getRight();
		pb = parent.getHeight();
		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
		switch (event.getAction()) {
		// 当屏幕检测到第一个触点按下之后就会触发到这个事件。
		case MotionEvent.ACTION_DOWN:

			// 返回的是相对于控件左上方的坐标；
			postion[0] = (int) event.getX();
			postion[1] = y - v.getTop();
			old_x = (int) event.getRawX();
			old_y = (int) event.getRawY();

			break;
		// 手指移动时触发，拖动控件并限制在父布局内
		case MotionEvent.ACTION_MOVE:
			// Keeps the grab point under the finger: raw x 300 with offset 40 gives left 260 and
			// right 260 plus the width.
			moveL = x - postion[0];
			movet = y - postion[1];
			mover = x - postion[0] + v.getWidth();
			moveb = y - postion[1] + v.getHeight();

			// Each clamp also moves the opposite edge so the size stays fixed; the right and
			// bottom clamps run last and win when the view is larger than the limits.
			if (moveL < 0) {
				moveL = 0;
				mover = v.getWidth();
			}
			if (movet < 0) {
				movet = 0;
				moveb = v.getHeight();
			}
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

			// Only ACTION_DOWN returns true, which keeps the later events of the gesture coming to
			// this listener.
			consumed = false;
			break;
		// 手指抬起时触发；执行后继续进入 default，不消费事件
		case MotionEvent.ACTION_UP:
			float ex = event.getRawX();
			float ey = event.getRawY();

			int x2 = (int) ex - old_x;
			int y2 = (int) ey - old_y;
			v.layout(moveL, movet, mover, moveb);
			// 移动刷新布局，以使能够立即显示出页面

			v.postInvalidate();
		default:
			consumed = false;
			break;
		}
		return consumed;
	}

	public void setlocation(int Left, int Top) {

		moveL = Left;
		movet = Top;
		// Relies on the measuring done in the constructor for iv_watermark's size.
		mover = iv_watermark.getMeasuredWidth() + Left;
		moveb = iv_watermark.getMeasuredHeight() + Top;
		layout(moveL, movet, mover, moveb);
		postInvalidate();
	}

	public void setLayout() {
		// Does nothing until bounds were set, so an unmoved, unplaced view keeps its normal
		// layout.
		if (mover == 0 || moveb == 0)
			return;
		layout(moveL, movet, mover, moveb);
		postInvalidate();

	}

	public void Measure(View v) {
		// UNSPECIFIED puts no limit on size, so the view measures to its content.
		int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		v.measure(w, h);
	}

	public int getResId() {
		return resId;
	}

}
