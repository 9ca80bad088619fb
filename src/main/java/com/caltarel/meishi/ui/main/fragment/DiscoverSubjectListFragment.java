/*
 * Shows one Discover tab's paged list of subjects or activities, chosen by the tab position that
 * the pager stores in the arguments. onViewCreated wires pull-to-refresh and load-more on the
 * recycler view to the presenter, injects and configures the presenter, builds the request object
 * and issues the first load. The presenter answers through onGet, which replaces the rows, and
 * onMore, which appends them. The same position picks the event id that the adapter receives and
 * that onResume logs as a page view.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.presenter.recipe.DishPageListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.SubjectListAdapter;
import com.caltarel.meishi.ui.main.DiscoverFragment;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.OnLoadMoreListener;
import com.caltarel.meishi.widget.plus.OnRefreshListener;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.List;

import javax.inject.Inject;

public class DiscoverSubjectListFragment extends LazyFragment implements ILoadingPageListView {
    private static final String TYPE = "type";

    @Inject
    DishPageListPresenter mPresenter;

    @BindView(R.id.discover_subject_list_recycler_view)
    PlusRecyclerView mRecyclerView;

    private SubjectListAdapter mAdapter;

    /**
     * One request object is shared by the first load, refresh and load-more. It is created later
     * in onViewCreated than the listeners, but still before any user gesture can fire them.
     */
    private DishPageListable mListable;

    /**
     * Tab index read from the pager arguments. It selects both the event id and the type string
     * sent with the request.
     */
    private int mPosition;

    public static DiscoverSubjectListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        DiscoverSubjectListFragment fragment = new DiscoverSubjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover_subject_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // FragmentPagerItem.getPosition reads the position the pager item put into this fragment's
        // arguments, so the fragment must be created through that pager for this to be meaningful.
        mPosition = FragmentPagerItem.getPosition(getArguments());

        mRecyclerView.initDefault();
        mRecyclerView.setOnPlusRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull reuses mListable. The result of refresh() is cast back to
                // DishPageListable, so a different returned type would throw ClassCastException.
                mPresenter.initialize((DishPageListable) mListable.refresh());
            }
        });
        mRecyclerView.setOnPlusLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more goes through initialize as well. The presenter then reports the new
                // page via onMore rather than onGet.
                mPresenter.initialize((DishPageListable) mListable.more());
            }
        });
        mRecyclerView.setAdapter(mAdapter = new SubjectListAdapter(getContext()));
        // Only the activity and subject positions get an event id. Any other position leaves the
        // adapter without one.
        switch (mPosition)
        {
            case DiscoverFragment.POSITION_ACTIVITY:
                mAdapter.setEventId("discover_activity");
                break;
            case DiscoverFragment.POSITION_SUBJECT:
                mAdapter.setEventId("discover_subject");
                break;
            default:
                break;
        }

        // The presenter is injected here, after the listeners were registered. This is enough
        // because the listeners only read mPresenter when they fire.
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);
        // Paging state is tied to this recycler view through PlusRecyclerPageList.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mListable = new DishPageListable();
        // Only the activity tab sends "1". For example, POSITION_SUBJECT or any other index sends
        // "0".
        mListable.setType(mPosition == DiscoverFragment.POSITION_ACTIVITY ? "1" : "0");
        mListable.setServiceType(DishPageListable.ServiceType.SUBJECT_LIST);
        mPresenter.initialize(mListable);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page-view logging mirrors the event ids chosen in onViewCreated. Positions other than
        // activity and subject log nothing on resume.
        switch (mPosition)
        {
            case DiscoverFragment.POSITION_ACTIVITY:
                EventManager.getInstance().onEvent(getContext(), "discover_activity",
                        "page_show");
                break;
            case DiscoverFragment.POSITION_SUBJECT:
                EventManager.getInstance().onEvent(getContext(), "discover_subject",
                        "page_show");
                break;
            default:
                break;
        }
    }

    @Override
    public void onGet(List itemList, Object... params) {
        // A full result replaces the rows: clear first, then insert. The extra params are not
        // used.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }
}
