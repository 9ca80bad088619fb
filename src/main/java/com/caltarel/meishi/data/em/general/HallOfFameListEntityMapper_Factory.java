/*
 * Dagger factory for HallOfFameListEntityMapper. get() takes a HallOfFameEntityMapper from the
 * provider, calls the protected constructor (reachable from the same package), then runs the
 * members injector on the result. Each call produces a separate mapper.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HallOfFameListEntityMapper_Factory implements Factory<HallOfFameListEntityMapper> {
  private final MembersInjector<HallOfFameListEntityMapper> hallOfFameListEntityMapperMembersInjector;

  private final Provider<HallOfFameEntityMapper> listItemMapperProvider;

  public HallOfFameListEntityMapper_Factory(
      MembersInjector<HallOfFameListEntityMapper> hallOfFameListEntityMapperMembersInjector,
      Provider<HallOfFameEntityMapper> listItemMapperProvider) {
    // These checks apply only when assertions are enabled; otherwise a null provider goes
    // unnoticed until get() runs.
    assert hallOfFameListEntityMapperMembersInjector != null;
    this.hallOfFameListEntityMapperMembersInjector = hallOfFameListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public HallOfFameListEntityMapper get() {
    return MembersInjectors.injectMembers(
        hallOfFameListEntityMapperMembersInjector,
        new HallOfFameListEntityMapper(listItemMapperProvider.get()));
  }

  /**
   * Static entry point used by wiring code; it does nothing beyond passing the two arguments to
   * the constructor.
   */
  public static Factory<HallOfFameListEntityMapper> create(
      MembersInjector<HallOfFameListEntityMapper> hallOfFameListEntityMapperMembersInjector,
      Provider<HallOfFameEntityMapper> listItemMapperProvider) {
    return new HallOfFameListEntityMapper_Factory(
        hallOfFameListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
