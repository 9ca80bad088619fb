/*
 * Dagger factory for WorksEntityMapper. Each get() asks the image and user providers for a mapper
 * and passes them to the constructor in that order. It then applies the members injector to the
 * new instance and returns it, keeping no instance between calls.
 */
package com.caltarel.meishi.data.em.topic;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorksEntityMapper_Factory implements Factory<WorksEntityMapper> {
  private final MembersInjector<WorksEntityMapper> worksEntityMapperMembersInjector;
  private final Provider<ImageEntityMapper> iMapperProvider;
  private final Provider<UserEntityMapper> uMapperProvider;

  public WorksEntityMapper_Factory(
      MembersInjector<WorksEntityMapper> worksEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    // These asserts guard the inputs only when the JVM runs with assertions on.
    assert worksEntityMapperMembersInjector != null;
    this.worksEntityMapperMembersInjector = worksEntityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public WorksEntityMapper get() {
    return MembersInjectors.injectMembers(
        worksEntityMapperMembersInjector,
        new WorksEntityMapper(iMapperProvider.get(), uMapperProvider.get()));
  }

  /**
   * Static helper that wraps the three arguments in a new factory without calling any provider.
   */
  public static Factory<WorksEntityMapper> create(
      MembersInjector<WorksEntityMapper> worksEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    return new WorksEntityMapper_Factory(
        worksEntityMapperMembersInjector, iMapperProvider, uMapperProvider);
  }
}
