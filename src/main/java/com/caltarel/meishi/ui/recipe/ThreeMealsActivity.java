/*
 * Shows recommended recipes per meal in a ViewPager, with one ThreeMealsFragment per entry of the
 * meals string array and tabs titled from that array. Each fragment keeps a Listable whose type is
 * its 1-based tab position. It passes that Listable to ThreeMealsListPresenter for the first load,
 * refresh and load-more. onGet replaces the rows and onMore appends them. Each row is one
 * ThreeMeals item, and its holder feeds the item's recipes into a nested RecipeListAdapter that
 * does not scroll on its own.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.recipe.ThreeMeals;
import com.caltarel.meishi.presentation.presenter.recipe.ThreeMealsListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeListAdapter;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.plus.OnLoadMoreListener;
import com.caltarel.meishi.widget.plus.OnRefreshListener;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 三餐. One tab per meal (R.array.array_main_recommend_meals); each tab lists, day by
 * day, the recipes suggested for that meal. The meal is sent as the list's type: its position in
 * the array, from "1".
 */
public class ThreeMealsActivity extends ParentActivity {

    /**
     * Filled in onCreate before the pager adapter is set, because the adapter's getCount and
     * getPageTitle read it.
     */
    private String[] mMeals;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_meals);

        ((TextView) findViewById(R.id.recipe_title_text)).setText("三餐推荐");
        findViewById(R.id.recipe_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mMeals = getResources().getStringArray(R.array.array_main_recommend_meals);
        ViewPager pager = (ViewPager) findViewById(R.id.three_meals_pager);
        TabLayout tab = (TabLayout) findViewById(R.id.three_meals_tab);
        // The adapter is set before setupWithViewPager so the tabs take their text from
        // getPageTitle.
        pager.setAdapter(new MealsPagerAdapter(getSupportFragmentManager()));
        tab.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Event labels are 1-based like the list type: selecting the first tab logs
                // "tab_1".
                EventManager.getInstance().onEvent(getContext(), "three_meals", "tab_" + (position + 1));
            }
        });
    }

    class MealsPagerAdapter extends FragmentPagerAdapter {

        MealsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The type is the position plus one, as a string: position 0 gives "1" and position 2
            // gives "3".
            return ThreeMealsFragment.newInstance(String.valueOf(position + 1));
        }

        @Override
        public int getCount() {
            return mMeals.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMeals[position];
        }
    }

    /**
     * Paged list of one meal: each row is a day's title over its recipes.
     */
    public static class ThreeMealsFragment extends PlusRecyclerFragment implements ILoadingPageListView<ThreeMeals> {

        /**
         * Argument key for the meal type; onViewCreated reads it back with "1" as the default.
         */
        private static final String ARG_TYPE = "type";

        @Inject
        ThreeMealsListPresenter mPresenter;

        private ThreeMealsAdapter mAdapter;
        /**
         * Created in onViewCreated and shared by the first load and by the refresh and load-more
         * listeners, which hand its refresh() and more() results to the presenter.
         */
        private Listable mListable;

        public static ThreeMealsFragment newInstance(String type) {
            Bundle args = new Bundle();
            args.putString(ARG_TYPE, type);
            ThreeMealsFragment fragment = new ThreeMealsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The two listeners read mPresenter and mListable only when fired; both are assigned
            // further down in this method.
            mRecycler.setAdapter(mAdapter = new ThreeMealsAdapter(getContext()));
            mRecycler.setOnPlusRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.initialize(mListable.refresh());
                }
            });
            mRecycler.setOnPlusLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.initialize(mListable.more());
                }
            });

            DaggerRecipeFragmentComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .fragmentModule(getFragmentModule())
                    .build()
                    .inject(this);
            mPresenter.setView(this);
            // The presenter's own loading display is switched off; paging state goes through the
            // PlusRecyclerPageList wrapping mRecycler.
            mPresenter.setCanShowLoading(false);
            mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecycler));

            mListable = new Listable();
            // Falls back to "1", the first meal, when the arguments or the type key are missing.
            mListable.setType(getArguments() == null ? "1" : getArguments().getString(ARG_TYPE, "1"));
            // The first load uses the Listable as created; later loads go through refresh() or
            // more().
            mPresenter.initialize(mListable);
        }

        @Override
        public void onGet(List<ThreeMeals> items, Object... extra) {
            // A full answer replaces every row, so the list is cleared first.
            mAdapter.clear();
            mAdapter.insertRange(items, false);
        }

        @Override
        public void onMore(List<ThreeMeals> items) {
            // A further page is appended after the rows already shown.
            mAdapter.insertRange(items, false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The presenter is injected and bound in onViewCreated, so it is released with the
            // view. A recreated view injects a new one, and the null check covers a view destroyed
            // before injection.
            if (mPresenter != null) {
                mPresenter.destroy();
            }
        }

        class ThreeMealsAdapter extends AdapterPlus<ThreeMeals> {

            public ThreeMealsAdapter(Context context) {
                super(context);
            }

            @Override
            public ViewHolderPlus<ThreeMeals> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                return new ThreeMealsHolder(inflater.inflate(R.layout.item_three_meals, parent, false));
            }
        }

        class ThreeMealsHolder extends ViewHolderPlus<ThreeMeals> {
            private final TextView mTitle;
            private final RecipeListAdapter mRecipeAdapter;

            ThreeMealsHolder(View itemView) {
                super(itemView);
                mTitle = (TextView) itemView.findViewById(R.id.item_three_meals_title);
                RecyclerView recipes = (RecyclerView) itemView.findViewById(R.id.item_three_meals_recipes);
                recipes.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                // Nested scrolling is off so the inner recipe list does not scroll separately
                // inside the outer page list.
                recipes.setNestedScrollingEnabled(false);
                recipes.setAdapter(mRecipeAdapter = new RecipeListAdapter(itemView.getContext()));
            }

            @Override
            public void onBinding(int position, ThreeMeals data) {
                mTitle.setText(data.getTitle());
                // Holders are recycled across days, so the inner adapter is emptied before this
                // day's recipes go in; without the clear, recipes from earlier bound days would
                // pile up in the row.
                mRecipeAdapter.clear();
                mRecipeAdapter.insertRange(data.getRecipes(), false);
            }
        }
    }
}
