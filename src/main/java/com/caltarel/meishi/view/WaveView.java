/*
 * Draws three overlapping filled, half-transparent waves that scroll to the right. The first
 * measure builds three lists of key points, cycling level, below, level, above every quarter of
 * the wave width, each wave with its own level line and amplitude. After start(), updateHandler
 * shifts each wave's points by its speed every 20 ms and invalidates, and onDraw joins the points
 * with quadratic curves and fills each shape down to the view's bottom. Once a wave has moved a
 * full wave width its points jump back to their start and it gets a new random speed from 1 up to
 * 2, and the shape repeats every wave width.
 */
package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.caltarel.meishi.tools.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class WaveView extends View {

	/**
	 * Per-wave steps in pixels per tick; being static they are shared by every WaveView, and each
	 * reset replaces one with a value from 1 up to 2.
	 */
	public static float SPEED = 1;
	public static float SPEED2 = 2;
	public static float SPEED3 = 3;
	/**
	 * 绘制时所使用的画笔
	 */
	private Paint mPaint;
	private Paint mPaint2;
	private Paint mPaint3;

	/*** 一个波纹的高度 */
	private float mWaveHeight = 80;

	/*** 一个波纹的宽度 */
	private float mWaveWidth = 200;

	/**
	 * 波纹路径
	 */
	private Path mWavePath;
	private Path mWavePath2;
	private Path mWavePath3;

	/**
	 * 整个布局的宽度
	 */
	private int mViewWidth;

	/**
	 * 整个布局的高度
	 */
	private int mViewHeight;

	/**
	 * onMeasure方法是否被调用
	 */
	private boolean isMeasured = false;

	/**
	 * 是否开始，用于暂停时停止绘制
	 */
	private boolean flag;

	/**
	 * 波纹每次移动的长度
	 */
	private float mMoveLen;
	private float mMoveLen2;
	private float mMoveLen3;

	/**
	 * 水平线，即Y=0时的直线，相对于Canvas坐标系来说的
	 */
	private float mLevelLine;

	/** 画布最左侧距离坐标系那端的距离，注意，这里是相对于坐标系最负半轴来说的 */
	private float mLeftSide;
	private float mLeftSide2;
	private float mLeftSide3;

	/*** 用来存储波纹关键点的集合 */
	private List<Point> mPointsList;
	private List<Point> mPointsList2;
	private List<Point> mPointsList3;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public WaveView(Context context) {
		super(context);
		init();
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public WaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * The fixed seed gives the same speed sequence on every run.
	 */
	Random random = new Random(1);

	/**
	 * Puts every point back at x = i * W / 4 - W, where W is the wave width, so point 4 is at 0; y
	 * values are kept.
	 */
	private void resetPoints() {
		SPEED = random.nextFloat() + 1;
		mLeftSide = -mWaveWidth;
		for (int i = 0; i < mPointsList.size(); i++) {
			Point p = mPointsList.get(i);
			p.setX(i * mWaveWidth / 4 - mWaveWidth);
		}
	}

	int count2 = 0;

	/**
	 * Same reset as resetPoints, for the second wave.
	 */
	private void resetPoints2() {
		SPEED2 = random.nextFloat() + 1;
		mLeftSide2 = -mWaveWidth;
		for (int i = 0; i < mPointsList2.size(); i++) {
			Point p = mPointsList2.get(i);
			float wx = i * mWaveWidth / 4 - mWaveWidth;
			p.setX(wx);
		}

	}

	int count3 = 0;

	/**
	 * Same reset as resetPoints, for the third wave.
	 */
	private void resetPoints3() {
		SPEED3 = random.nextFloat() + 1;
		mLeftSide3 = -mWaveWidth;
		for (int i = 0; i < mPointsList3.size(); i++) {
			Point p = mPointsList3.get(i);
			float wx = i * mWaveWidth / 4 - mWaveWidth;
			p.setX(wx);
		}

	}

	/**
	 * 初始化
	 */
	private void init() {
		// 实例化
		mPointsList = new ArrayList<Point>();
		mPointsList2 = new ArrayList<Point>();
		mPointsList3 = new ArrayList<Point>();
		timer = new Timer();

		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		// 实心
		mPaint.setStyle(Paint.Style.FILL);
		// Alpha 127 makes the wave about half transparent, so the overlaps show through.
		int color = Color.argb(127, 255, 0, 23);
		mPaint.setColor(color);

		mPaint2 = new Paint();
		mPaint2.setAntiAlias(true);
		// 实心
		mPaint2.setStyle(Paint.Style.FILL);
		color = Color.argb(127, 255, 40, 23);
		mPaint2.setColor(color);

		mPaint3 = new Paint();
		mPaint3.setAntiAlias(true);
		// 实心
		mPaint3.setStyle(Paint.Style.FILL);
		color = Color.argb(127, 255, 30, 43);
		mPaint3.setColor(color);

		// 初始化路径
		mWavePath = new Path();
		mWavePath2 = new Path();
		mWavePath3 = new Path();

	}

	/**
	 * 开始移动（即开始波浪效果）
	 */
	public void start() {
		// Only posts the first tick; each handled tick posts the next while flag is true.
		flag = true;

		Message msg = new Message();
		msg.arg1 = 1;
		// 通知启动
		updateHandler.sendMessageDelayed(msg, 20);
	}

	/**
	 * 停止移动
	 */
	public void stop() {
		// The next tick then returns without reposting, which ends the loop until start is called
		// again.
		flag = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Points are built once, so later size changes keep the first measured width and height.
		if (!isMeasured) {
			isMeasured = true;
			// 初始化整个布局的宽高和原始的水平线
			mViewHeight = getMeasuredHeight();
			mViewWidth = getMeasuredWidth();
			// Example: height 400 and dip2px of 25 returning 50 give a level line at 150.
			mLevelLine = mViewHeight / 2 - UIUtil.dip2px(getContext(), 25);

			mWaveHeight = UIUtil.dip2px(getContext(), 35);
			mWaveWidth = UIUtil.dip2px(getContext(), 220);
			mLeftSide = -mWaveWidth;
			mLeftSide2 = -mWaveWidth;
			mLeftSide3 = -mWaveWidth;
			// 偏移量
			float pianyi = 0;

			// 初始化波纹的几个关键点，除了开始时的（-mWaveWidth,mLevelLine），结束时的（mViewWidth,mLevelLine）
			// 这个关键点外，其它的关键点如下：
			/**
			 * 对于每一组关键点，是两个周期为2π(也就是mWareWidth)的正弦图形。
			 * 所以第一个关键点的Y值为mLevelLine，第二个关键点Y值为峰值（mLevelLine+
			 * mWaveHeight），第三个点Y值为mLevelLine，第四个点Y值为谷值（mLevelLine-
			 * mWaveHeight），第五个点开始同第一个点处于相同的位置（五个点属于两个周期的Y值变化）
			 * 依次类推。。。
			 */
			int n = (int) Math.round(mViewWidth / mWaveWidth + 0.5);
			float wx, wy;
			// n is how many wave widths cover the view: width 1080 and wave width 440 give
			// round(2.45 + 0.5) = 3, so 17 points run from x = -W to x = 3W.
			for (int i = 0; i < n * 4 + 5; i++) {
				wx = (i * mWaveWidth / 4) - mWaveWidth;
				// Canvas y grows downward, so remainder 1 points sit below the level line and
				// remainder 3 points above it; default is unreachable for non-negative i.
				switch (i % 4) {
				case 0:
				case 2:
					wy = mLevelLine;
					break;
				case 1:
					// 波峰
					wy = mLevelLine + (mWaveHeight + UIUtil.dip2px(getContext(), 20));
					break;
				case 3:
					// 波谷
					wy = mLevelLine - (mWaveHeight + UIUtil.dip2px(getContext(), 20));
					break;
				default:
					wy = 0;
					break;
				}
				mPointsList.add(new Point(wx, wy));
			}

			for (int i = 0; i < n * 4 + 5; i++) {
				wx = (i * mWaveWidth / 4) - mWaveWidth;
				switch (i % 4) {
				case 0:
				case 2:
					wy = mLevelLine - UIUtil.dip2px(getContext(), 10);
					break;
				case 1:
					// 波峰
					wy = mLevelLine - UIUtil.dip2px(getContext(), 10) + (mWaveHeight + UIUtil.dip2px(getContext(), 10));
					break;
				case 3:
					// 波谷
					wy = mLevelLine - UIUtil.dip2px(getContext(), 10) - (mWaveHeight + UIUtil.dip2px(getContext(), 10));
					break;
				default:
					wy = 0;
					break;
				}
				mPointsList2.add(new Point(wx, wy));
			}

			for (int i = 0; i < n * 4 + 5; i++) {
				wx = (i * mWaveWidth / 4) - mWaveWidth;
				switch (i % 4) {
				case 0:
				case 2:
					wy = mLevelLine - UIUtil.dip2px(getContext(), 15);
					break;
				case 1:
					// 波峰
					wy = mLevelLine - UIUtil.dip2px(getContext(), 15) + (mWaveHeight + pianyi);
					break;
				case 3:
					// 波谷
					wy = mLevelLine - UIUtil.dip2px(getContext(), 15) - (mWaveHeight + pianyi);
					break;
				default:
					wy = 0;
					break;
				}
				mPointsList3.add(new Point(wx, wy));
			}
		}

	}

	private MyTimerTask mTask;
	private Timer timer;
	Handler updateHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Messages whose arg1 is not 1 are ignored, and a cleared flag ends the chain here.
			if (msg.arg1 == 1 && flag) {
				// 移动
				if (start1) {
					// mMoveLen counts distance since the last reset and mLeftSide is the fill's
					// left end; both move with the points so the fill stays under the curve.
					mMoveLen += SPEED;
					mLeftSide += SPEED;
					for (int i = 0; i < mPointsList.size(); i++) {
						mPointsList.get(i).setX(mPointsList.get(i).getX() + SPEED);
					}
					// Example: wave width 440 and speed 1.5 reach 441 after 294 ticks, then the
					// points jump back to their start, one period plus the 1 pixel overshoot.
					if (mMoveLen >= mWaveWidth) {
						mMoveLen = 0;
						resetPoints();
					}
				}
				if (start2) {
					mLeftSide2 += SPEED2;
					mMoveLen2 += SPEED2;
					for (int i = 0; i < mPointsList2.size(); i++) {
						mPointsList2.get(i).setX(mPointsList2.get(i).getX() + SPEED2);
					}
					if (mMoveLen2 >= mWaveWidth) {
						mMoveLen2 = 0;
						resetPoints2();
					}
				}
				if (start3) {
					mLeftSide3 += SPEED3;
					mMoveLen3 += SPEED3;
					for (int i = 0; i < mPointsList3.size(); i++) {
						mPointsList3.get(i).setX(mPointsList3.get(i).getX() + SPEED3);
					}
					if (mMoveLen3 >= mWaveWidth) {
						mMoveLen3 = 0;
						resetPoints3();
					}
				}

				invalidate();

				// A fresh message is posted for each tick, so the loop runs until flag is cleared.
				Message msg1 = new Message();
				msg1.arg1 = 1;
				updateHandler.sendMessageDelayed(msg1, 20);
			}
		}

	};

	@Override
	protected void onDraw(Canvas canvas) {
		// The lists must already be filled by onMeasure; each quadTo uses an odd point as control
		// and the next even point as end.
		if (start1) {
			mWavePath.reset();
			int i = 0;
			// 绘制背后的波纹（为了产生两个波纹交叉的效果）
			mWavePath.moveTo(mPointsList.get(i).getX(), mPointsList.get(i).getY());
			// With 17 points the loop covers i = 0, 2, ... 14 and leaves i at 16, the last point,
			// which is then joined straight down to the bottom.
			for (; i < mPointsList.size() - 2; i = i + 2) {
				mWavePath.quadTo(mPointsList.get(i + 1).getX(), mPointsList.get(i + 1).getY(),
						mPointsList.get(i + 2).getX(), mPointsList.get(i + 2).getY());
			}
			mWavePath.lineTo(mPointsList.get(i).getX(), mViewHeight);
			// mLeftSide moves and resets together with point 0, so the bottom edge ends under the
			// curve's start.
			mWavePath.lineTo(mLeftSide, mViewHeight);
			canvas.drawPath(mWavePath, mPaint);
			mWavePath.close();

		}

		// 绘制前景波纹
		if (start2) {
			mWavePath2.reset();
			int i = 0;
			mWavePath2.moveTo(mPointsList2.get(i).getX(), mPointsList2.get(i).getY());
			for (; i < mPointsList2.size() - 2; i = i + 2) {
				mWavePath2.quadTo(mPointsList2.get(i + 1).getX(), mPointsList2.get(i + 1).getY(),
						mPointsList2.get(i + 2).getX(), mPointsList2.get(i + 2).getY());
			}
			mWavePath2.lineTo(mPointsList2.get(i).getX(), mViewHeight);
			mWavePath2.lineTo(mLeftSide2, mViewHeight);
			mWavePath2.close();
			canvas.drawPath(mWavePath2, mPaint2);
		}

		// Drawn last, so the third wave lies on top of the other two.
		if (start3) {
			mWavePath3.reset();
			int i = 0;
			mWavePath3.moveTo(mPointsList3.get(i).getX(), mPointsList3.get(i).getY());
			for (; i < mPointsList3.size() - 2; i = i + 2) {
				mWavePath3.quadTo(mPointsList3.get(i + 1).getX(), mPointsList3.get(i + 1).getY(),
						mPointsList3.get(i + 2).getX(), mPointsList3.get(i + 2).getY());
			}
			mWavePath3.lineTo(mPointsList3.get(i).getX(), mViewHeight);
			mWavePath3.lineTo(mLeftSide3, mViewHeight);
			mWavePath3.close();
			canvas.drawPath(mWavePath3, mPaint3);
		}

	}

	/**
	 * 波纹上的一个关键点
	 */
	class Point {
		private float x;
		private float y;

		public float getX() {
			return x;
		}

		public void setX(float x) {
			this.x = x;
		}

		public float getY() {
			return y;
		}

		public void setY(float y) {
			this.y = y;
		}

		public Point(float x, float y) {
			this.x = x;
			this.y = y;
		}

	}

	/**
	 * Sends an empty message, with arg1 0, to the handler given at construction.
	 */
	class MyTimerTask extends TimerTask {
		Handler handler;

		public MyTimerTask(Handler handler) {
			this.handler = handler;
		}

		public void run() {
			handler.sendMessage(handler.obtainMessage());
		}
	}

	/**
	 * Each flag turns one wave's movement and drawing on or off; all start on.
	 */
	boolean start1 = true;
	boolean start2 = true;
	boolean start3 = true;

}
