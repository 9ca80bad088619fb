/*
 * Supplies WeatherEntityMapper instances to Dagger. Each get() takes an ImageEntityMapper from the
 * provider, calls the package-private constructor with it and runs the result through the members
 * injector, which hands back the same mapper. get() itself builds a new mapper on every call,
 * whatever the @Singleton annotation on the class.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeatherEntityMapper_Factory implements Factory<WeatherEntityMapper> {
  private final MembersInjector<WeatherEntityMapper> weatherEntityMapperMembersInjector;

  /**
   * Read on each get() and never cached in this factory.
   */
  private final Provider<ImageEntityMapper> imageMapperProvider;

  public WeatherEntityMapper_Factory(
      MembersInjector<WeatherEntityMapper> weatherEntityMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider) {
    assert weatherEntityMapperMembersInjector != null;
    this.weatherEntityMapperMembersInjector = weatherEntityMapperMembersInjector;
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public WeatherEntityMapper get() {
    return MembersInjectors.injectMembers(
        weatherEntityMapperMembersInjector, new WeatherEntityMapper(imageMapperProvider.get()));
  }

  public static Factory<WeatherEntityMapper> create(
      MembersInjector<WeatherEntityMapper> weatherEntityMapperMembersInjector,
      Provider<ImageEntityMapper> imageMapperProvider) {
    return new WeatherEntityMapper_Factory(weatherEntityMapperMembersInjector, imageMapperProvider);
  }
}
