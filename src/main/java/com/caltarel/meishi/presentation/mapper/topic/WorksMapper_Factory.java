/*
 * Supplies WorksMapper instances for Dagger. get() takes an ImageMapper and a UserMapper from the
 * stored providers in constructor order, builds a new WorksMapper and returns it after member
 * injection.
 */
package com.caltarel.meishi.presentation.mapper.topic;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorksMapper_Factory implements Factory<WorksMapper> {
  private final MembersInjector<WorksMapper> worksMapperMembersInjector;
  private final Provider<ImageMapper> iMapperProvider;
  private final Provider<UserMapper> uMapperProvider;

  public WorksMapper_Factory(MembersInjector<WorksMapper> worksMapperMembersInjector, Provider<ImageMapper> iMapperProvider, Provider<UserMapper> uMapperProvider) {  
    // These asserts run only with assertions enabled; otherwise null arguments are kept as given.
    assert worksMapperMembersInjector != null;
    this.worksMapperMembersInjector = worksMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public WorksMapper get() {
    // There is no caching here, so each call produces a distinct WorksMapper.
    return MembersInjectors.injectMembers(worksMapperMembersInjector, new WorksMapper(iMapperProvider.get(), uMapperProvider.get()));
  }

  /**
   * Static shortcut that passes its arguments to the constructor unchanged.
   */
  public static Factory<WorksMapper> create(MembersInjector<WorksMapper> worksMapperMembersInjector, Provider<ImageMapper> iMapperProvider, Provider<UserMapper> uMapperProvider) {
    return new WorksMapper_Factory(worksMapperMembersInjector, iMapperProvider, uMapperProvider);  
  }
}
