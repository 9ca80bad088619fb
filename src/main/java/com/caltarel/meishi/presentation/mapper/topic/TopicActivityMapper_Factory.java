/*
 * Supplies TopicActivityMapper instances for Dagger. It holds one provider per constructor
 * dependency plus a members injector. get() asks each provider for an ImageMapper, a
 * JumpObjectMapper and a UserMapper and passes them in that constructor order. It returns the
 * result after member injection.
 */
package com.caltarel.meishi.presentation.mapper.topic;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicActivityMapper_Factory implements Factory<TopicActivityMapper> {
  private final MembersInjector<TopicActivityMapper> topicActivityMapperMembersInjector;
  private final Provider<ImageMapper> iMapperProvider;
  private final Provider<JumpObjectMapper> jMapperProvider;
  private final Provider<UserMapper> uMapperProvider;

  public TopicActivityMapper_Factory(MembersInjector<TopicActivityMapper> topicActivityMapperMembersInjector, Provider<ImageMapper> iMapperProvider, Provider<JumpObjectMapper> jMapperProvider, Provider<UserMapper> uMapperProvider) {  
    // Each assert fires only with assertions enabled, so in a normal run a null provider is
    // accepted here and fails only when get() calls it.
    assert topicActivityMapperMembersInjector != null;
    this.topicActivityMapperMembersInjector = topicActivityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public TopicActivityMapper get() {
    // Nothing here caches the instance, so every call builds a separate mapper from whatever the
    // providers return.
    return MembersInjectors.injectMembers(topicActivityMapperMembersInjector, new TopicActivityMapper(iMapperProvider.get(), jMapperProvider.get(), uMapperProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor with the same arguments in the same order.
   */
  public static Factory<TopicActivityMapper> create(MembersInjector<TopicActivityMapper> topicActivityMapperMembersInjector, Provider<ImageMapper> iMapperProvider, Provider<JumpObjectMapper> jMapperProvider, Provider<UserMapper> uMapperProvider) {
    return new TopicActivityMapper_Factory(topicActivityMapperMembersInjector, iMapperProvider, jMapperProvider, uMapperProvider);  
  }
}
