package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.presenter.general.DynamicListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.plus.DynamicListAdapter;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 动态列表
 * <p>
 * Started by TalentHelper.jumpDynamicList (challenge tab). A paged feed of the tasks users have
 * recently done (task_dynamic.php): type 1 rows are articles, type 2 rows recipes, each row
 * opening its article, recipe or task.
 */
public class DynamicListActivity extends ParentActivity implements ILoadingPageListView<Dynamic> {

    @Inject
    DynamicListPresenter mListPresenter;

    private PlusRecyclerView mRecyclerView;
    private DynamicListAdapter mAdapter;
    private DynamicListable mListable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_dynamic_list);
        findViewById(R.id.talent_dynamic_list_back).setOnClickListener(v -> finish());
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        mRecyclerView.setAdapter(mAdapter = new DynamicListAdapter(getContext()));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerGeneralComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mListPresenter.setView(this);
        mListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mListable = new DynamicListable();
        mRecyclerView.setOnPlusRefreshListener(() -> mListPresenter.initialize((DynamicListable) mListable.refresh()));
        mRecyclerView.setOnPlusLoadMoreListener(() -> mListPresenter.initialize((DynamicListable) mListable.more()));
        mListPresenter.initialize(mListable);
    }

    @Override
    public void onGet(List<Dynamic> items, Object... extra) {
        mAdapter.clear();
        mAdapter.insertRange(knownTypes(items), false);
    }

    @Override
    public void onMore(List<Dynamic> items) {
        mAdapter.insertRange(knownTypes(items), false);
    }

    /**
     * DynamicListAdapter only has holders for types 1 and 2; other entries are left out.
     */
    private static List<Dynamic> knownTypes(List<Dynamic> items) {
        List<Dynamic> list = new ArrayList<>();
        if (items != null) {
            for (Dynamic dynamic : items) {
                if (dynamic != null && ("1".equals(dynamic.getType()) || "2".equals(dynamic.getType()))) {
                    list.add(dynamic);
                }
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        if (mListPresenter != null) {
            mListPresenter.destroy();
        }
        super.onDestroy();
    }
}
