/*
 * Supplies TopicMapper instances for Dagger from three mapper providers and a members injector.
 * get() draws a UserMapper, an ImageMapper and a JumpObjectMapper in that order, matching
 * TopicMapper's constructor. It builds the mapper and returns it after member injection.
 */
package com.caltarel.meishi.presentation.mapper.topic;

import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicMapper_Factory implements Factory<TopicMapper> {
  private final MembersInjector<TopicMapper> topicMapperMembersInjector;
  private final Provider<UserMapper> uMapperProvider;
  private final Provider<ImageMapper> iMapperProvider;
  private final Provider<JumpObjectMapper> jMapperProvider;

  public TopicMapper_Factory(MembersInjector<TopicMapper> topicMapperMembersInjector, Provider<UserMapper> uMapperProvider, Provider<ImageMapper> iMapperProvider, Provider<JumpObjectMapper> jMapperProvider) {  
    // These checks apply only when assertions are enabled; otherwise null references are stored
    // unchecked.
    assert topicMapperMembersInjector != null;
    this.topicMapperMembersInjector = topicMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  @Override
  public TopicMapper get() {
    // Every call yields a separate TopicMapper because nothing here caches it; the provider order
    // must stay user, image, jump to match the constructor.
    return MembersInjectors.injectMembers(topicMapperMembersInjector, new TopicMapper(uMapperProvider.get(), iMapperProvider.get(), jMapperProvider.get()));
  }

  /**
   * Static shortcut that forwards its arguments to the constructor in the same order.
   */
  public static Factory<TopicMapper> create(MembersInjector<TopicMapper> topicMapperMembersInjector, Provider<UserMapper> uMapperProvider, Provider<ImageMapper> iMapperProvider, Provider<JumpObjectMapper> jMapperProvider) {
    return new TopicMapper_Factory(topicMapperMembersInjector, uMapperProvider, iMapperProvider, jMapperProvider);  
  }
}
