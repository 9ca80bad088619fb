/*
 * Provides VideoAdLoadMapper objects for injection. Each get constructs a new mapper with its
 * public no-argument constructor and runs the members injector on it before returning.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoAdLoadMapper_Factory implements Factory<VideoAdLoadMapper> {
  private final MembersInjector<VideoAdLoadMapper> videoAdLoadMapperMembersInjector;

  public VideoAdLoadMapper_Factory(MembersInjector<VideoAdLoadMapper> videoAdLoadMapperMembersInjector) {  
    // Active only with assertions enabled. Otherwise a null injector is accepted here.
    assert videoAdLoadMapperMembersInjector != null;
    this.videoAdLoadMapperMembersInjector = videoAdLoadMapperMembersInjector;
  }

  @Override
  public VideoAdLoadMapper get() {  
    return MembersInjectors.injectMembers(
        videoAdLoadMapperMembersInjector, new VideoAdLoadMapper());
  }

  public static Factory<VideoAdLoadMapper> create(MembersInjector<VideoAdLoadMapper> videoAdLoadMapperMembersInjector) {      return new VideoAdLoadMapper_Factory(videoAdLoadMapperMembersInjector);
  }
}
