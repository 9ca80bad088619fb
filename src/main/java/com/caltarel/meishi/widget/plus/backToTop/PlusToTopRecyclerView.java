/*
 * Puts a RecyclerView, built from this view's own attributes and style, in the content slot of the
 * back-to-top base view. The constructor installs it, and initDefault installs it again after
 * inflation and gives it a LinearLayoutManager.
 */
package com.caltarel.meishi.widget.plus.backToTop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.plus.IPlusFrame;

public class PlusToTopRecyclerView extends PlusRecyclerToTopBaseView implements IPlusFrame {

    RecyclerView mRecycler;

    public PlusToTopRecyclerView(Context context) {
        this(context, null);
    }

    public PlusToTopRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusToTopRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        mRecycler =  new RecyclerView(context,attrs,defStyle);
        setRecycler(mRecycler);
    }

    @Override
    public void setRecycler(RecyclerView recycler){
        // In the constructor the new recycler is not yet a child, so this removal finds nothing
        // and the view is simply added.
        if (mRecycler != null) {
            removeView(mRecycler);
        }
        mRecycler = recycler;
        mRecycler.setId(R.id.can_content_view);
        addView(mRecycler, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        super.setRecycler(mRecycler);
    }

    @Override
    public void initDefault() {
        super.initDefault();
        // Removing and re-adding moves the recycler after any children inflated from XML; a
        // vertical LinearLayoutManager is then set.
        setRecycler(mRecycler);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
