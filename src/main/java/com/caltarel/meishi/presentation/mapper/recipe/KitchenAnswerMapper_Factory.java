package com.caltarel.meishi.presentation.mapper.recipe;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates KitchenAnswerMapper objects. get() pulls a UserMapper and an ImageMapper from their
 * providers, passes them to the constructor in that order, then applies the members injector to
 * the new mapper and returns it. The three dependencies are stored once at construction, and
 * create() is a static shortcut for the constructor.
 */
public final class KitchenAnswerMapper_Factory implements Factory<KitchenAnswerMapper> {
  private final MembersInjector<KitchenAnswerMapper> kitchenAnswerMapperMembersInjector;

  private final Provider<UserMapper> uMapperProvider;

  private final Provider<ImageMapper> iMapperProvider;

  public KitchenAnswerMapper_Factory(
      MembersInjector<KitchenAnswerMapper> kitchenAnswerMapperMembersInjector,
      Provider<UserMapper> uMapperProvider,
      Provider<ImageMapper> iMapperProvider) {
    // The null checks happen only when assertions are enabled; otherwise a missing dependency
    // fails later, in get().
    assert kitchenAnswerMapperMembersInjector != null;
    this.kitchenAnswerMapperMembersInjector = kitchenAnswerMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
  }

  @Override
  public KitchenAnswerMapper get() {
    // Both providers are asked on every call, so whether user and image mappers are shared across
    // answer mappers depends on their bindings. The argument order must stay user first, image
    // second to match the constructor.
    return MembersInjectors.injectMembers(
        kitchenAnswerMapperMembersInjector,
        new KitchenAnswerMapper(uMapperProvider.get(), iMapperProvider.get()));
  }

  public static Factory<KitchenAnswerMapper> create(
      MembersInjector<KitchenAnswerMapper> kitchenAnswerMapperMembersInjector,
      Provider<UserMapper> uMapperProvider,
      Provider<ImageMapper> iMapperProvider) {
    return new KitchenAnswerMapper_Factory(
        kitchenAnswerMapperMembersInjector, uMapperProvider, iMapperProvider);
  }
}
