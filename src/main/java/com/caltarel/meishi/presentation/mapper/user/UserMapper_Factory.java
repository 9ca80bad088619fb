/*
 * Builds UserMapper instances for the injection framework from providers of its two element
 * mappers. Each get call asks both providers for a mapper, constructs a new UserMapper with them,
 * then runs the stored members injector on it.
 */
package com.caltarel.meishi.presentation.mapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private final MembersInjector<UserMapper> userMapperMembersInjector;
  /**
   * Both providers are read on every get call, so each UserMapper gets its own element mappers
   * unless the providers return shared instances.
   */
  private final Provider<UserMapper.BindingMapper> bindingMapperProvider;
  private final Provider<MedalMapper> medalMapperProvider;

  public UserMapper_Factory(MembersInjector<UserMapper> userMapperMembersInjector, Provider<UserMapper.BindingMapper> bindingMapperProvider, Provider<MedalMapper> medalMapperProvider) {  
    // Runs only with Java assertions enabled; without them, null arguments are stored unchecked
    // and surface only in get.
    assert userMapperMembersInjector != null;
    this.userMapperMembersInjector = userMapperMembersInjector;
    assert bindingMapperProvider != null;
    this.bindingMapperProvider = bindingMapperProvider;
    assert medalMapperProvider != null;
    this.medalMapperProvider = medalMapperProvider;
  }

  @Override
  public UserMapper get() {  
    // Java evaluates the arguments left to right, so the binding provider is asked before the
    // medal provider.
    return MembersInjectors.injectMembers(
        userMapperMembersInjector, new UserMapper(bindingMapperProvider.get(), medalMapperProvider.get()));
  }

  public static Factory<UserMapper> create(MembersInjector<UserMapper> userMapperMembersInjector, Provider<UserMapper.BindingMapper> bindingMapperProvider, Provider<MedalMapper> medalMapperProvider) {  
    return new UserMapper_Factory(userMapperMembersInjector, bindingMapperProvider, medalMapperProvider);
  }
}
