/*
 * Builds KitchenAnswerEntityMapper instances for Dagger. get() draws one UserEntityMapper and one
 * ImageEntityMapper from their providers, passes them to the constructor in that order, and then
 * runs the members injector. The injector and both providers are fixed when the factory is
 * created. create() is a static equivalent of the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenAnswerEntityMapper_Factory implements Factory<KitchenAnswerEntityMapper> {
  private final MembersInjector<KitchenAnswerEntityMapper> kitchenAnswerEntityMapperMembersInjector;

  private final Provider<UserEntityMapper> uMapperProvider;

  private final Provider<ImageEntityMapper> iMapperProvider;

  public KitchenAnswerEntityMapper_Factory(
      MembersInjector<KitchenAnswerEntityMapper> kitchenAnswerEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider) {
    // All three null checks take effect only when the JVM runs with assertions enabled.
    assert kitchenAnswerEntityMapperMembersInjector != null;
    this.kitchenAnswerEntityMapperMembersInjector = kitchenAnswerEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
  }

  @Override
  public KitchenAnswerEntityMapper get() {
    // Both providers are queried on every call, and each call builds a new mapper. The argument
    // order follows the constructor: user mapper first, image mapper second.
    return MembersInjectors.injectMembers(
        kitchenAnswerEntityMapperMembersInjector,
        new KitchenAnswerEntityMapper(uMapperProvider.get(), iMapperProvider.get()));
  }

  /**
   * Takes the same three dependencies as the constructor, in the same order.
   */
  public static Factory<KitchenAnswerEntityMapper> create(
      MembersInjector<KitchenAnswerEntityMapper> kitchenAnswerEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider) {
    return new KitchenAnswerEntityMapper_Factory(
        kitchenAnswerEntityMapperMembersInjector, uMapperProvider, iMapperProvider);
  }
}
