/*
 * Dagger factory for HallOfFameEntityMapper. get() obtains a HallOfFameChidlEntityMapper from its
 * provider, passes it to the constructor, and applies the members injector before returning the
 * new mapper. create() is the static entry point that wiring code uses in place of the
 * constructor.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HallOfFameEntityMapper_Factory implements Factory<HallOfFameEntityMapper> {
  private final MembersInjector<HallOfFameEntityMapper> hallOfFameEntityMapperMembersInjector;

  private final Provider<HallOfFameEntityMapper.HallOfFameChidlEntityMapper>
      hallOfFameChidlEntityMapperProvider;

  public HallOfFameEntityMapper_Factory(
      MembersInjector<HallOfFameEntityMapper> hallOfFameEntityMapperMembersInjector,
      Provider<HallOfFameEntityMapper.HallOfFameChidlEntityMapper>
          hallOfFameChidlEntityMapperProvider) {
    // These null checks are active only with assertions enabled; otherwise a null provider is
    // stored and fails inside get().
    assert hallOfFameEntityMapperMembersInjector != null;
    this.hallOfFameEntityMapperMembersInjector = hallOfFameEntityMapperMembersInjector;
    assert hallOfFameChidlEntityMapperProvider != null;
    this.hallOfFameChidlEntityMapperProvider = hallOfFameChidlEntityMapperProvider;
  }

  @Override
  public HallOfFameEntityMapper get() {
    // A new outer mapper is created per call, with a child mapper taken freshly from the provider.
    return MembersInjectors.injectMembers(
        hallOfFameEntityMapperMembersInjector,
        new HallOfFameEntityMapper(hallOfFameChidlEntityMapperProvider.get()));
  }

  public static Factory<HallOfFameEntityMapper> create(
      MembersInjector<HallOfFameEntityMapper> hallOfFameEntityMapperMembersInjector,
      Provider<HallOfFameEntityMapper.HallOfFameChidlEntityMapper>
          hallOfFameChidlEntityMapperProvider) {
    return new HallOfFameEntityMapper_Factory(
        hallOfFameEntityMapperMembersInjector, hallOfFameChidlEntityMapperProvider);
  }
}
