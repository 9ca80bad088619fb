/*
 * Supplies VideoEntityMapper instances to Dagger: each get() builds a new mapper with the
 * no-argument constructor and runs it through the members injector, which hands back the same
 * object. create is a static shortcut for the constructor.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoEntityMapper_Factory implements Factory<VideoEntityMapper> {
  private final MembersInjector<VideoEntityMapper> videoEntityMapperMembersInjector;

  public VideoEntityMapper_Factory(
      MembersInjector<VideoEntityMapper> videoEntityMapperMembersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert videoEntityMapperMembersInjector != null;
    this.videoEntityMapperMembersInjector = videoEntityMapperMembersInjector;
  }

  @Override
  public VideoEntityMapper get() {
    return MembersInjectors.injectMembers(
        videoEntityMapperMembersInjector, new VideoEntityMapper());
  }

  public static Factory<VideoEntityMapper> create(
      MembersInjector<VideoEntityMapper> videoEntityMapperMembersInjector) {
    return new VideoEntityMapper_Factory(videoEntityMapperMembersInjector);
  }
}
