package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.ShareMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds KitchenQuestionMapper objects. get() takes a ShareMapper from its provider, passes it to
 * the constructor, runs the members injector over the new mapper and returns it. create() is a
 * static wrapper around the constructor with the same two arguments.
 */
public final class KitchenQuestionMapper_Factory implements Factory<KitchenQuestionMapper> {
  private final MembersInjector<KitchenQuestionMapper> kitchenQuestionMapperMembersInjector;

  private final Provider<ShareMapper> sMapperProvider;

  public KitchenQuestionMapper_Factory(
      MembersInjector<KitchenQuestionMapper> kitchenQuestionMapperMembersInjector,
      Provider<ShareMapper> sMapperProvider) {
    // These asserts run only with assertions enabled; without them, a null injector or provider is
    // first noticed inside get().
    assert kitchenQuestionMapperMembersInjector != null;
    this.kitchenQuestionMapperMembersInjector = kitchenQuestionMapperMembersInjector;
    assert sMapperProvider != null;
    this.sMapperProvider = sMapperProvider;
  }

  @Override
  public KitchenQuestionMapper get() {
    // The provider is queried on each call, so whether ShareMapper instances are shared depends on
    // its binding.
    return MembersInjectors.injectMembers(
        kitchenQuestionMapperMembersInjector, new KitchenQuestionMapper(sMapperProvider.get()));
  }

  public static Factory<KitchenQuestionMapper> create(
      MembersInjector<KitchenQuestionMapper> kitchenQuestionMapperMembersInjector,
      Provider<ShareMapper> sMapperProvider) {
    return new KitchenQuestionMapper_Factory(kitchenQuestionMapperMembersInjector, sMapperProvider);
  }
}
