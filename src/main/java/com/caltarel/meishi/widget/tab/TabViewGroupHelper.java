package com.caltarel.meishi.widget.tab;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tab children of a tab view group and its selected index. Selecting marks the selected
 * child (View.setSelected) and the others unselected; then the OnSelectorChangedListener is told
 * when notify is asked for, and the OnSelectorChangedListener2 always, with the notify flag (true
 * for a user's tap, false for a selection made in code).
 */
public class TabViewGroupHelper<T extends View> {

    private final Context mContext;
    private final View mHost;
    private List<T> mCustomChildViewList = new ArrayList<>();
    /**
     * -1 means nothing is selected.
     */
    private int mSelected = -1;
    private OnSelectorChangedListener<T> mOnSelectorChangedListener;
    private OnSelectorChangedListener2<T> mOnSelectorChangedListener2;

    public TabViewGroupHelper(Context context, View host) {
        mContext = context;
        mHost = host;
    }

    public boolean setSelected(int selected) {
        return setSelected(selected, false);
    }

    public boolean setSelected(int selected, boolean notify) {
        // An out-of-range index, including any index while the list is empty, is rejected with no
        // change and no callback.
        if (selected < 0 || selected >= mCustomChildViewList.size()) {
            return false;
        }
        // There is no check for the current index, so reselecting marks the children again and
        // calls the listeners again.
        mSelected = selected;
        for (int i = 0; i < mCustomChildViewList.size(); i++) {
            mCustomChildViewList.get(i).setSelected(i == selected);
        }
        T view = mCustomChildViewList.get(selected);
        // The first listener hears only selections with notify set, that is, user taps.
        if (notify && mOnSelectorChangedListener != null) {
            mOnSelectorChangedListener.OnSelectorChanged(selected, view);
        }
        if (mOnSelectorChangedListener2 != null) {
            // The second listener hears every selection and receives the flag.
            mOnSelectorChangedListener2.OnSelectorChanged(selected, view, notify);
        }
        return true;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnSelectorChangedListener(OnSelectorChangedListener<T> onSelectorChangedListener) {
        mOnSelectorChangedListener = onSelectorChangedListener;
    }

    public void setOnSelectorChangedListener(OnSelectorChangedListener2<T> onSelectorChangedListener) {
        mOnSelectorChangedListener2 = onSelectorChangedListener;
    }

    public OnSelectorChangedListener<T> getOnSelectorChangedListener() {
        return mOnSelectorChangedListener;
    }

    public int getCustomChildCount() {
        return mCustomChildViewList.size();
    }

    public List<T> getCustomChildViewList() {
        // This is the live list, not a copy; TabViewBase inserts into it directly.
        return mCustomChildViewList;
    }

    public void setCustomChildViewList(List<T> customChildViewList) {
        // null becomes an empty list. A selection beyond the new size resets to -1, but the
        // children's selected flags stay as they were.
        mCustomChildViewList = customChildViewList == null ? new ArrayList<T>() : customChildViewList;
        if (mSelected >= mCustomChildViewList.size()) {
            mSelected = -1;
        }
    }
}
