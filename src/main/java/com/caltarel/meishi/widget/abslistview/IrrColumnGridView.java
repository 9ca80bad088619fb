/*
 * Lays out adapter-supplied views as a wrapping flow. Items go left to right, and a new row starts
 * when the next item would pass the width, each row being as tall as its tallest item. setAdapter
 * and any data change rebuild every child from the adapter. onMeasure and onLayout run the same
 * wrapping arithmetic. After the first layout following setAdapter, the laid-out size is stored
 * and passed to the OnLayoutListener. Item clicks go first to the single deprecated listener, then
 * to each added listener in order.
 */
package com.caltarel.meishi.widget.abslistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.ui.R;

import java.util.ArrayList;
import java.util.List;

public class IrrColumnGridView extends ViewGroup {

    /**
     * The current adapter. mDataObserver stays registered on it, so any change or invalidation
     * rebuilds all children.
     */
    private ListAdapter mAdapter;

    private AdapterView.OnItemLongClickListener mLongListener;

    public interface OnLayoutListener {
        void onLayoutSuccess(int width, int height);
    }

    /**
     * realWidth and realHeight are written only on the first layout after setAdapter, so later
     * relayouts do not update them.
     */
    private int realWidth;

    private int realHeight;

    public OnLayoutListener mOnLayoutListener;

    private List<AdapterView.OnItemClickListener> mItemClickListenerList = new ArrayList<AdapterView.OnItemClickListener>();

    /**
     * Gaps between items and between rows in pixels. The constructor replaces these with
     * attributes 0 and 1, which also default to 5.
     */
    private int horizontalSpacing = 5;
    private int verticalSpacing = 5;

    public IrrColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray  ta = context.obtainStyledAttributes(attrs
                , R.styleable.IrrColumnGridView);

        horizontalSpacing = ta.getDimensionPixelSize(0, 5);
        verticalSpacing = ta.getDimensionPixelSize(1, 5);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with spec 0, which is UNSPECIFIED mode with size 0, so each
        // reports its natural size whatever the parent width is.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        for(int index = 0; index < getChildCount(); index++){
            View child = getChildAt(index);
            child.measure(0, 0);
        }
        measureLayout(widthSize);
    }

    /**
     * Example: width 100, three children 40 wide, spacing 5. After the first child lengthX is 45.
     * The second fits (45 + 40 = 85), so lengthX becomes 90. The third gives 130 > 100, so it
     * wraps and lengthY grows by the row height plus 5.
     */
    private void measureLayout(int widthSize) {
        int count = getChildCount();
        int rowHeight = 0;
        int lengthX = 0;
        int lengthY = 0;
        for(int index = 0; index < count; index++){
            View child = getChildAt(index);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Wraps the same way as onLayout; each row is as tall as its tallest child.
            if(lengthX + childWidth > widthSize){
                lengthX = 0;
                lengthY += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            lengthX += childWidth + horizontalSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
            child.measure(0, 0);
        }
        // The last row adds its height with no spacing after it. With no children the measured
        // height is 0.
        lengthY += rowHeight;
        Logger.d(String.format("measure %s, %s", widthSize, lengthY));
        setMeasuredDimension(widthSize, lengthY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int x = 0;
        int y = 0;
        int rowHeight = 0;

        for(int index = 0; index < count; index++){
            View child = getChildAt(index);
            int childWidth = child.getMeasuredWidth();
            int chidhHeight = child.getMeasuredHeight();

            // Uses the laid-out width r - l. Child positions match the measured height only when
            // this equals the width used in onMeasure.
            if(x+childWidth > r - l){
                x = 0;
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, chidhHeight);
            child.layout(x ,
                    y,
                    x + childWidth,
                    y + chidhHeight);
            Logger.d(String.format("%s, %s, %s, %s, %s", index, x, y, x + childWidth, y + chidhHeight));
            x = x + childWidth + horizontalSpacing;
        }
        int height = y + rowHeight;
        // isLayout is cleared only by setAdapter, so the listener fires once per adapter set even
        // if layout runs many times.
        if(!isLayout) {
            setRealWidth(r - l);
            // The reported height reaches the bottom of the last row.
            setRealHeight(height);
            if(mOnLayoutListener != null){
                mOnLayoutListener.onLayoutSuccess(getRealWidth(), getRealHeight());
            }
            Logger.d(String.format("%s, %s", getRealWidth(), getRealHeight()));
            isLayout = true;
        }
        // When the parent gives zero height but content exists, the view lays itself out again at
        // content height. On that second pass b differs from t, so this does not repeat.
        if(b == t && height > 0){
            layout(l, t, r, t + height);
        }
    }

    public void setOnLayoutListener(OnLayoutListener onLayoutListener){
        mOnLayoutListener = onLayoutListener;
    }

    /**
     * A null adapter is ignored and the current one is kept. Otherwise the old observer is removed
     * first so a replaced adapter no longer triggers rebuilds.
     */
    public void setAdapter(ListAdapter listAdapter){
        if(listAdapter != null) {
            isLayout = false;
            if (mAdapter != null) {
                mAdapter.unregisterDataSetObserver(mDataObserver);
            }
            mAdapter = listAdapter;

            mAdapter.registerDataSetObserver(mDataObserver);

            updateLayout();
        }
    }

    boolean isLayout = false;

    private void updateLayout(){
        // An empty adapter leaves the view with no children.
        removeAllViews();
        if(mAdapter == null || mAdapter.getCount() == 0){
            return;
        }
        // Every item view is created fresh with a null convertView. The final copy i lets each
        // listener report its own position.
        for(int index = 0; index < mAdapter.getCount(); index++){
            final int i = index;
            View view = mAdapter.getView(i, null, this);
            addView(view);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the GrowingIO agent before it is dispatched.
                    VdsAgent.onClick(this, v);
                    // The parent argument is null and the id passed is the view's id, not the
                    // adapter's item id.
                    if(mListener != null){
                        mListener.onItemClick(null, v, i, v.getId());
                    }
                    for(AdapterView.OnItemClickListener listener : mItemClickListenerList){
                        listener.onItemClick(null, v, i, v.getId());
                    }
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if(mLongListener != null){
                        mLongListener.onItemLongClick(null, v, i, v.getId());
                    }
                    // Returning false leaves the long press unconsumed, so the view's default
                    // handling continues.
                    return false;
                }
            });
        }
    }

    /**
     * Duplicates are allowed, so a listener added twice fires twice. remove drops only one
     * occurrence.
     */
    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListenerList.add(listener);
    }

    public void removeOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListenerList.remove(listener);
    }

    private AdapterView.OnItemClickListener mListener;
    @Deprecated
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * Both change and invalidation rebuild every child from scratch.
     */
    private DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateLayout();
        }

        @Override
        public void onInvalidated() {
            updateLayout();
        }
    };


    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener mLongListener) {
        this.mLongListener = mLongListener;
    }

    public int getRealHeight() {
        return realHeight;
    }

    public void setRealHeight(int realHeight) {
        this.realHeight = realHeight;
    }

    public int getRealWidth() {
        return realWidth;
    }

    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
    }
}
