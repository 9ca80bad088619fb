/*
 * Builds ChannelEntityMapper for injection. It gets a jump mapper from its provider, passes it to
 * the constructor, and then runs the members injector on the new instance. The create method only
 * wraps the constructor.
 */
package com.caltarel.meishi.data.em.general;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChannelEntityMapper_Factory implements Factory<ChannelEntityMapper> {
  private final MembersInjector<ChannelEntityMapper> channelEntityMapperMembersInjector;

  private final Provider<JumpObjectEntityMapper> jumpObjectMapperProvider;

  public ChannelEntityMapper_Factory(
      MembersInjector<ChannelEntityMapper> channelEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jumpObjectMapperProvider) {
    // Both arguments are checked only under assertions, so with assertions off a null shows up
    // first inside get.
    assert channelEntityMapperMembersInjector != null;
    this.channelEntityMapperMembersInjector = channelEntityMapperMembersInjector;
    assert jumpObjectMapperProvider != null;
    this.jumpObjectMapperProvider = jumpObjectMapperProvider;
  }

  @Override
  public ChannelEntityMapper get() {
    // The jump mapper provider is queried on each get, before member injection, so every call
    // builds a new channel mapper.
    return MembersInjectors.injectMembers(
        channelEntityMapperMembersInjector, new ChannelEntityMapper(jumpObjectMapperProvider.get()));
  }

  public static Factory<ChannelEntityMapper> create(
      MembersInjector<ChannelEntityMapper> channelEntityMapperMembersInjector,
      Provider<JumpObjectEntityMapper> jumpObjectMapperProvider) {
    return new ChannelEntityMapper_Factory(
        channelEntityMapperMembersInjector, jumpObjectMapperProvider);
  }
}
