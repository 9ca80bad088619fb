/*
 * Dagger factory that, on each get(), takes a JumpObjectMapper from its provider, builds a
 * ChannelMapper with it and runs the members injector over the result.
 */
package com.caltarel.meishi.presentation.mapper.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelMapper_Factory implements Factory<ChannelMapper> {
  private final MembersInjector<ChannelMapper> channelMapperMembersInjector;

  private final Provider<JumpObjectMapper> jumpObjectMapperProvider;

  /**
   * Null arguments are caught by the asserts only when assertions are enabled; otherwise the
   * failure shows up at get() time.
   */
  public ChannelMapper_Factory(
      MembersInjector<ChannelMapper> channelMapperMembersInjector,
      Provider<JumpObjectMapper> jumpObjectMapperProvider) {
    assert channelMapperMembersInjector != null;
    this.channelMapperMembersInjector = channelMapperMembersInjector;
    assert jumpObjectMapperProvider != null;
    this.jumpObjectMapperProvider = jumpObjectMapperProvider;
  }

  @Override
  public ChannelMapper get() {
    // Fetching the jump mapper inside get() keeps creation lazy, so no mapper exists until a
    // ChannelMapper is first requested.
    return MembersInjectors.injectMembers(
        channelMapperMembersInjector, new ChannelMapper(jumpObjectMapperProvider.get()));
  }

  public static Factory<ChannelMapper> create(
      MembersInjector<ChannelMapper> channelMapperMembersInjector,
      Provider<JumpObjectMapper> jumpObjectMapperProvider) {
    return new ChannelMapper_Factory(channelMapperMembersInjector, jumpObjectMapperProvider);
  }
}
