/*
 * Supplies StoreCommentMapper instances to Dagger. On each get() it pulls a user mapper and an
 * image mapper from their providers, builds the comment mapper with them, then applies member
 * injection and returns it. The create method is the static entry point that bundles the three
 * dependencies into a factory.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreCommentMapper_Factory implements Factory<StoreCommentMapper> {
  private final MembersInjector<StoreCommentMapper> storeCommentMapperMembersInjector;
  private final Provider<UserMapper> userMapperProvider;
  private final Provider<ImageMapper> imageMapperProvider;
  
  public StoreCommentMapper_Factory(MembersInjector<StoreCommentMapper> storeCommentMapperMembersInjector, Provider<UserMapper> userMapperProvider, Provider<ImageMapper> imageMapperProvider) {  
    // The three null checks take effect only when JVM assertions are enabled.
    assert storeCommentMapperMembersInjector != null;
    this.storeCommentMapperMembersInjector = storeCommentMapperMembersInjector;  
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;  
    assert imageMapperProvider != null;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public StoreCommentMapper get() {  
    // Both providers are queried on every call, so whether the sub-mappers are shared between
    // instances depends on how they are provided, not on this factory.
    return MembersInjectors.injectMembers(storeCommentMapperMembersInjector, new StoreCommentMapper(userMapperProvider.get(), imageMapperProvider.get()));
  }

  public static Factory<StoreCommentMapper> create(MembersInjector<StoreCommentMapper> storeCommentMapperMembersInjector, Provider<UserMapper> userMapperProvider, Provider<ImageMapper> imageMapperProvider) {    return new StoreCommentMapper_Factory(storeCommentMapperMembersInjector, userMapperProvider, imageMapperProvider);
  }
}
