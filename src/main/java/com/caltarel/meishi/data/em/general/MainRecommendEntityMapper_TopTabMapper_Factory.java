/*
 * Supplies TopTabMapper instances: the mapper takes no constructor arguments, so get() only
 * creates one and runs the stored members injector over it before returning it.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainRecommendEntityMapper_TopTabMapper_Factory
    implements Factory<MainRecommendEntityMapper.TopTabMapper> {
  private final MembersInjector<MainRecommendEntityMapper.TopTabMapper> topTabMapperMembersInjector;

  public MainRecommendEntityMapper_TopTabMapper_Factory(
      MembersInjector<MainRecommendEntityMapper.TopTabMapper> topTabMapperMembersInjector) {
    // This is checked only with assertions enabled; otherwise a null injector reaches get()
    // unnoticed.
    assert topTabMapperMembersInjector != null;
    this.topTabMapperMembersInjector = topTabMapperMembersInjector;
  }

  @Override
  public MainRecommendEntityMapper.TopTabMapper get() {
    // Each call makes a new TopTabMapper, so every caller gets a separate object.
    return MembersInjectors.injectMembers(
        topTabMapperMembersInjector, new MainRecommendEntityMapper.TopTabMapper());
  }

  public static Factory<MainRecommendEntityMapper.TopTabMapper> create(
      MembersInjector<MainRecommendEntityMapper.TopTabMapper> topTabMapperMembersInjector) {
    return new MainRecommendEntityMapper_TopTabMapper_Factory(topTabMapperMembersInjector);
  }
}
