/*
 * FlexboxLayout that builds its children from a FlexboxAdapter, one view per item, and rebuilds
 * them each time setAdapter is called. Each child reports taps to an optional AdapterView
 * item-click listener and then toggles its own selected state. Later adapter changes are not
 * observed, so calling setAdapter again is the way to refresh.
 */
package com.caltarel.meishi.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.flexbox.FlexboxLayout;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 描述：flexbox
 */

public class FlexboxListView extends FlexboxLayout {
    private FlexboxAdapter mAdapter;
    private AdapterView.OnItemClickListener mItemClickListener;
    public FlexboxListView(Context context) {
        super(context);
    }

    public FlexboxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexboxListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(FlexboxAdapter adapter) {
        this.mAdapter = adapter;
        onDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Drops all children and asks the adapter for fresh views with a null convertView, so no view
     * is reused; a null adapter leaves the current children in place.
     */
    protected void onDataSetChanged() {
        if (mAdapter!=null){
            removeAllViews();
            for (int i=0;i<mAdapter.getCount();i++) {
                final int position = i;
                final View child = mAdapter.getView(i, null, this);
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (mItemClickListener != null) {
                            // The listener receives null as the AdapterView and the child's view
                            // id as the id, not an adapter item id.
                            mItemClickListener.onItemClick(null, child, position, child.getId());
                        }
                        // The toggle runs after the listener, so the listener sees the state from
                        // before the tap; the IFlexTag item's own flag is not changed here.
                        child.setSelected(!child.isSelected());
                    }
                });
                addView(child);
            }
        }
    }
}
