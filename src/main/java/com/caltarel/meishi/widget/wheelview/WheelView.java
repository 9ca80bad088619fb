/*
 * Shows mVisibleItems rows, which rebuildItems builds around mCurrentItem. mOffset, a pixel shift
 * kept within half a row either way, is applied as translationY to every row.
 * onInterceptTouchEvent takes every touch. onTouchEvent turns movement past the slop into scrollBy
 * steps, and on lift it turns the fling speed into extra steps for finishScrolling, which zeroes
 * the offset and selects the target. Adapter notifications reach invalidateWheel through
 * mDataObserver. Adapter rows are reused through mRecycledItems, while placeholder rows in
 * mEmptyItems are discarded.
 */
package com.caltarel.meishi.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caltarel.meishi.widget.wheelview.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel picker. It shows setVisibleItems(n) rows of its WheelViewAdapter around the
 * current item, which sits in the middle between two lines. Dragging moves the rows and steps the
 * current item each time a row passes the middle (changing listeners hear each step); a fling adds
 * a few more steps; letting go snaps to the nearest row (scrolling listeners hear start and finish).
 * A tap on a row tells the clicking listeners its index. Adapter changes redraw the rows and keep
 * the current item inside the item count.
 */
public class WheelView extends LinearLayout {

	private static final int DEF_VISIBLE_ITEMS = 5;

	private WheelViewAdapter mViewAdapter;
	/**
	 * Index into the adapter; invalidateWheel keeps it below the item count.
	 */
	private int mCurrentItem = 0;
	private int mVisibleItems = DEF_VISIBLE_ITEMS;
	/**
	 * When true, indexes wrap modulo the item count in rebuildItems, scrollBy, setCurrentItem and
	 * finishScrolling.
	 */
	private boolean mCyclic = false;
	/**
	 * Fixed 36dp row height, converted to pixels.
	 */
	private final int mItemHeight;

	private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
	private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
	private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();

	/**
	 * Adapter rows removed by rebuildItems; they are handed back to getItem as convertView.
	 */
	private final LinkedList<View> mRecycledItems = new LinkedList<>();

