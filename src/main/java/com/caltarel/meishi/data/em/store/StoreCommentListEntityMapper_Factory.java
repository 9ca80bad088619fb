/*
 * Supplies StoreCommentListEntityMapper instances for injection. get() takes a
 * StoreCommentEntityMapper from the provider, builds the list mapper with it, then runs the stored
 * members injector on the new object before returning it. Nothing is cached, so each call yields a
 * new list mapper. create() builds the factory from the same two arguments.
 */
package com.caltarel.meishi.data.em.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCommentListEntityMapper_Factory
    implements Factory<StoreCommentListEntityMapper> {
  private final MembersInjector<StoreCommentListEntityMapper>
      storeCommentListEntityMapperMembersInjector;
  /**
   * Provides the single-comment mapper that the list mapper's constructor passes on to its base
   * class.
   */
  private final Provider<StoreCommentEntityMapper> listItemMapperProvider;

  public StoreCommentListEntityMapper_Factory(
      MembersInjector<StoreCommentListEntityMapper> storeCommentListEntityMapperMembersInjector,
      Provider<StoreCommentEntityMapper> listItemMapperProvider) {
    // These asserts run only when Java assertions are enabled.
    assert storeCommentListEntityMapperMembersInjector != null;
    this.storeCommentListEntityMapperMembersInjector = storeCommentListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public StoreCommentListEntityMapper get() {
    return MembersInjectors.injectMembers(
        storeCommentListEntityMapperMembersInjector,
        new StoreCommentListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<StoreCommentListEntityMapper> create(
      MembersInjector<StoreCommentListEntityMapper> storeCommentListEntityMapperMembersInjector,
      Provider<StoreCommentEntityMapper> listItemMapperProvider) {
    return new StoreCommentListEntityMapper_Factory(
        storeCommentListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
