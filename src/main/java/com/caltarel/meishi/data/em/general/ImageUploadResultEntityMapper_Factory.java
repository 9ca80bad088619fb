/*
 * Supplies ImageUploadResultEntityMapper to Dagger. get() obtains an UploadInfoMapper from the
 * provider and passes it to the package-private constructor, which this factory can reach because
 * it sits in the same package. The members injector then finishes the object, and construction and
 * injection happen in that order on every call.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageUploadResultEntityMapper_Factory
    implements Factory<ImageUploadResultEntityMapper> {
  private final MembersInjector<ImageUploadResultEntityMapper> imageUploadResultEntityMapperMembersInjector;

  /**
   * Source of the nested upload info mapper passed into each new outer mapper.
   */
  private final Provider<ImageUploadResultEntityMapper.UploadInfoMapper> mapperProvider;

  public ImageUploadResultEntityMapper_Factory(
      MembersInjector<ImageUploadResultEntityMapper> imageUploadResultEntityMapperMembersInjector,
      Provider<ImageUploadResultEntityMapper.UploadInfoMapper> mapperProvider) {
    // The asserts fire only when the JVM enables assertions; without them a null argument is
    // stored without complaint.
    assert imageUploadResultEntityMapperMembersInjector != null;
    this.imageUploadResultEntityMapperMembersInjector =
        imageUploadResultEntityMapperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ImageUploadResultEntityMapper get() {
    return MembersInjectors.injectMembers(
        imageUploadResultEntityMapperMembersInjector,
        new ImageUploadResultEntityMapper(mapperProvider.get()));
  }

  /**
   * Static entry point that forwards both arguments to the constructor.
   */
  public static Factory<ImageUploadResultEntityMapper> create(
      MembersInjector<ImageUploadResultEntityMapper> imageUploadResultEntityMapperMembersInjector,
      Provider<ImageUploadResultEntityMapper.UploadInfoMapper> mapperProvider) {
    return new ImageUploadResultEntityMapper_Factory(
        imageUploadResultEntityMapperMembersInjector, mapperProvider);
  }
}
