/*
 * Dagger factory for ImageEntityMapper. get() builds the mapper with its no-argument constructor
 * and then passes it through the stored MembersInjector, so field or method injection is applied
 * before the caller sees it.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageEntityMapper_Factory
    implements Factory<ImageEntityMapper> {
  private final MembersInjector<ImageEntityMapper> imageEntityMapperMembersInjector;

  public ImageEntityMapper_Factory(
      MembersInjector<ImageEntityMapper> imageEntityMapperMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored and surfaces
    // at get().
    assert imageEntityMapperMembersInjector != null;
    this.imageEntityMapperMembersInjector = imageEntityMapperMembersInjector;
  }

  @Override
  public ImageEntityMapper get() {
    return MembersInjectors.injectMembers(
        imageEntityMapperMembersInjector, new ImageEntityMapper());
  }

  public static Factory<ImageEntityMapper> create(
      MembersInjector<ImageEntityMapper> imageEntityMapperMembersInjector) {
    return new ImageEntityMapper_Factory(imageEntityMapperMembersInjector);
  }
}
