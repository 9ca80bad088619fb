/*
 * Shows another user's menu read-only. onCreate sets the title, back button and DishDetailAdapter,
 * and onCreated injects CollectionRecipeListPresenter and starts the first load. That load uses a
 * DISH_DETAIL CollectionRecipeListable aimed at the intent's "id". The presenter calls onGet with
 * a full page plus header extras, or onMore with an appended page, and load-more and refresh reuse
 * the same listable.
 */
package com.caltarel.meishi.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.DishDetailAdapter;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 菜单详情（只读）
 * <p>
 * Someone else's menu: the header and its recipes (caidan_details.php, menu "id" extra, optional
 * "url" avatar and "title"), with no edit mode whatever the server says.
 */
public class DishDetailNoEditActivity extends ParentActivity implements ILoadingOffsetPageListView<Recipe> {

    @Inject
    CollectionRecipeListPresenter mPresenter;

    private PlusRecyclerView mRecyclerView;
    private DishDetailAdapter mAdapter;
    private CollectionRecipeListable mListable;
    private TextView mTextTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dish_detail_no_edit);
        mTextTitle = (TextView) findViewById(R.id.dish_detail_no_edit_title);
        // The intent title shows at once; onGet replaces it with a non-empty server title.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTextTitle.setText(title);
        }
        findViewById(R.id.dish_detail_no_edit_back).setOnClickListener(v -> finish());
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.plus_recycler);
        mRecyclerView.setAdapter(mAdapter = new DishDetailAdapter(getContext()));
        mAdapter.setAvatarUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mListable = new CollectionRecipeListable();
        mListable.setServiceType(CollectionRecipeListable.ServiceType.DISH_DETAIL);
        mListable.setId(getIntent().getStringExtra("id"));
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // Loading starts only after injection, since the presenter is null during onCreate.
        mPresenter.initialize(mListable);
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize((CollectionRecipeListable) mListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize((CollectionRecipeListable) mListable.refresh()));
    }

    @Override
    public void onGet(List<Recipe> items, Object... extra) {
        if (extra != null && extra.length >= 5) {
            // A copy is changed so the presenter's own extras stay as received; only the first
            // slot, which the adapter reads as can_edit, is forced to "0".
            Object[] header = extra.clone();
            // read-only whatever the server allows
            header[0] = "0";
            mAdapter.setHeaderDatas(header);
            // An empty server title keeps whatever is already shown, e.g. the intent's title.
            if (!TextUtils.isEmpty((String) extra[3])) {
                mTextTitle.setText((String) extra[3]);
            }
        }
        // A full page replaces every row; appended pages arrive through onMore instead.
        mAdapter.clear();
        mAdapter.insertRange(items, false);
        mAdapter.notifyHeaderChanged();
    }

    @Override
    public void onMore(List<Recipe> items) {
        mAdapter.insertRange(items, false);
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before onCreated injected it.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
