package com.caltarel.meishi.presentation.mapper.recipe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds KitchenAnswerListMapper objects. get() fetches a KitchenAnswerMapper from its provider
 * and passes it to the protected constructor, which this class can reach because it sits in the
 * same package. It then runs the members injector on the result, and create() wraps the
 * constructor with the same two arguments.
 */
public final class KitchenAnswerListMapper_Factory implements Factory<KitchenAnswerListMapper> {
  private final MembersInjector<KitchenAnswerListMapper> kitchenAnswerListMapperMembersInjector;

  private final Provider<KitchenAnswerMapper> listItemMapperProvider;

  public KitchenAnswerListMapper_Factory(
      MembersInjector<KitchenAnswerListMapper> kitchenAnswerListMapperMembersInjector,
      Provider<KitchenAnswerMapper> listItemMapperProvider) {
    // These checks run only with assertions enabled; a null dependency otherwise fails later,
    // inside get().
    assert kitchenAnswerListMapperMembersInjector != null;
    this.kitchenAnswerListMapperMembersInjector = kitchenAnswerListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public KitchenAnswerListMapper get() {
    // The item mapper is requested on every call, so whether list mappers share it depends on the
    // provider's binding.
    return MembersInjectors.injectMembers(
        kitchenAnswerListMapperMembersInjector,
        new KitchenAnswerListMapper(listItemMapperProvider.get()));
  }

  public static Factory<KitchenAnswerListMapper> create(
      MembersInjector<KitchenAnswerListMapper> kitchenAnswerListMapperMembersInjector,
      Provider<KitchenAnswerMapper> listItemMapperProvider) {
    return new KitchenAnswerListMapper_Factory(kitchenAnswerListMapperMembersInjector, listItemMapperProvider);
  }
}
