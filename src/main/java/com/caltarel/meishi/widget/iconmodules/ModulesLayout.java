/*
 * Places adapter-built children in one row of equal-width cells with a fixed gap, each cell a
 * fifth taller than it is wide. setAdapter registers an observer that rebuilds the children on
 * each data change. onMeasure needs an exact width and computes the cell size through
 * measureLayout; onLayout then places the children left to right from the cached itemWidth,
 * itemHeight and itemMargin. The childCount field gates both measuring and layout.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.tools.Logger;

public class ModulesLayout extends ViewGroup {
    private ModuleAdapter mAdapter;
    /**
     * Gap between cells; it starts at 0 and nothing in this class changes it, so the cells touch.
     */
    private int itemMargin = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;
    /**
     * While this is 0, onMeasure reports a zero height and onLayout places nothing.
     */
    private int childCount = 0;

    public ModulesLayout(Context context) {
        super(context);
    }

    public ModulesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModulesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置适配器
     * @param adapter
     */
    public void setAdapter(ModuleAdapter adapter) {
        // Detaches the old adapter's observer so it can no longer rebuild this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        // Resets the count, rebuilds the children, takes the adapter's count, then notifies the
        // adapter, which fires mDataObserver and rebuilds the children once more.
        childCount = 0;
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataObserver);
        notifyChildSetChanged();
        childCount = mAdapter.getCount();
        mAdapter.notifyDataSetChanged();
    }

    DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            notifyChildSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            notifyChildSetChanged();
        }
    };

    /**
     * 数据结构更改后跟新子节点
     */
    private void notifyChildSetChanged() {
        if (mAdapter == null)
            return;
        // Children are recreated from scratch with a null convertView, and childCount then follows
        // the real child count.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            addView(mAdapter.getView(i, null, this));
        }
        childCount = getChildCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A gone view, or one with no children, measures to zero height and skips cell sizing.
        if (getVisibility() == GONE || getChildCount() == 0 || childCount ==0) {
            setMeasuredDimension(LayoutParams.MATCH_PARENT, 0);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are derived from the width, so it must be exact; a wrap_content width arrives as
        // AT_MOST and throws.
        if (widthMode != MeasureSpec.EXACTLY)
            throw new IllegalArgumentException("this view width must be match_parent or fill_parent to measure childs' size!");
        measureLayout(widthSize);
        setMeasuredDimension(widthSize, itemHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skips when there is no area or there are no children to place.
        if (r - l == 0 || b - t == 0 || getChildCount() == 0 || childCount==0)
            return;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Cell i starts at (itemWidth + itemMargin) * i; with itemWidth 270 and margin 0,
            // child 2 spans 540 to 810 horizontally and 0 to itemHeight vertically.
            child.layout((itemWidth + itemMargin) * i, 0, (itemWidth + itemMargin) * i + itemWidth, itemHeight);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        childCount = getChildCount();
        // Deferred with post so the width is read later on the UI thread, after a measure pass,
        // rather than during inflation.
        post(() -> measureLayout(getMeasuredWidth()));

    }

    /**
     * 重新测量宽高
     * @param width
     */
    protected void measureLayout(int width) {
        // This local count of live children shadows the field.
        int childCount = getChildCount();
        if (childCount == 0)
            return;
        // For a width of 1080 and 4 children with margin 0, itemWidth is 270; with margin 10 it is
        // (1080 - 30) / 4 = 262, as integer division drops the remainder.
        itemWidth = (width - itemMargin * (childCount - 1)) / childCount;
        // Integer division again: 270 gives 270 + 54 = 324.
        itemHeight = itemWidth + itemWidth / 5;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            Logger.d(child.getHeight() +"  "+child.getMeasuredHeight());
            if (mAdapter != null) {
                // Runs after each child's measure, so the adapter can adjust the child to its
                // final cell size, as IconModuleAdater does by padding the icon.
                mAdapter.onMeasureModule(child, itemWidth, itemHeight, i);
            }
        }
    }
}
