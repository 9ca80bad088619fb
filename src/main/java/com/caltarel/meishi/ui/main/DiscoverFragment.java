package com.caltarel.meishi.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.General;
import com.caltarel.meishi.presentation.presenter.general.GeneralInfoPresenter;
import com.caltarel.meishi.presentation.view.general.IGeneralView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.fragment.DiscoverArticleListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverDishListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverExpertFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverFoodMaterialFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverRecommendFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverSubjectListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverVideoListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import javax.inject.Inject;

/**
 * 发现
 * <p>
 * Discover tab: a strip of sub-feeds over a pager. The pages are fixed, and their positions are
 * what the children and MainActivity rely on (DiscoverSubjectListFragment reads 2 as the activity
 * list and 6 as the subject list, MainActivity opens 6 for position 2006). The server
 * (v8/faxian_tab.php) says which of them show: the n-th entry of its list is the n-th page, and a
 * hidden entry hides that page's tab; the page keeps its position.
 */
public class DiscoverFragment extends ParentFragment implements IGeneralView {

    public static final int POSITION_RECOMMEND = 0;
    public static final int POSITION_EXPERT = 1;
    public static final int POSITION_ACTIVITY = 2;
    public static final int POSITION_ARTICLE = 3;
    public static final int POSITION_VIDEO = 4;
    public static final int POSITION_DISH = 5;
    public static final int POSITION_SUBJECT = 6;
    public static final int POSITION_FOOD_MATERIAL = 7;

    /**
     * TITLES, PAGES and EVENTS run parallel to the POSITION_ constants and must keep their length
     * and order; mHidden is sized from PAGES.
     */
    private static final String[] TITLES = {"推荐", "达人", "活动", "文章", "视频", "菜单", "专题", "食材"};

    /**
     * DiscoverSubjectListFragment is here twice, at POSITION_ACTIVITY and POSITION_SUBJECT.
     */
    private static final Class<?>[] PAGES = {
            DiscoverRecommendFragment.class,
            DiscoverExpertFragment.class,
            DiscoverSubjectListFragment.class,
            DiscoverArticleListFragment.class,
            DiscoverVideoListFragment.class,
            DiscoverDishListFragment.class,
            DiscoverSubjectListFragment.class,
            DiscoverFoodMaterialFragment.class
    };

    /**
     * This is indexed by page position in onPageSelected; a shorter array would throw there.
     */
    private static final String[] EVENTS = {"FaXian_TuiJian", "FaXian_DaRen", "FaXian_HuoDong",
            "FaXian_WenZhang", "FaXian_ShiPin", "FaXian_CaiDan", "FaXian_ZhuanTi", "FaXian_ShiCai"};

    @Inject
    GeneralInfoPresenter mPresenter;

    private SmartTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * A page asked for before the pager exists; it is opened once the pager is built.
     */
    private int mPendingChild = -1;

    /**
     * All false at start, so every tab shows until the server answers.
     */
    private final boolean[] mHidden = new boolean[PAGES.length];

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        mTabLayout = (SmartTabLayout) view.findViewById(R.id.discover_smart_tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.discover_view_pager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentPagerItems pages = new FragmentPagerItems(getContext());
        for (int i = 0; i < PAGES.length; i++) {
            Bundle args = new Bundle();
            // The subject list takes its kind from its position; the type is kept for its
            // newInstance shape.
            if (PAGES[i] == DiscoverSubjectListFragment.class) {
                // type is 1 for the activity page and 0 for the subject page.
                args.putInt("type", i == POSITION_ACTIVITY ? 1 : 0);
            }
            @SuppressWarnings("unchecked")
            Class<? extends Fragment> clazz = (Class<? extends Fragment>) PAGES[i];
            pages.add(FragmentPagerItem.of(TITLES[i], clazz, args));
        }
        mViewPager.setAdapter(new FragmentPagerItemAdapter(getChildFragmentManager(), pages));
        // setViewPager builds the tabs, so applyHidden must come after it to find them.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                onEvent(EVENTS[position]);
            }
        });
        // mHidden outlives the view, so flags from an earlier answer are applied again when the
        // view is rebuilt.
        applyHidden();

        // This runs after applyHidden, so a pending page opens even when its tab is hidden.
        if (mPendingChild >= 0) {
            mViewPager.setCurrentItem(mPendingChild, false);
            mPendingChild = -1;
        }

        // Injection follows the pager setup; each new view gets a new presenter.
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        // The tab info request puts up no loading dialog.
        mPresenter.setCanShowLoading(false);
        mPresenter.initialize(new GeneralEditor());
    }

    @Override
    public void onDestroyView() {
        // mPresenter is null only when onViewCreated never reached the injection.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Opens the page at position (see the POSITION_ constants); before the view exists the page is
     * remembered and opened when the pager is built.
     */
    public void switchChild(int position) {
        // An out-of-range position is ignored and not remembered.
        if (position < 0 || position >= PAGES.length) {
            return;
        }
        // A later call before the pager exists replaces an earlier pending page.
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            mPendingChild = position;
        } else {
            mViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onGetGeneralInfo(List<General> generals) {
        // A null list keeps the current flags; an empty list shows every tab.
        if (generals == null) {
            return;
        }
        for (int i = 0; i < mHidden.length; i++) {
            // Entries past the list's end or null count as shown, and entries beyond PAGES.length
            // are ignored. For example, a list of three whose third entry is hidden hides only tab
            // 2.
            mHidden[i] = i < generals.size() && generals.get(i) != null && generals.get(i).isHidden();
        }
        applyHidden();
    }

    private void applyHidden() {
        // Before the view exists the flags are only stored; onViewCreated applies them.
        if (mTabLayout == null || mViewPager == null) {
            return;
        }
        for (int i = 0; i < PAGES.length; i++) {
            View tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Only the tab is hidden; the page stays in the pager at its position.
                tab.setVisibility(mHidden[i] ? View.GONE : View.VISIBLE);
            }
        }
        // A hidden page that is open gives way to the first page that shows.
        int current = mViewPager.getCurrentItem();
        if (current >= 0 && current < mHidden.length && mHidden[current]) {
            // If every page is hidden, the current page stays open.
            for (int i = 0; i < mHidden.length; i++) {
                if (!mHidden[i]) {
                    mViewPager.setCurrentItem(i, false);
                    break;
                }
            }
        }
    }
}
