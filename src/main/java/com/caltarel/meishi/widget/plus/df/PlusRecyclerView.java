/*
 * Pull-to-refresh list that creates its own RecyclerView with a vertical LinearLayoutManager, adds
 * it as its content child, and hands it to the parent class for load-more scrolling. setRecycler
 * can swap in another RecyclerView, which replaces the current child.
 */
package com.caltarel.meishi.widget.plus.df;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.plus.IPlusFrame;
import com.caltarel.meishi.widget.plus.df.more.PlusMoreRecyclerBaseView;

/**
 * The default Plus list: a RecyclerView (linear by default) inside the pull-to-refresh frame,
 * with load-more at the end of the list and loading, empty and error views.
 */
public class PlusRecyclerView extends PlusMoreRecyclerBaseView implements IPlusFrame {

    RecyclerView mRecycler;

    public PlusRecyclerView(Context context) {
        this(context, null);
    }

    public PlusRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRecycler = new RecyclerView(context);
        setRecycler(mRecycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void setRecycler(RecyclerView recycler) {
        if (mRecycler != null && mRecycler != recycler) {
            removeView(mRecycler);
        }
        mRecycler = recycler;
        // Every recycler passed here gets the can_content_view id, replacing any id it had.
        mRecycler.setId(R.id.can_content_view);
        // Only a parentless view is added, because addView throws for a view that already has a
        // parent; a recycler attached elsewhere stays where it is.
        if (mRecycler.getParent() == null) {
            addView(mRecycler, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        super.setRecycler(mRecycler);
    }

    @Override
    public void initDefault() {
        super.initDefault();
        setRecycler(mRecycler);
        // A layout manager the caller already set is kept; only a recycler without one gets a
        // linear one.
        if (mRecycler.getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }
}
