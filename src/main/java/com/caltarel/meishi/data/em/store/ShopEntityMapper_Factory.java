/*
 * Supplies ShopEntityMapper instances for injection. It holds a members injector and a provider
 * for the image mapper. Each get() asks the provider for an ImageEntityMapper, passes it to the
 * mapper's constructor, then runs member injection on the new mapper and returns it. create() is a
 * static shorthand for the constructor.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopEntityMapper_Factory implements Factory<ShopEntityMapper> {
  private final MembersInjector<ShopEntityMapper> shopEntityMapperMembersInjector;
  private final Provider<ImageEntityMapper> iMapperProvider;

  public ShopEntityMapper_Factory(
      MembersInjector<ShopEntityMapper> shopEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider) {
    // These asserts apply only when Java assertions are enabled, so without them null arguments
    // are stored unchecked.
    assert shopEntityMapperMembersInjector != null;
    this.shopEntityMapperMembersInjector = shopEntityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
  }

  @Override
  public ShopEntityMapper get() {
    return MembersInjectors.injectMembers(
        shopEntityMapperMembersInjector, new ShopEntityMapper(iMapperProvider.get()));
  }

  public static Factory<ShopEntityMapper> create(
      MembersInjector<ShopEntityMapper> shopEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider) {
    return new ShopEntityMapper_Factory(shopEntityMapperMembersInjector, iMapperProvider);
  }
}
