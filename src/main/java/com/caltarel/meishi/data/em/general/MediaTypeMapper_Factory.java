/*
 * Supplies MediaTypeMapper instances: get() calls the no-argument constructor and runs the stored
 * members injector over the new object before returning it. A fresh mapper is created on every
 * call.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MediaTypeMapper_Factory implements Factory<MediaTypeMapper> {
  private final MembersInjector<MediaTypeMapper> mediaTypeMapperMembersInjector;

  public MediaTypeMapper_Factory(MembersInjector<MediaTypeMapper> mediaTypeMapperMembersInjector) {
    // This is checked only when assertions are enabled.
    assert mediaTypeMapperMembersInjector != null;
    this.mediaTypeMapperMembersInjector = mediaTypeMapperMembersInjector;
  }

  @Override
  public MediaTypeMapper get() {
    return MembersInjectors.injectMembers(
        mediaTypeMapperMembersInjector, new MediaTypeMapper());
  }

  public static Factory<MediaTypeMapper> create(
      MembersInjector<MediaTypeMapper> mediaTypeMapperMembersInjector) {
    return new MediaTypeMapper_Factory(mediaTypeMapperMembersInjector);
  }
}
