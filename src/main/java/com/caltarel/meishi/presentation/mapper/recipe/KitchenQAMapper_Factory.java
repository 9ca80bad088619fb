package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates KitchenQAMapper objects. get() takes a KitchenAnswerMapper from the provider, builds the
 * mapper with it, applies the members injector and returns the result. create() wraps the
 * constructor, and both dependencies are fixed once stored.
 */
public final class KitchenQAMapper_Factory implements Factory<KitchenQAMapper> {
  private final MembersInjector<KitchenQAMapper> kitchenQAMapperMembersInjector;

  private final Provider<KitchenAnswerMapper> kMapperProvider;

  public KitchenQAMapper_Factory(
      MembersInjector<KitchenQAMapper> kitchenQAMapperMembersInjector,
      Provider<KitchenAnswerMapper> kMapperProvider) {
    // This check is enforced only when assertions are on; otherwise a null shows up at get().
    assert kitchenQAMapperMembersInjector != null;
    this.kitchenQAMapperMembersInjector = kitchenQAMapperMembersInjector;
    assert kMapperProvider != null;
    this.kMapperProvider = kMapperProvider;
  }

  @Override
  public KitchenQAMapper get() {
    // Each call builds a new KitchenQAMapper, with the answer mapper obtained from the provider
    // each time.
    return MembersInjectors.injectMembers(
        kitchenQAMapperMembersInjector, new KitchenQAMapper(kMapperProvider.get()));
  }

  public static Factory<KitchenQAMapper> create(
      MembersInjector<KitchenQAMapper> kitchenQAMapperMembersInjector,
      Provider<KitchenAnswerMapper> kMapperProvider) {
    return new KitchenQAMapper_Factory(kitchenQAMapperMembersInjector, kMapperProvider);
  }
}
