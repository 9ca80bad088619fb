/*
 * Builds the store tab's pages from the tab list the tab presenter returns, and falls back to
 * three built-in pages when that list is empty or the request fails. onViewCreated injects both
 * presenters and starts them. Their callbacks, onGetStoreTabList and onError, both end in
 * showPages, which fills the pager only once, so whichever answer arrives first decides the pages.
 * pageOf turns each tab's url into a page class by matching the lower-cased url against fixed
 * words. onDestroyView destroys both presenters.
 */
package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreFragmentComponent;
import com.caltarel.meishi.presentation.model.general.StoreTab;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.StoreTabListPresenterImpl;
import com.caltarel.meishi.presentation.view.general.ILocationView;
import com.caltarel.meishi.presentation.view.general.IStoreTabListView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.WebViewFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商城
 * <p>
 * MainActivity's fourth tab: a search box and the cart over a strip of pages. The pages are the
 * tabs the server sets (shop_index/get_tag, each a title and a url): a url naming the rank or the
 * category page opens that native page, the shop's recommend page opens StoreRecommendFragment,
 * any other web address opens in a WebViewFragment. Without an answer the store shows its own
 * three pages (recommend, rank, categories). The located region is asked for once when the tab is
 * built (the location use case keeps it for the shop's requests).
 */
public class StoreFragment extends ParentFragment implements IStoreTabListView, ILocationView {

    /**
     * pageOf puts a web page's trimmed url into the WebViewFragment arguments under this key.
     */
    private static final String EXTRA_WEB_URL = "URL";

    /**
     * Null until onViewCreated injects it, which is why onDestroyView checks it before destroying.
     */
    @Inject
    LocationPresenterImpl mLocationPresenter;

    @Inject
    StoreTabListPresenterImpl mTabPresenter;

    /**
     * Looked up in onCreateView; showPages returns early while the pager is still null.
     */
    private SmartTabLayout mTabLayout;
    private ViewPager mViewPager;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        mTabLayout = (SmartTabLayout) view.findViewById(R.id.store_smart_tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.store_view_pager);
        view.findViewById(R.id.store_search_layout).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), StoreSearchActivity.class));
            onEvent("search");
        });
        // The cart list opens only when checkLogin() passes, but the "cart" event is logged on
        // every tap.
        view.findViewById(R.id.store_cart).setOnClickListener(v -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), StoreCartListActivity.class));
            }
            onEvent("cart");
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs on every view creation, so after onDestroyView has destroyed the
        // presenters, a new view injects and starts them again.
        DaggerStoreFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);

        mLocationPresenter.setView(this);
        // The location result is not used here: onGetLocation is empty.
        mLocationPresenter.initialize();

        mTabPresenter.setView(this);
        mTabPresenter.setCanShowLoading(false);
        mTabPresenter.initialize();
    }

    @Override
    public void onDestroyView() {
        // The presenters are set only once onViewCreated has run, so either one may still be null
        // here.
        if (mLocationPresenter != null) {
            mLocationPresenter.destroy();
        }
        if (mTabPresenter != null) {
            mTabPresenter.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onGetLocation(Location location) {
    }

    @Override
    public void onGetStoreTabList(List<StoreTab> storeTabList) {
        // Drops null tabs and tabs with an empty title. For example, a list holding only a null
        // and a tab titled "" with url "rank" leaves nothing, and the default pages are shown.
        List<StoreTab> tabs = new ArrayList<>();
        if (storeTabList != null) {
            for (StoreTab tab : storeTabList) {
                if (tab != null && !TextUtils.isEmpty(tab.getTitle())) {
                    tabs.add(tab);
                }
            }
        }
        if (tabs.isEmpty()) {
            showDefaultPages();
        } else {
            showPages(tabs);
        }
    }

    @Override
    public void onError(Class clazz) {
        // A null class is treated like a failed tab list. If pages already exist, showPages leaves
        // them as they are.
        super.onError(clazz);
        // Only the tab list decides the pages; a failed location changes nothing.
        if (clazz == null || clazz == StoreTabListPresenterImpl.class) {
            showDefaultPages();
        }
    }

    private void showDefaultPages() {
        // The urls "recommend", "rank" and "sort" go through pageOf like server tabs: "rank" gives
        // the rank page, "sort" the category page, and "recommend" falls through to
        // StoreRecommendFragment.
        List<StoreTab> tabs = new ArrayList<>();
        tabs.add(tab("推荐", "recommend"));
        tabs.add(tab("排行", "rank"));
        tabs.add(tab("分类", "sort"));
        showPages(tabs);
    }

    private static StoreTab tab(String title, String url) {
        StoreTab tab = new StoreTab();
        tab.setTitle(title);
        tab.setUrl(url);
        return tab;
    }

    /**
     * Builds the pager once; a later answer leaves the pages already shown.
     */
    private void showPages(List<StoreTab> tabs) {
        // There are three reasons to return early: the view is not created yet, an adapter is
        // already set (so a later tab list or error cannot rebuild the pages), or the fragment is
        // not added, in which case getContext and getChildFragmentManager cannot be used.
        if (mViewPager == null || mViewPager.getAdapter() != null || !isAdded()) {
            return;
        }
        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        for (StoreTab tab : tabs) {
            pages.add(pageOf(tab));
        }
        // The child fragment manager makes the pages belong to this fragment, not to the activity.
        mViewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), pages));
        // The tab strip reads its titles from the pager's adapter, so the adapter must be set
        // first.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Logs the zero-based page index as text, for example "2" for the third tab.
                onEvent("tab", String.valueOf(position));
            }
        });
    }

    /**
     * The order of the checks matters. A url that starts with "http" and contains "op=rank" still
     * opens the native rank page. An "http" url containing "op=recommend" opens the recommend
     * page. A null or blank url becomes "" and also falls through to the recommend page.
     */
    private FragmentPagerItem pageOf(StoreTab tab) {
        String title = tab.getTitle();
        // Trimming lets a url such as " rank " still equal "rank". Lower-casing happens only on
        // the key used for matching.
        String url = tab.getUrl() == null ? "" : tab.getUrl().trim();
        String key = url.toLowerCase();
        if (key.equals("rank") || key.contains("op=rank")) {
            return FragmentPagerItem.of(title, StoreRankFragment.class);
        }
        if (key.equals("sort") || key.contains("goods_class") || key.contains("op=sort")) {
            return FragmentPagerItem.of(title, StoreSortFragment.class);
        }
        if (key.startsWith("http") && !key.contains("op=recommend")) {
            Bundle args = new Bundle();
            // The web page gets the trimmed url in its original case, not the lower-cased key.
            args.putString(EXTRA_WEB_URL, url);
            return FragmentPagerItem.of(title, WebViewFragment.class, args);
        }
        return FragmentPagerItem.of(title, StoreRecommendFragment.class);
    }
}
