/*
 * Supplies GoodsSortMapper objects. The constructor stores a MembersInjector and three providers
 * for the second-level sort, image and jump-object mappers. Each get() reads all three providers,
 * builds a new GoodsSortMapper from them in that order, and injects its members before returning
 * it.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsSortMapper_Factory implements Factory<GoodsSortMapper> {
  private final MembersInjector<GoodsSortMapper> goodsSortMapperMembersInjector;
  /**
   * Provides the GoodsSortSecondMapper that GoodsSortMapper uses for nested second-level items.
   */
  private final Provider<GoodsSortSecondMapper> gSMapperProvider;
  private final Provider<ImageMapper> iMapperProvider;
  private final Provider<JumpObjectMapper> jMapperProvider;

  public GoodsSortMapper_Factory(MembersInjector<GoodsSortMapper> goodsSortMapperMembersInjector, Provider<GoodsSortSecondMapper> gSMapperProvider, Provider<ImageMapper> iMapperProvider, Provider<JumpObjectMapper> jMapperProvider) {  
    assert goodsSortMapperMembersInjector != null;
    this.goodsSortMapperMembersInjector = goodsSortMapperMembersInjector;
    // With assertions disabled these checks do nothing, and a null provider only fails later,
    // inside get().
    assert gSMapperProvider != null;
    this.gSMapperProvider = gSMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  @Override
  public GoodsSortMapper get() {  
    // The provider order matches the constructor parameters: second-level sort mapper, image
    // mapper, jump-object mapper. Swapping them would not compile, because the types differ.
    return MembersInjectors.injectMembers(goodsSortMapperMembersInjector, new GoodsSortMapper(gSMapperProvider.get(), iMapperProvider.get(), jMapperProvider.get()));
  }

  public static Factory<GoodsSortMapper> create(MembersInjector<GoodsSortMapper> goodsSortMapperMembersInjector, Provider<GoodsSortSecondMapper> gSMapperProvider, Provider<ImageMapper> iMapperProvider, Provider<JumpObjectMapper> jMapperProvider) {  
    // Returns a new factory each time; the factory itself keeps no GoodsSortMapper between calls.
    return new GoodsSortMapper_Factory(goodsSortMapperMembersInjector, gSMapperProvider, iMapperProvider, jMapperProvider);
  }
}
