/*
 * Builds UpdateNotifyMapper objects for injection. Each get asks the button mapper provider for a
 * button mapper, passes it to the constructor, and then runs the members injector on the new
 * mapper. Whether each call gets a new button mapper depends on the provider.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateNotifyMapper_Factory implements Factory<UpdateNotifyMapper> {
  private final MembersInjector<UpdateNotifyMapper> updateNotifyMapperMembersInjector;
  private final Provider<UpdateNotifyMapper.ButtonMapper> buttonMapperProvider;

  public UpdateNotifyMapper_Factory(MembersInjector<UpdateNotifyMapper> updateNotifyMapperMembersInjector, Provider<UpdateNotifyMapper.ButtonMapper> buttonMapperProvider) {  
    // Both asserts run only when assertions are enabled. Otherwise a null injector or provider is
    // kept and fails inside get.
    assert updateNotifyMapperMembersInjector != null;
    this.updateNotifyMapperMembersInjector = updateNotifyMapperMembersInjector;
    assert buttonMapperProvider != null;
    this.buttonMapperProvider = buttonMapperProvider;
  }

  @Override
  public UpdateNotifyMapper get() {  
    // The provider is queried on every get, not once at construction. The constructor argument
    // must exist before members injection can run.
    return MembersInjectors.injectMembers(
        updateNotifyMapperMembersInjector, new UpdateNotifyMapper(buttonMapperProvider.get()));
  }

  public static Factory<UpdateNotifyMapper> create(MembersInjector<UpdateNotifyMapper> updateNotifyMapperMembersInjector, Provider<UpdateNotifyMapper.ButtonMapper> buttonMapperProvider) {      return new UpdateNotifyMapper_Factory(updateNotifyMapperMembersInjector, buttonMapperProvider);
  }
}
