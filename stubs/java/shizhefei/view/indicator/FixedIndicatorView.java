// Stand-in for the ViewPagerIndicator library's FixedIndicatorView (shizhefei.view.indicator.FixedIndicatorView),
// which no registry serves: a horizontal row of equally wide tabs (from the IndicatorAdapter); the selected tab is
// setSelected(true), a tap selects a tab, and the ScrollBar is drawn behind the selected tab, sliding along while
// the pager scrolls.
package shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private ScrollBar mScrollBar;
    private int mSelected;
    private int mScrollPosition;
    private float mScrollOffset;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        mAdapter = adapter;
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pre = mSelected;
                    if (mListener != null) {
                        mListener.onItemSelected(v, position, pre);
                    }
                    setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(mSelected, Math.max(0, getChildCount() - 1)));
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        if (getChildCount() > 0) {
            item = Math.max(0, Math.min(item, getChildCount() - 1));
        }
        mSelected = item;
        mScrollPosition = item;
        mScrollOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
        }
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mScrollBar != null && mScrollPosition < getChildCount()) {
            View tab = getChildAt(mScrollPosition);
            float left = tab.getLeft();
            float width = tab.getWidth();
            if (mScrollOffset > 0 && mScrollPosition + 1 < getChildCount()) {
                View next = getChildAt(mScrollPosition + 1);
                left += (next.getLeft() - tab.getLeft()) * mScrollOffset;
                width += (next.getWidth() - tab.getWidth()) * mScrollOffset;
            }
            int barWidth = mScrollBar.getWidth((int) width);
            int barHeight = mScrollBar.getHeight(tab.getHeight());
            float barLeft = left + (width - barWidth) / 2;
            float barTop = tab.getTop() + (tab.getHeight() - barHeight) / 2f;
            mPaint.setColor(mScrollBar.getColor());
            canvas.drawRect(barLeft, barTop, barLeft + barWidth, barTop + barHeight, mPaint);
        }
        super.dispatchDraw(canvas);
    }
}
