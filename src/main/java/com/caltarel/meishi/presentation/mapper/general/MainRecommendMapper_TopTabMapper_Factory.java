/*
 * Supplies MainRecommendMapper.TopTabMapper instances, which take no constructor arguments, so the
 * only collaborator is the members injector applied to each new object.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainRecommendMapper_TopTabMapper_Factory implements Factory<MainRecommendMapper.TopTabMapper> {
  private final MembersInjector<MainRecommendMapper.TopTabMapper> topTabMapperMembersInjector;

  public MainRecommendMapper_TopTabMapper_Factory(MembersInjector<MainRecommendMapper.TopTabMapper> topTabMapperMembersInjector) {  
    assert topTabMapperMembersInjector != null;
        this.topTabMapperMembersInjector = topTabMapperMembersInjector;
  }

  @Override
  public MainRecommendMapper.TopTabMapper get() {  
    // Even with no constructor dependencies, injection still runs, so any members the injector
    // covers are filled before the object is returned.
    return MembersInjectors.injectMembers(topTabMapperMembersInjector, new MainRecommendMapper.TopTabMapper());
  }

  public static Factory<MainRecommendMapper.TopTabMapper> create(MembersInjector<MainRecommendMapper.TopTabMapper> topTabMapperMembersInjector) {  
    return new MainRecommendMapper_TopTabMapper_Factory(topTabMapperMembersInjector);
  }
}
