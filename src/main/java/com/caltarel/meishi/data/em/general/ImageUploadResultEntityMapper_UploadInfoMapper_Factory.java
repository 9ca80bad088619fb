/*
 * Dagger factory for the nested UploadInfoMapper. The mapper needs no constructor arguments, so
 * get() only calls its package-private constructor and runs the stored members injector on the new
 * instance before returning it.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageUploadResultEntityMapper_UploadInfoMapper_Factory
    implements Factory<ImageUploadResultEntityMapper.UploadInfoMapper> {
  private final MembersInjector<ImageUploadResultEntityMapper.UploadInfoMapper> uploadInfoMapperMembersInjector;

  public ImageUploadResultEntityMapper_UploadInfoMapper_Factory(
      MembersInjector<ImageUploadResultEntityMapper.UploadInfoMapper> uploadInfoMapperMembersInjector) {
    // Evaluated only with assertions enabled.
    assert uploadInfoMapperMembersInjector != null;
    this.uploadInfoMapperMembersInjector = uploadInfoMapperMembersInjector;
  }

  @Override
  public ImageUploadResultEntityMapper.UploadInfoMapper get() {
    // A new UploadInfoMapper is created on every call; this method keeps no instance of its own.
    return MembersInjectors.injectMembers(
        uploadInfoMapperMembersInjector,
        new ImageUploadResultEntityMapper.UploadInfoMapper());
  }

  public static Factory<ImageUploadResultEntityMapper.UploadInfoMapper> create(
      MembersInjector<ImageUploadResultEntityMapper.UploadInfoMapper> uploadInfoMapperMembersInjector) {
    return new ImageUploadResultEntityMapper_UploadInfoMapper_Factory(
        uploadInfoMapperMembersInjector);
  }
}
