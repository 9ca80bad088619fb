/*
 * Supplies VideoListEntityMapper instances to Dagger. get() asks the provider for a
 * VideoEntityMapper, passes it to the protected constructor, which this class can call because
 * both sit in the same package, and runs the new mapper through the members injector, which hands
 * back the same object.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListEntityMapper_Factory implements Factory<VideoListEntityMapper> {
  private final MembersInjector<VideoListEntityMapper> videoListEntityMapperMembersInjector;

  /**
   * Queried once per get() call, so whether list mappers share one item mapper depends on how this
   * provider is scoped.
   */
  private final Provider<VideoEntityMapper> listItemMapperProvider;

  public VideoListEntityMapper_Factory(
      MembersInjector<VideoListEntityMapper> videoListEntityMapperMembersInjector,
      Provider<VideoEntityMapper> listItemMapperProvider) {
    assert videoListEntityMapperMembersInjector != null;
    this.videoListEntityMapperMembersInjector = videoListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public VideoListEntityMapper get() {
    return MembersInjectors.injectMembers(
        videoListEntityMapperMembersInjector,
        new VideoListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<VideoListEntityMapper> create(
      MembersInjector<VideoListEntityMapper> videoListEntityMapperMembersInjector,
      Provider<VideoEntityMapper> listItemMapperProvider) {
    return new VideoListEntityMapper_Factory(
        videoListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
