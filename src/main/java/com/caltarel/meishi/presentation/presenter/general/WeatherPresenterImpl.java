/*
 * Loads weather for the main screen. initialize runs the "main_weather" use case, and each
 * WeatherModel it emits is mapped to a Weather and given to the view through onGetWeather.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.WeatherModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.WeatherMapper;
import com.caltarel.meishi.presentation.model.general.Weather;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.general.IWeatherView;

import javax.inject.Inject;
import javax.inject.Named;

public class WeatherPresenterImpl extends ResultPresenter<Object, Object, WeatherModel, Weather, IWeatherView> {

    /**
     * Domain-to-view mapper, fixed at construction.
     */
    private WeatherMapper mapper;

    @Inject
    WeatherPresenterImpl(@Named("main_weather") @NonNull UseCase<Object, WeatherModel> useCase, WeatherMapper mapper) {
        super(useCase);
        this.mapper = mapper;
    }

    @Override
    public void initialize(Object... params) {
        // Any parameters passed to initialize are dropped, and the use case runs with an empty
        // argument list.
        super.execute();
    }

    @Override
    public void onNext(WeatherModel weatherModel) {
        // The inherited onNext is called first; the view callback follows only if that call
        // returns normally.
        super.onNext(weatherModel);

        getView().onGetWeather(mapper.transform(weatherModel));
    }
}
