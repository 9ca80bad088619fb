/*
 * Creates RankMapper instances for Dagger. Each get() takes a user mapper and a jump-object mapper
 * from their providers, passes them to the constructor in that order, then runs member injection
 * on the result. The static create method builds the factory from the same three dependencies.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankMapper_Factory implements Factory<RankMapper> {
  private final MembersInjector<RankMapper> rankMapperMembersInjector;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<JumpObjectMapper> jumpObjectMapperProvider;
  
  public RankMapper_Factory(MembersInjector<RankMapper> rankMapperMembersInjector, Provider<UserMapper> userMapperProvider, Provider<JumpObjectMapper> jumpObjectMapperProvider) {  
    // These checks guard against null providers only when the JVM runs with assertions enabled.
    assert rankMapperMembersInjector != null;
    this.rankMapperMembersInjector = rankMapperMembersInjector;  
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;  
    assert jumpObjectMapperProvider != null;
    this.jumpObjectMapperProvider = jumpObjectMapperProvider;
  }

  @Override
  public RankMapper get() {  
    // The argument order must match the RankMapper constructor, with the user mapper first and the
    // jump mapper second; both are of different types, so a swap would not compile.
    return MembersInjectors.injectMembers(rankMapperMembersInjector, new RankMapper(userMapperProvider.get(), jumpObjectMapperProvider.get()));
  }

  public static Factory<RankMapper> create(MembersInjector<RankMapper> rankMapperMembersInjector, Provider<UserMapper> userMapperProvider, Provider<JumpObjectMapper> jumpObjectMapperProvider) {    return new RankMapper_Factory(rankMapperMembersInjector, userMapperProvider, jumpObjectMapperProvider);
  }
}
