/*
 * Horizontal, tab-like row of IconModuleView children built from an IconAdapter. Setting an
 * adapter registers a data observer, so every change or invalidation rebuilds all children and
 * selects the first one again. updateChildStyle does nothing here.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.widget.ListAdapterPlus;
import com.caltarel.meishi.widget.tab.TabViewBase;

import java.util.List;

public class IconModuleLayout extends TabViewBase<IconModuleView> {
    private IconAdapter mAdapter;

    public IconModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(HORIZONTAL);
    }

    public IconModuleLayout(Context context) {
        this(context, null);
    }

    public void setAdapter(IconAdapter adapter) {
        // A null adapter is ignored, keeping the old adapter and its children.
        if (adapter == null)
            return;
        // Unregistering first stops the old adapter from triggering rebuilds of this layout.
        if (mAdapter != null)
            mAdapter.unregisterDataSetObserver(mDataObserver);
        mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataObserver);

        updateLayout();

    }

    private DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateLayout();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            updateLayout();
        }
    };

    /**
     * Removes all children, even when there is no adapter, then creates every view anew with a
     * null convertView and selects index 0, including when the adapter is empty.
     */
    private void updateLayout() {
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getCount(); i++) {
                IconModuleView v = mAdapter.getIconView(i, null, this);
                addCustomChildView(v);
            }
            setSelected(0);
        }
    }

    @Override
    public boolean isInstanceOfChild(View v) {
        return v instanceof IconModuleView;
    }

    @Override
    public void updateChildStyle(int currentSelectId) {
    }

    /**
     * getView delegates to getIconView, so this layout and generic ListAdapter callers get the
     * same IconModuleView.
     */
    public static abstract class IconAdapter<T> extends ListAdapterPlus<T> {
        public IconAdapter(Context context, List<T> itemList) {
            super(context, itemList);
        }

        protected abstract IconModuleView getIconView(int position, View convertView, ViewGroup parent);

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getIconView(position, convertView, parent);
        }
    }
}
