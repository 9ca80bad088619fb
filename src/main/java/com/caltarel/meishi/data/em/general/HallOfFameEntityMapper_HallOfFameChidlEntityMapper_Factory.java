/*
 * Dagger factory for the nested HallOfFameChidlEntityMapper. It holds providers for the jump and
 * user mappers, and get() reads one of each, in the order the constructor declares them, to build
 * a new child mapper before applying the members injector. It lives in the same package because
 * the nested class and its constructor are package-private. create() mirrors the constructor for
 * wiring code.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HallOfFameEntityMapper_HallOfFameChidlEntityMapper_Factory
    implements Factory<HallOfFameEntityMapper.HallOfFameChidlEntityMapper> {
  private final MembersInjector<HallOfFameEntityMapper.HallOfFameChidlEntityMapper>
      hallOfFameChidlEntityMapperMembersInjector;

  private final Provider<JumpObjectEntityMapper> jumpEntityMapperProvider;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  public HallOfFameEntityMapper_HallOfFameChidlEntityMapper_Factory(
      MembersInjector<HallOfFameEntityMapper.HallOfFameChidlEntityMapper>
          hallOfFameChidlEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jumpEntityMapperProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    // All three checks run only with assertions enabled; otherwise a null argument is stored as
    // is.
    assert hallOfFameChidlEntityMapperMembersInjector != null;
    this.hallOfFameChidlEntityMapperMembersInjector = hallOfFameChidlEntityMapperMembersInjector;
    assert jumpEntityMapperProvider != null;
    this.jumpEntityMapperProvider = jumpEntityMapperProvider;
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  @Override
  public HallOfFameEntityMapper.HallOfFameChidlEntityMapper get() {
    // Each call asks both providers again, so a new child mapper is built every time; nothing is
    // cached here.
    return MembersInjectors.injectMembers(
        hallOfFameChidlEntityMapperMembersInjector,
        new HallOfFameEntityMapper.HallOfFameChidlEntityMapper(
            jumpEntityMapperProvider.get(), userEntityMapperProvider.get()));
  }

  public static Factory<HallOfFameEntityMapper.HallOfFameChidlEntityMapper> create(
      MembersInjector<HallOfFameEntityMapper.HallOfFameChidlEntityMapper>
          hallOfFameChidlEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jumpEntityMapperProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    return new HallOfFameEntityMapper_HallOfFameChidlEntityMapper_Factory(
        hallOfFameChidlEntityMapperMembersInjector,
        jumpEntityMapperProvider,
        userEntityMapperProvider);
  }
}
