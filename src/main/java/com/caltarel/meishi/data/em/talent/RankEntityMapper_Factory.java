/*
 * Builds RankEntityMapper instances for Dagger. It keeps a members injector and two providers.
 * Each get() asks both providers for a mapper, passes them to the constructor and runs the
 * injector on the new object.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankEntityMapper_Factory implements Factory<RankEntityMapper> {
  private final MembersInjector<RankEntityMapper> rankEntityMapperMembersInjector;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  private final Provider<JumpObjectEntityMapper> jumpObjectEntityMapperProvider;

  public RankEntityMapper_Factory(
      MembersInjector<RankEntityMapper> rankEntityMapperMembersInjector,
      Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<JumpObjectEntityMapper> jumpObjectEntityMapperProvider) {
    // These asserts only run when JVM assertions are enabled, so in a normal run a null argument
    // is stored unchecked.
    assert rankEntityMapperMembersInjector != null;
    this.rankEntityMapperMembersInjector = rankEntityMapperMembersInjector;
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
    assert jumpObjectEntityMapperProvider != null;
    this.jumpObjectEntityMapperProvider = jumpObjectEntityMapperProvider;
  }

  /**
   * The providers are queried on every call rather than in the constructor, so each get() returns
   * a new RankEntityMapper. injectMembers returns that same instance after applying field and
   * method injection.
   */
  @Override
  public RankEntityMapper get() {
    return MembersInjectors.injectMembers(
        rankEntityMapperMembersInjector,
        new RankEntityMapper(userEntityMapperProvider.get(), jumpObjectEntityMapperProvider.get()));
  }

  public static Factory<RankEntityMapper> create(
      MembersInjector<RankEntityMapper> rankEntityMapperMembersInjector,
      Provider<UserEntityMapper> userEntityMapperProvider,
      Provider<JumpObjectEntityMapper> jumpObjectEntityMapperProvider) {
    return new RankEntityMapper_Factory(
        rankEntityMapperMembersInjector, userEntityMapperProvider, jumpObjectEntityMapperProvider);
  }
}
