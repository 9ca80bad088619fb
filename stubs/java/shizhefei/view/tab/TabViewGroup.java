// Stand-in for the ViewPagerIndicator library's TabViewGroup (shizhefei.view.tab.TabViewGroup), which no registry
// serves: a horizontal row whose children are tabs, exactly one of them selected (setSelected(true) on it).
// setSelected(int) selects by position; a tap on a tab selects it and, when that changes the selection, tells the
// OnSelectorChangedListener.
package shizhefei.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TabViewGroup extends LinearLayout {

    private OnSelectorChangedListener<ViewGroup> mListener;
    private int mSelected = -1;

    public TabViewGroup(Context context) {
        this(context, null);
    }

    public TabViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(v);
                if (position >= 0 && position != mSelected) {
                    setSelected(position);
                    if (mListener != null) {
                        mListener.OnSelectorChanged(position, TabViewGroup.this);
                    }
                }
            }
        });
        child.setSelected(indexOfChild(child) == mSelected);
    }

    public void setSelected(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnSelectorChangedListener(OnSelectorChangedListener<ViewGroup> listener) {
        mListener = listener;
    }
}
