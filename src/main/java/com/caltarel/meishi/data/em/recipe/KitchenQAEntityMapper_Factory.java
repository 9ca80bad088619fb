/*
 * Builds KitchenQAEntityMapper instances for Dagger. get() takes a KitchenAnswerEntityMapper from
 * the provider, constructs the question mapper with it, and then applies the members injector.
 * create() is a static equivalent of the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenQAEntityMapper_Factory implements Factory<KitchenQAEntityMapper> {
  private final MembersInjector<KitchenQAEntityMapper> kitchenQAEntityMapperMembersInjector;

  private final Provider<KitchenAnswerEntityMapper> kMapperProvider;

  public KitchenQAEntityMapper_Factory(
      MembersInjector<KitchenQAEntityMapper> kitchenQAEntityMapperMembersInjector,
      Provider<KitchenAnswerEntityMapper> kMapperProvider) {
    // These null checks run only when assertions are enabled for the JVM.
    assert kitchenQAEntityMapperMembersInjector != null;
    this.kitchenQAEntityMapperMembersInjector = kitchenQAEntityMapperMembersInjector;
    assert kMapperProvider != null;
    this.kMapperProvider = kMapperProvider;
  }

  @Override
  public KitchenQAEntityMapper get() {
    // Each call creates a new mapper, and the answer-mapper provider is asked again every time.
    return MembersInjectors.injectMembers(
        kitchenQAEntityMapperMembersInjector, new KitchenQAEntityMapper(kMapperProvider.get()));
  }

  public static Factory<KitchenQAEntityMapper> create(
      MembersInjector<KitchenQAEntityMapper> kitchenQAEntityMapperMembersInjector,
      Provider<KitchenAnswerEntityMapper> kMapperProvider) {
    return new KitchenQAEntityMapper_Factory(kitchenQAEntityMapperMembersInjector, kMapperProvider);
  }
}
