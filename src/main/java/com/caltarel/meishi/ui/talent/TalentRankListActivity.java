/*
 * Shows a ranking list in a vertical RecyclerView. onCreate inflates the layout, binds
 * mRecyclerView, and attaches a linear layout manager and a RankListAdapter.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.plus.RankListAdapter;

public class TalentRankListActivity extends BaseActivity {

    @BindView(R.id.rank_recycler_view)
    RecyclerView mRecyclerView;

    private RankListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_rank_list);
        // Must follow setContentView, because binding looks up rank_recycler_view in the inflated
        // layout.
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new RankListAdapter(getContext()));
    }
}
