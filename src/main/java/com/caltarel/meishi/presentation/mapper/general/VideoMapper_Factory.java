/*
 * Supplies VideoMapper instances: get() calls the no-argument constructor, hands the new object to
 * the members injector and returns it. The injector is the only state the factory holds, and
 * create is a static shortcut over the constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoMapper_Factory implements Factory<VideoMapper> {
  private final MembersInjector<VideoMapper> videoMapperMembersInjector;

  public VideoMapper_Factory(MembersInjector<VideoMapper> videoMapperMembersInjector) {
    assert videoMapperMembersInjector != null;
    this.videoMapperMembersInjector = videoMapperMembersInjector;
  }

  @Override
  public VideoMapper get() {
    return MembersInjectors.injectMembers(videoMapperMembersInjector, new VideoMapper());
  }

  public static Factory<VideoMapper> create(MembersInjector<VideoMapper> videoMapperMembersInjector) {
    return new VideoMapper_Factory(videoMapperMembersInjector);
  }
}
