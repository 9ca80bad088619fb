package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.presenter.general.DynamicListPresenter;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.plus.DynamicListAdapter;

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
public class DynamicListActivity extends TalentListActivity<DynamicListable, Dynamic, Dynamic> {

    @Inject
    DynamicListPresenter mListPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and back button are set here. The presenter arrives only in onCreated.
        setContent(R.layout.activity_talent_dynamic_list, R.id.talent_dynamic_list_back, new DynamicListAdapter(getContext()));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerGeneralComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // mListPresenter is null until the inject above, so load must come after it. It starts
        // with an empty DynamicListable.
        load(mListPresenter, new DynamicListable(), mListPresenter::initialize);
    }

    /**
     * DynamicListAdapter only has holders for types 1 and 2; other entries are left out.
     */
    @Override
    List<Dynamic> rows(List<Dynamic> items) {
        // Returns a new list, empty for null input. Types 1, 3, 2 give two rows, and null entries
        // are dropped too.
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
}
