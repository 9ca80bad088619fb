/*
 * Creates the view in code, with no layout inflated: a PlusRecyclerView that fills its parent,
 * carries the shared plus_recycler id and gets its default setup from initDefault.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.R;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

/**
 * Fragment whose whole view is one PlusRecyclerView (mRecycler); subclasses set its adapter and
 * listeners in onViewCreated.
 */
public class PlusRecyclerFragment extends ParentFragment {

    /**
     * Assigned in onCreateView; null until the view is created.
     */
    protected PlusRecyclerView mRecycler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRecycler = new PlusRecyclerView(getContext());
        // A fixed id makes the list findable by id and lets the framework keep its state.
        mRecycler.setId(R.id.plus_recycler);
        mRecycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecycler.initDefault();
        return mRecycler;
    }
}
