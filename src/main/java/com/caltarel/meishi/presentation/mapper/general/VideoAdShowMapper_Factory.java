/*
 * Builds VideoAdShowMapper objects for injection. Each get fetches a jump mapper from the
 * provider, passes it to the mapper's constructor, and then applies the members injector.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoAdShowMapper_Factory implements Factory<VideoAdShowMapper> {
  private final MembersInjector<VideoAdShowMapper> videoAdShowMapperMembersInjector;
  private final Provider<JumpObjectMapper> jumpMapperProvider;

  public VideoAdShowMapper_Factory(MembersInjector<VideoAdShowMapper> videoAdShowMapperMembersInjector, Provider<JumpObjectMapper> jumpMapperProvider) {  
    // These asserts only run with assertions enabled. Without them, a null injector or provider is
    // kept and fails later in get.
    assert videoAdShowMapperMembersInjector != null;
    this.videoAdShowMapperMembersInjector = videoAdShowMapperMembersInjector;
    assert jumpMapperProvider != null;
    this.jumpMapperProvider = jumpMapperProvider;
  }

  @Override
  public VideoAdShowMapper get() {  
    // The provider is asked again on every get. Whether the jump mapper is shared across mappers
    // depends on that provider.
    return MembersInjectors.injectMembers(
        videoAdShowMapperMembersInjector, new VideoAdShowMapper(jumpMapperProvider.get()));
  }

  public static Factory<VideoAdShowMapper> create(MembersInjector<VideoAdShowMapper> videoAdShowMapperMembersInjector, Provider<JumpObjectMapper> jumpMapperProvider) {      return new VideoAdShowMapper_Factory(videoAdShowMapperMembersInjector, jumpMapperProvider);
  }
}
