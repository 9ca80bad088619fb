/*
 * Supplies GoodsSortSecondMapper objects. Each get() takes a JumpObjectMapper from the stored
 * provider, constructs a new GoodsSortSecondMapper with it, and runs the MembersInjector on the
 * result. create builds the factory from the injector and that one provider.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsSortSecondMapper_Factory implements Factory<GoodsSortSecondMapper> {
  private final MembersInjector<GoodsSortSecondMapper> goodsSortSecondMapperMembersInjector;
  /**
   * Queried on every get(). Whether the returned JumpObjectMapper is shared depends on this
   * provider.
   */
  private final Provider<JumpObjectMapper> jMapperProvider;

  public GoodsSortSecondMapper_Factory(MembersInjector<GoodsSortSecondMapper> goodsSortSecondMapperMembersInjector, Provider<JumpObjectMapper> jMapperProvider) {  
    assert goodsSortSecondMapperMembersInjector != null;
    this.goodsSortSecondMapperMembersInjector = goodsSortSecondMapperMembersInjector;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  @Override
  public GoodsSortSecondMapper get() {  
    // The dependency is resolved first, then the mapper is constructed, then its members are
    // injected. This order means the constructor already has its jump mapper.
    return MembersInjectors.injectMembers(goodsSortSecondMapperMembersInjector, new GoodsSortSecondMapper(jMapperProvider.get()));
  }

  public static Factory<GoodsSortSecondMapper> create(MembersInjector<GoodsSortSecondMapper> goodsSortSecondMapperMembersInjector, Provider<JumpObjectMapper> jMapperProvider) {  
    return new GoodsSortSecondMapper_Factory(goodsSortSecondMapperMembersInjector, jMapperProvider);
  }
}
