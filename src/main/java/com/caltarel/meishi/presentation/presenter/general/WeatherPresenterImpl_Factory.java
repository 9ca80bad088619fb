/*
 * Supplies WeatherPresenterImpl instances through Dagger's Factory interface. get() asks the
 * providers for a use case and a WeatherMapper and calls the package-private constructor. It then
 * applies member injection. create builds the factory from the injector and the two providers.
 */
package com.caltarel.meishi.presentation.presenter.general;

import com.caltarel.meishi.domain.entity.general.WeatherModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.mapper.general.WeatherMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeatherPresenterImpl_Factory implements Factory<WeatherPresenterImpl> {
  /**
   * Performs post-construction injection on each presenter that get() creates.
   */
  private final MembersInjector<WeatherPresenterImpl> weatherPresenterImplMembersInjector;

  private final Provider<UseCase<Object, WeatherModel>> useCaseProvider;

  private final Provider<WeatherMapper> mapperProvider;

  public WeatherPresenterImpl_Factory(
      MembersInjector<WeatherPresenterImpl> weatherPresenterImplMembersInjector,
      Provider<UseCase<Object, WeatherModel>> useCaseProvider,
      Provider<WeatherMapper> mapperProvider) {
    // These checks run only under enabled Java assertions; otherwise nulls pass through silently
    // until get().
    assert weatherPresenterImplMembersInjector != null;
    this.weatherPresenterImplMembersInjector = weatherPresenterImplMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WeatherPresenterImpl get() {
    // Every call yields a new presenter. The providers are queried anew each time, so sharing of
    // the use case or mapper depends on their own scoping.
    return MembersInjectors.injectMembers(
        weatherPresenterImplMembersInjector,
        new WeatherPresenterImpl(useCaseProvider.get(), mapperProvider.get()));
  }

  /**
   * Static entry point that wraps the injector and providers in a new factory without building a
   * presenter.
   */
  public static Factory<WeatherPresenterImpl> create(
      MembersInjector<WeatherPresenterImpl> weatherPresenterImplMembersInjector,
      Provider<UseCase<Object, WeatherModel>> useCaseProvider,
      Provider<WeatherMapper> mapperProvider) {
    return new WeatherPresenterImpl_Factory(
        weatherPresenterImplMembersInjector, useCaseProvider, mapperProvider);
  }
}