	/**
	 * Identity-based, so placeholders are matched by reference and never reused as adapter rows.
	 */
	private final java.util.Set<View> mEmptyItems = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<View, Boolean>());
	private final Paint mLinePaint = new Paint();

	private final int mTouchSlop;
	private VelocityTracker mVelocityTracker;
	private float mLastY;
	private float mDownY;
	/**
	 * Shift applied to all rows; positive moves them down.
	 */
	private float mOffset;
	private boolean mScrolling;
	private boolean mMoved;

	private final DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			invalidateWheel();
		}

		@Override
		public void onInvalidated() {
			invalidateWheel();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setWillNotDraw(false);
		mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
				getResources().getDisplayMetrics());
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mLinePaint.setColor(0xffdddddd);
		// At least 1px, about 1dp.
		mLinePaint.setStrokeWidth(Math.max(1, mItemHeight / 36));
		// Builds placeholder rows before any adapter is set.
		rebuildItems();
	}

	public WheelViewAdapter getViewAdapter() {
		return mViewAdapter;
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		if (mViewAdapter != null) {
			mViewAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mViewAdapter = viewAdapter;
		if (mViewAdapter != null) {
			mViewAdapter.registerDataSetObserver(mDataObserver);
		}
		// The old adapter's rows are dropped, not reused for the new adapter.
		removeAllViews();
		mRecycledItems.clear();
		invalidateWheel();
	}

	public void setVisibleItems(int count) {
		// At least 1 row.
		mVisibleItems = Math.max(1, count);
		rebuildItems();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	/** Selects an item; changing listeners hear the change. Animation is not used here. */
	public void setCurrentItem(int index, boolean animated) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (mCyclic) {
				// Wraps negative indexes too; for example, with count 10, index -3 gives ((-3 %
				// 10) + 10) % 10 = 7.
				index = ((index % count) + count) % count;
			} else {
				return;
			}
		}
		if (index != mCurrentItem) {
			int old = mCurrentItem;
			mCurrentItem = index;
			// The offset is reset before rebuilding so the new rows start unshifted.
			mOffset = 0;
			rebuildItems();
			notifyChangingListeners(old, mCurrentItem);
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		// Iterates over a copy, so a listener can add listeners while being called.
		for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	protected void notifyScrollingListenersAboutStart() {
		for (OnWheelScrollListener listener : new LinkedList<>(scrollingListeners)) {
			listener.onScrollingStarted(this);
		}
	}

	protected void notifyScrollingListenersAboutEnd() {
		for (OnWheelScrollListener listener : new LinkedList<>(scrollingListeners)) {
			listener.onScrollingFinished(this);
		}
	}

	protected void notifyClickListenersAboutClick(int item) {
		for (OnWheelClickedListener listener : new LinkedList<>(clickingListeners)) {
			listener.onItemClicked(this, item);
		}
	}

	private int getItemsCount() {
		return mViewAdapter == null ? 0 : mViewAdapter.getItemsCount();
	}

	/** Re-reads the adapter: clamps the current item and redraws the rows. */
	public void invalidateWheel() {
		int count = getItemsCount();
		// With an empty adapter the item becomes 0 without telling listeners.
		if (count == 0) {
			mCurrentItem = 0;
		} else if (mCurrentItem >= count) {
			int old = mCurrentItem;
			mCurrentItem = count - 1;
			rebuildItems();
			notifyChangingListeners(old, mCurrentItem);
			return;
		}
		rebuildItems();
	}

	private void rebuildItems() {
		// Adapter rows are kept for reuse before all children are removed.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (!mEmptyItems.contains(child)) {
				mRecycledItems.add(child);
			}
		}
		removeAllViews();
		mEmptyItems.clear();
		int count = getItemsCount();
		int half = mVisibleItems / 2;
		for (int slot = 0; slot < mVisibleItems; slot++) {
			// The middle slot (half) holds the current item. For example, with 5 visible and
			// current 3, the slots show items 1 to 5.
			int index = mCurrentItem - half + slot;
			if (mCyclic && count > 0) {
				index = ((index % count) + count) % count;
			}
			View view = null;
			if (index >= 0 && index < count) {
				// poll gives null when the pool is empty, so the adapter makes a new view.
				view = mViewAdapter.getItem(index, mRecycledItems.poll(), this);
			}
			if (view == null) {
				// An index outside the items, or a null from getItem, falls back to the adapter's
				// empty item or, failing that, a blank View.
				if (mViewAdapter != null) {
					view = mViewAdapter.getEmptyItem(null, this);
				}
				if (view == null) {
					view = new View(getContext());
				}
				mEmptyItems.add(view);
			}
			// A reused view is detached from any parent first, since addView rejects a view that
			// already has one.
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			view.setTranslationY(mOffset);
			addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height is forced to exactly the rows plus padding, whatever the parent asked for.
		int height = mItemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom();
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.save();
		// Shifted rows are clipped so they do not draw over the padding.
		canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
		super.dispatchDraw(canvas);
		canvas.restore();
		// The two lines frame the middle slot. For example, with no padding, 5 rows and 36dp rows,
		// they sit at 72dp and 108dp.
		int top = getPaddingTop() + (mVisibleItems / 2) * mItemHeight;
		canvas.drawLine(0, top, getWidth(), top, mLinePaint);
		canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Children never receive touches; taps on rows are handled here.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When disabled or empty, events are consumed without any action.
		if (!isEnabled() || getItemsCount() == 0) {
			return true;
		}
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		mVelocityTracker.addMovement(event);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastY = mDownY = event.getY();
				mMoved = false;
				if (getParent() != null) {
					// Stops scrolling parents from taking over the drag.
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// Movement within the slop is not a drag, so the gesture can still end as a tap.
				if (!mMoved && Math.abs(event.getY() - mDownY) > mTouchSlop) {
					mMoved = true;
				}
				if (mMoved) {
					startScrolling();
					scrollBy(event.getY() - mLastY);
					mLastY = event.getY();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mMoved) {
					mVelocityTracker.computeCurrentVelocity(1000);
					float velocity = mVelocityTracker.getYVelocity();
					// Velocity in px/s divided by six row heights. For example, with 100px rows,
					// -1800 px/s gives -3, and finishScrolling then targets current + 3.
					int extra = (int) (velocity / (mItemHeight * 6));
					finishScrolling(extra);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// For example, with no padding and 100px rows, a tap at y 250 is slot 2, which
					// is the current item when 5 rows are visible.
					int slot = (int) ((event.getY() - getPaddingTop()) / mItemHeight);
					int index = mCurrentItem - mVisibleItems / 2 + slot;
					if (index >= 0 && index < getItemsCount()) {
						notifyClickListenersAboutClick(index);
					}
				}
				// The tracker is released on both UP and CANCEL, and obtained again on the next
				// event.
				mVelocityTracker.recycle();
				mVelocityTracker = null;
				break;
			default:
				break;
		}
		return true;
	}

	private void startScrolling() {
		if (!mScrolling) {
			mScrolling = true;
			notifyScrollingListenersAboutStart();
		}
	}

	/** Moves the rows by dy pixels, stepping the current item each time a row passes the middle. */
	private void scrollBy(float dy) {
		mOffset += dy;
		int count = getItemsCount();
		int old = mCurrentItem;
		// Dragging down moves to earlier items. For example, with 100px rows, an offset of 130
		// steps back one item and leaves an offset of 30.
		while (mOffset > mItemHeight / 2f && (mCyclic || mCurrentItem > 0)) {
			mCurrentItem = mCyclic ? (mCurrentItem - 1 + count) % count : mCurrentItem - 1;
			mOffset -= mItemHeight;
		}
		while (mOffset < -mItemHeight / 2f && (mCyclic || mCurrentItem < count - 1)) {
			mCurrentItem = mCyclic ? (mCurrentItem + 1) % count : mCurrentItem + 1;
			mOffset += mItemHeight;
		}
		// At the ends the rows may move at most half a row.
		mOffset = Math.max(-mItemHeight / 2f, Math.min(mItemHeight / 2f, mOffset));
		if (old != mCurrentItem) {
			// A new item needs rebuilt rows; otherwise only the existing rows are shifted.
			rebuildItems();
			notifyChangingListeners(old, mCurrentItem);
		} else {
			for (int i = 0; i < getChildCount(); i++) {
				getChildAt(i).setTranslationY(mOffset);
			}
		}
	}

	private void finishScrolling(int extraItems) {
		int count = getItemsCount();
		// Subtracted because downward velocity, which is positive, means earlier items.
		int target = mCurrentItem - extraItems;
		if (!mCyclic) {
			target = Math.max(0, Math.min(count - 1, target));
		}
		// Zeroed before selecting, so the wheel snaps exactly onto a row.
		mOffset = 0;
		if (target != mCurrentItem) {
			// setCurrentItem wraps the target in cyclic mode and tells changing listeners.
			setCurrentItem(target);
		} else {
			rebuildItems();
		}
		// The end is reported only when a start was reported.
		if (mScrolling) {
			mScrolling = false;
			notifyScrollingListenersAboutEnd();
		}
	}
}
