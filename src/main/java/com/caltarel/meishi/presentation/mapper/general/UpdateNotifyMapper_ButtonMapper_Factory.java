/*
 * Supplies the nested button mapper to the injection graph. Each get builds a new one, using the
 * package-private constructor that this same-package class can reach, and passes it through the
 * members injector.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateNotifyMapper_ButtonMapper_Factory implements Factory<UpdateNotifyMapper.ButtonMapper> {
  private final MembersInjector<UpdateNotifyMapper.ButtonMapper> buttonMapperMembersInjector;

  public UpdateNotifyMapper_ButtonMapper_Factory(MembersInjector<UpdateNotifyMapper.ButtonMapper> buttonMapperMembersInjector) {  
    // Checked only with assertions enabled. Otherwise a null injector is stored, and get fails
    // later.
    assert buttonMapperMembersInjector != null;
    this.buttonMapperMembersInjector = buttonMapperMembersInjector;
  }

  @Override
  public UpdateNotifyMapper.ButtonMapper get() {  
    return MembersInjectors.injectMembers(
        buttonMapperMembersInjector, new UpdateNotifyMapper.ButtonMapper());
  }

  public static Factory<UpdateNotifyMapper.ButtonMapper> create(MembersInjector<UpdateNotifyMapper.ButtonMapper> buttonMapperMembersInjector) {      return new UpdateNotifyMapper_ButtonMapper_Factory(buttonMapperMembersInjector);
  }
}
