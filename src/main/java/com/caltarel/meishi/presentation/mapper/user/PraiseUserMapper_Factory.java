/*
 * Builds PraiseUserMapper instances for the injection framework. For each new mapper it pulls a
 * UserMapper from the stored provider, then runs the members injector on the result.
 */
package com.caltarel.meishi.presentation.mapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PraiseUserMapper_Factory implements Factory<PraiseUserMapper> {
  private final MembersInjector<PraiseUserMapper> praiseUserMapperMembersInjector;
  /**
   * Asked once per get call, so whether praise mappers share one UserMapper depends on how this
   * provider is scoped.
   */
  private final Provider<UserMapper> uMapperProvider;

  public PraiseUserMapper_Factory(MembersInjector<PraiseUserMapper> praiseUserMapperMembersInjector, Provider<UserMapper> uMapperProvider) {  
    // These checks run only with Java assertions enabled; otherwise null arguments are stored
    // unchecked.
    assert praiseUserMapperMembersInjector != null;
    this.praiseUserMapperMembersInjector = praiseUserMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public PraiseUserMapper get() {  
    return MembersInjectors.injectMembers(
        praiseUserMapperMembersInjector, new PraiseUserMapper(uMapperProvider.get()));
  }

  public static Factory<PraiseUserMapper> create(MembersInjector<PraiseUserMapper> praiseUserMapperMembersInjector, Provider<UserMapper> uMapperProvider) {  
    return new PraiseUserMapper_Factory(praiseUserMapperMembersInjector, uMapperProvider);
  }
}
