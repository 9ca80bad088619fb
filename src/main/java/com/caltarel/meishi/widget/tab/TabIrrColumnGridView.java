/*
 * Turns the irregular-column grid into a single-selection tab group: tapping an item selects its
 * position, and each TextView child is recorded in a list. Every selection, listener and
 * child-list call is delegated to one TabViewGroupHelper, created in the constructor with this
 * view, so the helper holds both the selected index and the list. The list follows the children
 * only through addView(View) and removeAllViews.
 */
package com.caltarel.meishi.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.widget.abslistview.IrrColumnGridView;

import java.util.List;

public class TabIrrColumnGridView extends IrrColumnGridView implements ITabViewGroup<TextView>{

    /**
     * Owns the selection state and the TextView list; it is set once in the constructor, so it is
     * non-null for every ITabViewGroup call.
     */
    private TabViewGroupHelper<TextView> mHelper;

    /**
     * Listener registered by the latest setAdapter call, kept so the next call can remove it.
     */
    private AdapterView.OnItemClickListener mSelectedListener;

    public TabIrrColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new TabViewGroupHelper<>(context, this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Removes the listener from an earlier setAdapter call before adding a new one, so
        // replacing the adapter does not leave two click handlers that each call setSelected.
        if(mSelectedListener != null){
            removeOnItemClickListener(mSelectedListener);
        }
        mSelectedListener = new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The adapter position goes straight to the helper as the selected index.
                setSelected(position);
            }
        };
        addOnItemClickListener(mSelectedListener);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Keeps the helper's list in step once the children are gone.
        getCustomChildViewList().clear();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Children that are not TextViews are still laid out but are left out of the helper's
        // list.
        if(child instanceof TextView){
            getCustomChildViewList().add((TextView) child);
        }
    }

    @Override
    public boolean setSelected(int selected) {
        return mHelper.setSelected(selected);
    }

    @Override
    public boolean setSelected(int selected, boolean notify) {
        return mHelper.setSelected(selected, notify);
    }

    @Override
    public int getSelected() {
        return mHelper.getSelected();
    }

    @Override
    public void setOnSelectorChangedListener(OnSelectorChangedListener<TextView> onSelectorChangedListener) {
        mHelper.setOnSelectorChangedListener(onSelectorChangedListener);
    }

    @Override
    public void setOnSelectorChangedListener(OnSelectorChangedListener2<TextView> onSelectorChangedListener) {
        mHelper.setOnSelectorChangedListener(onSelectorChangedListener);
    }

    @Override
    public OnSelectorChangedListener<TextView> getOnSelectorChangedListener() {
        return mHelper.getOnSelectorChangedListener();
    }

    @Override
    public int getCustomChildCount() {
        return mHelper.getCustomChildCount();
    }

    @Override
    public List<TextView> getCustomChildViewList() {
        return mHelper.getCustomChildViewList();
    }

    @Override
    public void setCustomChildViewList(List<TextView> customChildViewList) {
        mHelper.setCustomChildViewList(customChildViewList);
    }
}
