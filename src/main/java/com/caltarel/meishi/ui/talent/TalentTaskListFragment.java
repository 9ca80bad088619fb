/*
 * Shows one paged list of tasks in the recycler inherited from PlusMoreRecyclerFragment, set up by
 * a tab position and a list type passed as arguments. onViewCreated reads the arguments and wires
 * pull-to-refresh and load-more to the presenter. It then injects that presenter through the
 * Dagger component, builds the TalentUserTaskListable query and asks for the first page. The
 * presenter answers through onGet, which replaces the adapter contents, and onMore, which appends
 * to them.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.domain.entity.talent.TalentUserTaskListable;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentFragmentComponent;
import com.caltarel.meishi.presentation.presenter.talent.TalentUserTaskListPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusMoreRecyclerFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.talent.plus.TaskListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * Description：达人任务列表
 */

public class TalentTaskListFragment extends PlusMoreRecyclerFragment implements ILoadingPageListView {
    private static final String EXTRA_POSITION = "position";
    private TaskListAdapter mAdapter;

    @Inject TalentUserTaskListPresenterImpl mListPresenter;

    private TalentUserTaskListable mListable;

    private int mPosition;
    private int mType;


    private static final String EXTRA_TYPE = "type";

    /**
     * Stores position and type in the arguments bundle so that they survive re-creation of the
     * fragment; onViewCreated reads them back from there.
     */
    public static TalentTaskListFragment newInstance(int position,int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_POSITION, position);
        args.putInt(EXTRA_TYPE,type);
        TalentTaskListFragment fragment = new TalentTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is used without a null check, so the fragment must be built through
        // newInstance; a missing key reads as 0.
        mPosition = getArguments().getInt(EXTRA_POSITION);
        mType = getArguments().getInt(EXTRA_TYPE);


        mRecycler.initDefault();
        // The lambdas read mListable and mListPresenter only when they fire, so the later
        // assignments below are in place by the time a user can refresh or scroll for more.
        mRecycler.setOnPlusRefreshListener(() -> mListPresenter.initialize((TalentUserTaskListable) mListable.refresh()));

        mRecycler.setOnPlusLoadMoreListener(() -> mListPresenter.initialize((TalentUserTaskListable) mListable.more()));

        mRecycler.setAdapter(mAdapter = new TaskListAdapter(getContext()));

        // Injection must come before setView and setPageList below, since mListPresenter is null
        // until this call.
        DaggerTalentFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build().inject(this);


        mListPresenter.setView(this);
        mListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecycler));

        mListable = new TalentUserTaskListable();

        // mType picks the service type and the position picks the type string: for types 0 and 1,
        // position 0 gives "1" and any other gives "2"; for type 2, position 0 gives "0" and any
        // other gives "1". Any other mType leaves both unset.
        switch (mType){
            case 0:
                mListable.setServiceType(
                        TalentUserTaskListable.ServiceType.Common_User);
                mListable.setType(mPosition == 0 ? "1" : "2");

                break;
            case 1:
                mListable.setServiceType(
                        TalentUserTaskListable.ServiceType.Talent_User);

                mListable.setType(mPosition == 0 ? "1" : "2");
                break;
            case 2:
                mListable.setServiceType(
                        TalentUserTaskListable.ServiceType.Mine);

                mListable.setType(mPosition == 0 ? "0" : "1");

                // The user id is added only when UserStatus holds a user; otherwise the Mine query
                // is sent without it.
                if (UserStatus.getUserStatus().user != null){
                    mListable.setUserId(UserStatus.getUserStatus().user.user_id);
                }
                break;
        }

        // Requests the first page; later pages come through the load-more listener with
        // mListable.more().
        mListPresenter.initialize(mListable);
    }

    @Override
    public void onGet(List itemList, Object... params) {
        // Clearing first makes a refresh replace the rows, while onMore only appends.
        mAdapter.clear();
        mAdapter.insertRange(itemList,false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList,false);
    }


}
