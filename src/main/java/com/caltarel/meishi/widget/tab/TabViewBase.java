/*
 * Keeps the helper's tab list in step with the tab-type children as they are added and removed.
 * New tabs go in at the index matching their place among the children. Each tab gets a click
 * listener that turns a tap into setSelected(index, true). The helper holds the list, the selected
 * index and the listeners, so the getters and setters here forward to it, adding only the restyle
 * after a successful selection.
 */
package com.caltarel.meishi.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A LinearLayout whose children of the tab type (isInstanceOfChild) are tabs: a tap on one selects
 * it and tells the listeners it came from the user; setSelected(int) selects in code. After each
 * selection updateChildStyle gets the selected index so that subclasses can restyle the tabs.
 */
public abstract class TabViewBase<T extends View> extends LinearLayout implements ITabViewGroup<T> {

    /**
     * Owns the tab list, the selected index and both listeners; created in the constructor, so it
     * exists before any child is added.
     */
    private final TabViewGroupHelper<T> mHelper;

    public TabViewBase(Context context) {
        this(context, null);
    }

    public TabViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new TabViewGroupHelper<>(context, this);
    }

    public abstract boolean isInstanceOfChild(View v);

    public abstract void updateChildStyle(int currentSelectId);

    /** Adds a tab child at the end. */
    public void addCustomChildView(T child) {
        // Goes through the addView override below, so the child is registered like any other tab.
        addView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (isInstanceOfChild(child)) {
            @SuppressWarnings("unchecked")
            final T tab = (T) child;
            List<T> list = mHelper.getCustomChildViewList();
            // Keep the tab list in the children's order.
            int pos = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                if (v == child) {
                    break;
                }
                if (list.contains(v)) {
                    pos++;
                }
            }
            list.add(pos, tab);
            // Marks the tab clickable so that taps reach its listener.
            child.setClickable(true);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = mHelper.getCustomChildViewList().indexOf(v);
                    // The index is looked up at tap time, so earlier removals are accounted for. A
                    // tab no longer in the list gives -1, and tapping the already selected tab
                    // does nothing.
                    if (position >= 0 && position != mHelper.getSelected()) {
                        setSelected(position, true);
                    }
                }
            });
            // Only the new tab's selected state is set, by comparing its index with the current
            // selection. Other tabs and updateChildStyle are left untouched.
            child.setSelected(pos == mHelper.getSelected());
        }
    }

    @Override
    public void removeView(View view) {
        super.removeView(view);
        // The child is dropped from the tab list after the framework removal; a non-tab child is
        // not in the list, so nothing is removed.
        mHelper.getCustomChildViewList().remove(view);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        mHelper.getCustomChildViewList().clear();
    }

    @Override
    public boolean setSelected(int selected) {
        // A selection made in code does not reach the first listener. The second listener still
        // hears it, with notify false.
        return setSelected(selected, false);
    }

    @Override
    public boolean setSelected(int selected, boolean notify) {
        boolean changed = mHelper.setSelected(selected, notify);
        // The helper reports a change for every in-range index, including the one already
        // selected, so updateChildStyle runs in that case too. An out-of-range index leaves the
        // styles as they were.
        if (changed) {
            updateChildStyle(selected);
        }
        return changed;
    }

    @Override
    public int getSelected() {
        return mHelper.getSelected();
    }

    @Override
    public void setOnSelectorChangedListener(OnSelectorChangedListener2<T> onSelectorChangedListener) {
        mHelper.setOnSelectorChangedListener(onSelectorChangedListener);
    }

    @Override
    public void setOnSelectorChangedListener(OnSelectorChangedListener<T> onSelectorChangedListener) {
        mHelper.setOnSelectorChangedListener(onSelectorChangedListener);
    }

    @Override
    public OnSelectorChangedListener<T> getOnSelectorChangedListener() {
        return mHelper.getOnSelectorChangedListener();
    }

    @Override
    public int getCustomChildCount() {
        return mHelper.getCustomChildCount();
    }

    @Override
    public List<T> getCustomChildViewList() {
        return mHelper.getCustomChildViewList();
    }

    @Override
    public void setCustomChildViewList(List<T> customChildViewList) {
        // Replaces the helper's list without touching the children, their click listeners or their
        // styles. The helper clears a selection that falls outside the new list.
        mHelper.setCustomChildViewList(customChildViewList);
    }
}
