/*
 * Creates ImageItemEntityMapper for Dagger. It fetches an ImageEntityMapper from its provider,
 * constructs the item mapper with it, then runs the members injector on the result. The create
 * method wraps the two inputs in a new factory, and each get() call builds a new item mapper.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageItemEntityMapper_Factory
    implements Factory<ImageItemEntityMapper> {
  private final MembersInjector<ImageItemEntityMapper> imageItemEntityMapperMembersInjector;

  /**
   * Queried on every get(); whether each call receives the same image mapper depends on this
   * provider's scoping.
   */
  private final Provider<ImageEntityMapper> iMapperProvider;

  public ImageItemEntityMapper_Factory(
      MembersInjector<ImageItemEntityMapper> imageItemEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider) {
    // These asserts run only with assertions enabled, so they are not a guaranteed null guard.
    assert imageItemEntityMapperMembersInjector != null;
    this.imageItemEntityMapperMembersInjector = imageItemEntityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
  }

  @Override
  public ImageItemEntityMapper get() {
    return MembersInjectors.injectMembers(
        imageItemEntityMapperMembersInjector,
        new ImageItemEntityMapper(iMapperProvider.get()));
  }

  public static Factory<ImageItemEntityMapper> create(
      MembersInjector<ImageItemEntityMapper> imageItemEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider) {
    return new ImageItemEntityMapper_Factory(
        imageItemEntityMapperMembersInjector, iMapperProvider);
  }
}
