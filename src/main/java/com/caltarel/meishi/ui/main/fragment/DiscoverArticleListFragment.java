/*
 * Shows a discovery screen with a collapsing header (image banner, page-indicator dots and a
 * horizontal row of navigation tags) above a paged article list. onViewCreated sets up the views
 * and then has the Dagger component inject two presenters. The top presenter fetches the header
 * data and calls back onGetTopDatas. That method fills the header and starts the list presenter on
 * the first tag. The list presenter answers through onGet, which replaces the list, and onMore,
 * which appends. Tag clicks and load-more both reuse the shared mListable, either setting a new id
 * on it or passing its more() result.
 */
package com.caltarel.meishi.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.recipe.ArticleListTop;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListTopsPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.recipe.IArticleListTopView;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.ArticleListAdapter;
import com.caltarel.meishi.ui.general.IndicatorAdapter;
import com.caltarel.meishi.ui.general.NavigationAdapter;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.banner.BannerView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.RecyclerViewHelper;
import com.caltarel.meishi.widget.recyclerview.decoration.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * 描述：发现文章
 */
public class DiscoverArticleListFragment extends LazyFragment implements IArticleListTopView, ILoadingPageListView {

    /**
     * Loads the header data (banner images and navigation tags) and answers through onGetTopDatas;
     * null until injection in onViewCreated.
     */
    @Inject ArticleListTopsPresenter mPresenter;
    /**
     * Loads article pages for the current tag and answers through onGet and onMore; null until
     * injection in onViewCreated.
     */
    @Inject ArticleListPresenter mListPresenter;

    @BindView(R.id.article_list_top_banner) BannerView mBanner;
    @BindView(R.id.article_list_top_indicator) RecyclerView mIndicatorRecyclerView;
    @BindView(R.id.collapsing_layout) CollapsingToolbarLayout mCollapsingLayout;
    @BindView(R.id.article_list_tag_recycler_view) RecyclerView mTagRecyclerView;
    @BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;

    @BindView(R.id.article_list_recycler_view) PlusRecyclerView mListRecyclerView;


    /**
     * Holds one Integer per banner image; its selected position follows the banner's current page.
     */
    private IndicatorAdapter mIndicatorAdapter;
    private NavigationAdapter mNavigationAdapter;

    /**
     * Query state for the article list, null until onGetTopDatas creates it with the first tag's
     * id. Tag clicks then overwrite its id, and its more() result drives paging.
     */
    private Listable mListable;

    private ArticleListAdapter mArticleListAdapter;

    /**
     * Creates the fragment with an empty argument bundle; no parameters are passed in.
     */
    public static DiscoverArticleListFragment newInstance() {

        Bundle args = new Bundle();

        DiscoverArticleListFragment fragment = new DiscoverArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_discover_article_list;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBanner.setShowIncident(false);
        mIndicatorRecyclerView.setAdapter(mIndicatorAdapter = new IndicatorAdapter(getContext()));
        mIndicatorRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The dot row does not dispatch nested scroll events to its parent layout.
        mIndicatorRecyclerView.setNestedScrollingEnabled(false);
        mIndicatorRecyclerView.addItemDecoration(new LinearItemDecoration(getContext().getResources()
                .getDimensionPixelOffset(R.dimen.dimen_main_recommend_margin), LinearItemDecoration.Orientation.Horizontal));

        mTagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTagRecyclerView.setAdapter(mNavigationAdapter = new NavigationAdapter(getContext()));
        // Tags exist only after onGetTopDatas filled this adapter, so mListable is already set
        // here. The list reloads for the clicked tag's id, and the tag title is logged.
        mNavigationAdapter.setOnNavigationClickListener(navigation -> {
            mListable.setId(navigation.getId());
            mListPresenter.initialize(mListable.get());
            EventManager.getInstance().onEvent(getContext(), "discover_article", navigation.getTitle());
        });

        mListRecyclerView.initDefault();
        // Pull-to-refresh is off, so the list only reloads on a tag click and otherwise only pages
        // forward.
        mListRecyclerView.setRefreshEnable(false);
        mListRecyclerView.setOnPlusLoadMoreListener(() -> mListPresenter.initialize(mListable.more()));
        mListRecyclerView.setAdapter(mArticleListAdapter = new ArticleListAdapter(getContext()));

        mListRecyclerView.getRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            // First fully visible position at the previous idle stop. The initial -1 lets the
            // first stop at the top expand the header too.
            int lastPosition = -1;

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int visiblePosition = RecyclerViewHelper.findFirstCompleteVisibleItemPosition(mListRecyclerView.getRecycler());
                    // Expands the header only when the list comes to rest at the top after resting
                    // elsewhere. For example, idle at 5 and then idle at 0 expands, but a second
                    // idle at 0 does nothing.
                    if (visiblePosition == 0 && lastPosition != visiblePosition) {
                        mAppBarLayout.setExpanded(true);
                    }
                    lastPosition = visiblePosition;
                }
            }
        });

        // Must run before the presenter calls below, since both presenter fields are null until
        // then. The lambdas set above only touch the presenters on later user input.
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        mPresenter.setCanShowLoading(false);

        mListPresenter.setView(this);
        mListPresenter.setPageList(PlusRecyclerPageList.newInstance(mListRecyclerView));

        // Only the header request starts here; the article list waits for onGetTopDatas to supply
        // the first tag id.
        mPresenter.initialize();
    }

    @Override public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first show.
        EventManager.getInstance().onEvent(getContext(), "discover_article", "page_show");
    }

    /**
     * Rebuilds the banner, dots and tags, clearing earlier contents first, then replaces mListable
     * with a fresh query on the first navigation. This means each header load restarts the list on
     * tag zero. Expects at least one navigation entry.
     */
    @Override public void onGetTopDatas(ArticleListTop articleListTop) {
        mBanner.setBannerList(articleListTop.getTopImgs());
        // Keeps the selected dot in step with the banner and logs each page change; for example,
        // page 2 logs cover_scroll_2.
        mBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                mIndicatorAdapter.setSelected(position);
                EventManager.getInstance().onEvent(getContext(), "discover_activity", String.format("cover_scroll_%s", position));
            }
        });
        mBanner.setOnItemClickListener(position -> EventManager.getInstance().onEvent(getContext(), "discover_activity", String.format("cover_clicked_%s", position)));
        mIndicatorAdapter.clear();
        // One index per banner image, so three images give [0, 1, 2] and one dot per page.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < articleListTop.getTopImgs().size(); i++) {
            list.add(i);
        }
        mIndicatorAdapter.insertRange(list, false);
        mNavigationAdapter.clear();
        mNavigationAdapter.insertRange(articleListTop.getNavigations(), false);

        mListable = new Listable();
        mListable.setId(articleListTop.getNavigations().get(0).getId());
        mListPresenter.initialize(mListable);
    }

    /**
     * Answer to a first load or tag change: replaces all articles; params are not used.
     */
    @Override public void onGet(List itemList, Object... params) {
        mArticleListAdapter.clear();
        mArticleListAdapter.insertRange(itemList, false);
    }

    /**
     * Answer to load-more: appends the next page after the current items.
     */
    @Override public void onMore(List itemList) {
        mArticleListAdapter.insertRange(itemList, false);
    }
}
