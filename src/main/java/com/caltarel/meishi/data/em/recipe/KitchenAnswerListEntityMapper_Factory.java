/*
 * Builds KitchenAnswerListEntityMapper instances for Dagger. get() fetches a
 * KitchenAnswerEntityMapper from the provider, passes it to the list mapper's constructor, and
 * runs the members injector on the result. create() is a static shortcut for the constructor.
 */
package com.caltarel.meishi.data.em.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KitchenAnswerListEntityMapper_Factory implements Factory<KitchenAnswerListEntityMapper> {
  private final MembersInjector<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperMembersInjector;

  private final Provider<KitchenAnswerEntityMapper> listItemMapperProvider;

  public KitchenAnswerListEntityMapper_Factory(
      MembersInjector<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperMembersInjector,
      Provider<KitchenAnswerEntityMapper> listItemMapperProvider) {
    // These asserts reject null only when assertions are enabled; otherwise the problem appears at
    // the first get().
    assert kitchenAnswerListEntityMapperMembersInjector != null;
    this.kitchenAnswerListEntityMapperMembersInjector = kitchenAnswerListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public KitchenAnswerListEntityMapper get() {
    // A new list mapper and a freshly provided item mapper are obtained on every call.
    // injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        kitchenAnswerListEntityMapperMembersInjector,
        new KitchenAnswerListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<KitchenAnswerListEntityMapper> create(
      MembersInjector<KitchenAnswerListEntityMapper> kitchenAnswerListEntityMapperMembersInjector,
      Provider<KitchenAnswerEntityMapper> listItemMapperProvider) {
    return new KitchenAnswerListEntityMapper_Factory(
        kitchenAnswerListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
