/*
 * Builds UserMapper.BindingMapper instances for the injection framework. It creates a new mapper
 * on each get call and runs the stored members injector on it before returning it.
 */
package com.caltarel.meishi.presentation.mapper.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Sits in the same package as UserMapper because the BindingMapper class and its constructor are
 * package-private.
 */
public final class UserMapper_BindingMapper_Factory implements Factory<UserMapper.BindingMapper> {
  private final MembersInjector<UserMapper.BindingMapper> bindingMapperMembersInjector;

  public UserMapper_BindingMapper_Factory(MembersInjector<UserMapper.BindingMapper> bindingMapperMembersInjector) {  
    // Checked only when Java assertions are enabled; otherwise a null injector is stored as is.
    assert bindingMapperMembersInjector != null;
    this.bindingMapperMembersInjector = bindingMapperMembersInjector;
  }

  @Override
  public UserMapper.BindingMapper get() {  
    return MembersInjectors.injectMembers(
        bindingMapperMembersInjector, new UserMapper.BindingMapper());
  }

  public static Factory<UserMapper.BindingMapper> create(MembersInjector<UserMapper.BindingMapper> bindingMapperMembersInjector) {  
    return new UserMapper_BindingMapper_Factory(bindingMapperMembersInjector);
  }
}
