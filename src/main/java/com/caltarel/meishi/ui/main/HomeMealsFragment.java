/*
 * Shows the recipe list for one meal period at a time under a header that holds weather details
 * and a period tab group. When the view is created, the fragment picks a period from the current
 * hour and sets up a pull-to-refresh list with load-more turned off. It then injects the meals and
 * weather presenters, sets itself as their view and starts both loads; a pull-to-refresh reruns
 * both. onGet stores the lists for all periods and shows the current one, while onGetWeather
 * stores the weather and redraws the header. User tab clicks switch periods and log an event. The
 * fragment stays registered on RxBus from onCreate to onDestroy, so
 * "main_recommend_refresh_enable" events can toggle pull-to-refresh.
 */
package com.caltarel.meishi.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.MainMealsList;
import com.caltarel.meishi.presentation.model.general.Weather;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.presenter.general.MainMealsPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.WeatherPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IMainMealsView;
import com.caltarel.meishi.presentation.view.general.IWeatherView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeListAdapter;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.tab.TabTextGroup;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class HomeMealsFragment extends ParentFragment implements IMainMealsView, IWeatherView {

    public static HomeMealsFragment newInstance() {
        return new HomeMealsFragment();
    }

    PlusRecyclerView mRecyclerView;
    MealsAdapter mAdapter;

    /**
     * Holds one entry per meal period, indexed by mCurrentMealsPosition. It is null until the
     * first onGet.
     */
    List<MainMealsList> mMealsList;

    /**
     * Holds a value from 0 to 4 from getIndexOfTime, or the tab position a user picked.
     */
    int mCurrentMealsPosition = 0;
    /**
     * Stays null until onGetWeather runs, and HeaderHolder.onBinding does nothing while it is
     * null.
     */
    Weather mWeather;

    @Inject
    MainMealsPresenterImpl mMealsPresenter;

    @Inject
    WeatherPresenterImpl mWeatherPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the adapter exists, so the header's tab selection and the first loaded list
        // both use the time-based period.
        mCurrentMealsPosition = getIndexOfTime();

        mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.recycler_view);
        mRecyclerView.initDefault();
        mRecyclerView.setLoadMoreEnable(false);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter = new MealsAdapter(getContext()));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setOnPlusRefreshListener(() -> updateData());

        // The presenters are null until this injection, so setView and updateData must come after
        // it.
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);

        // The view must be set before initialize so that the results reach onGet and onGetWeather.
        mMealsPresenter.setView(this);
        mWeatherPresenter.setView(this);

        updateData();
    }

    void updateData(){
        mMealsPresenter.initialize();
        mWeatherPresenter.initialize();
    }

    @Override
    public void onGet(List<MainMealsList> mealsList, Object... obj) {
        // Ends the refresh state first, even if the current period then turns out to have no list
        // to show.
        mRecyclerView.notifySuccess();
        mMealsList = mealsList;
        // Reapplies the current period, so a refresh keeps the tab the user had selected.
        setCurrentMeals(mCurrentMealsPosition);
    }

    @Override
    public void onGetWeather(Weather weather) {
        mWeather = weather;
        mAdapter.changeHeader();
    }

    @Override
    public void onError(Class errorClass) {
        super.onError();
        // Only a meals failure ends the refresh state; a weather failure leaves it as it is.
        if (errorClass.equals(MainMealsPresenterImpl.class)) {
            mRecyclerView.notifySuccess();
        }
    }

    private void setCurrentMeals(int position) {
        mCurrentMealsPosition = position;
        loadCurrentMealsList();
    }

    private void loadCurrentMealsList() {
        // An out-of-range period or a null inner list leaves the adapter unchanged. For example, a
        // late-night position of 4 with only four entries (0 to 3) shows no new items.
        if (mMealsList != null && mCurrentMealsPosition < mMealsList.size())
            if (mMealsList.get(mCurrentMealsPosition).getMealsList() != null) {
                // Clearing before inserting replaces the previous period's recipes rather than
                // appending to them.
                mAdapter.clear();
                mAdapter.insertRange(mMealsList.get(mCurrentMealsPosition).getMealsList(), false);
                mAdapter.changeHeader();
            }
    }

    //设置主页下拉是否开启
    @Subscribe(
        tags = {
            @Tag("main_recommend_refresh_enable")
        },
        thread = EventThread.MAIN_THREAD
    )
    public void onRefreshEnableChanged(Boolean enable) {
        // Calls setRefreshEnable only when the state actually changes.
        if (mRecyclerView.canRefresh() != enable) {
            mRecyclerView.setRefreshEnable(enable);
        }
    }

    /**
     * Always has a header row, which shows the weather and the period tabs above the recipe items.
     */
    class MealsAdapter extends RecipeListAdapter {

        MealsAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean isHasHeader() {
            return true;
        }

        @Override
        public ViewHolderPlus<Recipe> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
            return new HeaderHolder(createView(R.layout.header_home_meals, parent));
        }

        class HeaderHolder extends ViewHolderPlus<Recipe> {
            @BindView(R.id.li_main_meals_weather_image)
            WebImageView mImageWeather;

            @BindView(R.id.li_main_meals_weather_temp)
            TextView mTextWeatherTemp;

            @BindView(R.id.li_main_meals_weather_aqi)
            TextView mTextWeatherAqi;

            @BindView(R.id.li_main_meals_weather_location)
            TextView mTextWeatherLocation;

            @BindView(R.id.li_main_meals_weather_desc)
            TextView mTextDesc;

            @BindView(R.id.li_main_meals_tab)
            TabTextGroup mTabLayout;

            HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Only user-made tab changes reload the list and log an event; selection changes
                // with isFromUser set to false are ignored.
                mTabLayout.setOnSelectorChangedListener(((position, view, isFromUser) -> {
                    if (isFromUser) {
                        setCurrentMeals(position);
                        // Logs the tab index; for example, tab 2 logs "daymeal_c_title_clicked_2".
                        EventManager.getInstance().onEvent(getContext(), "ms_shouye",String.format("daymeal_c_title_clicked_%s",position) );

                    }
                }));

            }

            @Override
            public void onBinding(int position, Recipe object) {
                // Both the weather texts and the tab selection sync only after weather has
                // arrived.
                if (mWeather != null) {
                    mTabLayout.setSelected(mCurrentMealsPosition, false);
                    mTextWeatherTemp.setText(mWeather.getTemperature());
                    mTextWeatherAqi.setText(mWeather.getAqi());
                    mTextWeatherLocation.setText(mWeather.getLocation());
                    mTextDesc.setText(mWeather.getDesc());
                    if (mWeather.getImage() != null)
                        mImageWeather.setImageUrl(mWeather.getImage().getBigUrl());
                }
            }
        }

        @Override
        protected void onItemClick(int position) {
            // Logs the period and the clicked item position; for example, period 1 and item 3 give
            // "daymeal_c_clicked_1_3".
            EventManager.getInstance().onEvent(getContext(), "ms_shouye",String.format("daymeal_c_clicked_%s_%s",mCurrentMealsPosition,position));

        }
    }

    /**
     * Maps the hour of day to a period: 5 to 9 gives 0, 10 to 13 gives 1, 14 to 15 gives 2, 16 to
     * 20 gives 3, and everything else gives 4. For example, hour 4 fails the hour > 4 test and
     * falls through to 4, as do 21 to 23.
     */
    private int getIndexOfTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour>4 && hour<10) {
            //早
            return 0;
        } else if (hour >= 10 && hour < 14) {
            //中
            return 1;
        } else if (hour >= 14 && hour < 16) {
            //下
            return 2;
        } else if (hour >= 16 && hour < 21) {
            //晚
            return 3;
        } else {
            //宵夜
            return 4;
        }
    }
}
