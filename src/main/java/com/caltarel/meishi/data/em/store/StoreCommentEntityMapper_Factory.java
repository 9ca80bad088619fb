/*
 * Supplies StoreCommentEntityMapper instances for injection. It keeps a members injector plus
 * providers for the user and image mappers. get() pulls one mapper from each provider and passes
 * them, user first, to the comment mapper's constructor, then runs member injection on the result.
 * create() builds the factory from the same three arguments in the same order.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCommentEntityMapper_Factory implements Factory<StoreCommentEntityMapper> {
  private final MembersInjector<StoreCommentEntityMapper> storeCommentEntityMapperMembersInjector;

  /**
   * Source of the user mapper passed as the first constructor argument on every get().
   */
  private final Provider<UserEntityMapper> uMapperProvider;

  /**
   * Source of the image mapper passed as the second constructor argument.
   */
  private final Provider<ImageEntityMapper> iMapperProvider;

  public StoreCommentEntityMapper_Factory(
      MembersInjector<StoreCommentEntityMapper> storeCommentEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider) {
    // Each assert is checked only when Java assertions are enabled.
    assert storeCommentEntityMapperMembersInjector != null;
    this.storeCommentEntityMapperMembersInjector = storeCommentEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
  }

  @Override
  public StoreCommentEntityMapper get() {
    return MembersInjectors.injectMembers(
        storeCommentEntityMapperMembersInjector,
        new StoreCommentEntityMapper(uMapperProvider.get(), iMapperProvider.get()));
  }

  public static Factory<StoreCommentEntityMapper> create(
      MembersInjector<StoreCommentEntityMapper> storeCommentEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider) {
    return new StoreCommentEntityMapper_Factory(
        storeCommentEntityMapperMembersInjector, uMapperProvider, iMapperProvider);
  }
}
