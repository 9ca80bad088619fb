/*
 * Produces WeatherMapper instances: get() fetches an ImageMapper from its provider, constructs the
 * mapper with it, and runs the members injector over the result before returning it. The provider
 * is asked again on every call, so whether mappers share one ImageMapper depends on that provider.
 * create wraps the constructor for static wiring.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeatherMapper_Factory implements Factory<WeatherMapper> {
  private final MembersInjector<WeatherMapper> weatherMapperMembersInjector;

  private final Provider<ImageMapper> imageMapperProvider;

  public WeatherMapper_Factory(
      MembersInjector<WeatherMapper> weatherMapperMembersInjector,
      Provider<ImageMapper> imageMapperProvider) {
    assert weatherMapperMembersInjector != null;
    this.weatherMapperMembersInjector = weatherMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public WeatherMapper get() {
    return MembersInjectors.injectMembers(
        weatherMapperMembersInjector, new WeatherMapper(imageMapperProvider.get()));
  }

  public static Factory<WeatherMapper> create(
      MembersInjector<WeatherMapper> weatherMapperMembersInjector,
      Provider<ImageMapper> imageMapperProvider) {
    return new WeatherMapper_Factory(weatherMapperMembersInjector, imageMapperProvider);
  }
}
