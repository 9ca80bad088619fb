/*
 * Builds StoreCommentListMapper instances for Dagger. Each get() asks the provider for an item
 * mapper, passes it to the list mapper's constructor, then runs the members injector on the new
 * object before returning it. The static create method wires both dependencies into a new factory.
 */
package com.caltarel.meishi.presentation.mapper.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCommentListMapper_Factory implements Factory<StoreCommentListMapper> {
  private final MembersInjector<StoreCommentListMapper> storeCommentListMapperMembersInjector;
  private final Provider<StoreCommentMapper> listItemMapperProvider;
  
  public StoreCommentListMapper_Factory(MembersInjector<StoreCommentListMapper> storeCommentListMapperMembersInjector, Provider<StoreCommentMapper> listItemMapperProvider) {  
    // These null checks run only when the JVM has assertions enabled; without that flag, the
    // arguments are stored unchecked.
    assert storeCommentListMapperMembersInjector != null;
    this.storeCommentListMapperMembersInjector = storeCommentListMapperMembersInjector;  
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public StoreCommentListMapper get() {  
    return MembersInjectors.injectMembers(storeCommentListMapperMembersInjector, new StoreCommentListMapper(listItemMapperProvider.get()));
  }

  public static Factory<StoreCommentListMapper> create(MembersInjector<StoreCommentListMapper> storeCommentListMapperMembersInjector, Provider<StoreCommentMapper> listItemMapperProvider) {    return new StoreCommentListMapper_Factory(storeCommentListMapperMembersInjector, listItemMapperProvider);
  }
}
