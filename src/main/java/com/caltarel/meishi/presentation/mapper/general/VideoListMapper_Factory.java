/*
 * Builds VideoListMapper instances: each get() pulls a VideoMapper from the provider, passes it to
 * the constructor, then runs the members injector over the new object and returns it. Both
 * collaborators are fixed in the constructor, and create is a static wrapper around that
 * constructor.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoListMapper_Factory implements Factory<VideoListMapper> {
  private final MembersInjector<VideoListMapper> videoListMapperMembersInjector;

  private final Provider<VideoMapper> listItemMapperProvider;

  public VideoListMapper_Factory(
      MembersInjector<VideoListMapper> videoListMapperMembersInjector,
      Provider<VideoMapper> listItemMapperProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException inside get().
    assert videoListMapperMembersInjector != null;
    this.videoListMapperMembersInjector = videoListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public VideoListMapper get() {
    return MembersInjectors.injectMembers(
        videoListMapperMembersInjector, new VideoListMapper(listItemMapperProvider.get()));
  }

  public static Factory<VideoListMapper> create(
      MembersInjector<VideoListMapper> videoListMapperMembersInjector,
      Provider<VideoMapper> listItemMapperProvider) {
    return new VideoListMapper_Factory(videoListMapperMembersInjector, listItemMapperProvider);
  }
}
