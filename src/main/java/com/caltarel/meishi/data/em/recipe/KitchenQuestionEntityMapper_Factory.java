/*
 * Dagger factory that builds a KitchenQuestionEntityMapper on each get call. It takes a share
 * mapper from its provider, passes it to the constructor, then runs the members injector on the
 * new object and returns it. It keeps no instance, so each get yields a new mapper.
 */
package com.caltarel.meishi.data.em.recipe;

import com.caltarel.meishi.data.em.general.ShareEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenQuestionEntityMapper_Factory implements Factory<KitchenQuestionEntityMapper> {
  private final MembersInjector<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperMembersInjector;

  private final Provider<ShareEntityMapper> sMapperProvider;

  public KitchenQuestionEntityMapper_Factory(
      MembersInjector<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperMembersInjector,
      Provider<ShareEntityMapper> sMapperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and fails later in get.
    assert kitchenQuestionEntityMapperMembersInjector != null;
    this.kitchenQuestionEntityMapperMembersInjector = kitchenQuestionEntityMapperMembersInjector;
    assert sMapperProvider != null;
    this.sMapperProvider = sMapperProvider;
  }

  @Override
  public KitchenQuestionEntityMapper get() {
    return MembersInjectors.injectMembers(
        kitchenQuestionEntityMapperMembersInjector,
        new KitchenQuestionEntityMapper(sMapperProvider.get()));
  }

  public static Factory<KitchenQuestionEntityMapper> create(
      MembersInjector<KitchenQuestionEntityMapper> kitchenQuestionEntityMapperMembersInjector,
      Provider<ShareEntityMapper> sMapperProvider) {
    return new KitchenQuestionEntityMapper_Factory(
        kitchenQuestionEntityMapperMembersInjector, sMapperProvider);
  }
}
