/*
 * Injects HomeMealsFragment's meals presenter and weather presenter, each from its own Provider.
 * injectMembers sets both fields with a new get() from each provider. The two static methods set
 * one field each, skipping the null check on the fragment. The constructor's assert checks run
 * only when JVM assertions are enabled.
 */
package com.caltarel.meishi.ui.main;

import com.caltarel.meishi.presentation.presenter.general.MainMealsPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.WeatherPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMealsFragment_MembersInjector implements MembersInjector<HomeMealsFragment> {
  private final Provider<MainMealsPresenterImpl> mMealsPresenterProvider;

  private final Provider<WeatherPresenterImpl> mWeatherPresenterProvider;

  public HomeMealsFragment_MembersInjector(Provider<MainMealsPresenterImpl> mMealsPresenterProvider, Provider<WeatherPresenterImpl> mWeatherPresenterProvider) {
    assert mMealsPresenterProvider != null;
    this.mMealsPresenterProvider = mMealsPresenterProvider;
    assert mWeatherPresenterProvider != null;
    this.mWeatherPresenterProvider = mWeatherPresenterProvider;
  }

  public static MembersInjector<HomeMealsFragment> create(Provider<MainMealsPresenterImpl> mMealsPresenterProvider, Provider<WeatherPresenterImpl> mWeatherPresenterProvider) {
      return new HomeMealsFragment_MembersInjector(mMealsPresenterProvider, mWeatherPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMealsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The meals presenter is set before the weather presenter. Both must be present before the
    // fragment calls setView on them.
    instance.mMealsPresenter = mMealsPresenterProvider.get();
    instance.mWeatherPresenter = mWeatherPresenterProvider.get();
  }

  /**
   * Sets only the meals presenter and leaves the weather field untouched. A null instance fails
   * with a plain NullPointerException.
   */
  public static void injectMMealsPresenter(HomeMealsFragment instance, Provider<MainMealsPresenterImpl> mMealsPresenterProvider) {
    instance.mMealsPresenter = mMealsPresenterProvider.get();
  }

  public static void injectMWeatherPresenter(HomeMealsFragment instance, Provider<WeatherPresenterImpl> mWeatherPresenterProvider) {
    instance.mWeatherPresenter = mWeatherPresenterProvider.get();
  }
}
