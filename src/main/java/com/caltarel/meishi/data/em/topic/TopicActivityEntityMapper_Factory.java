/*
 * Dagger factory for TopicActivityEntityMapper. It holds a members injector and one provider per
 * constructor dependency. Each get() pulls a value from every provider, builds a new mapper and
 * applies member injection to it, so no instance is cached here. Whether the providers hand back
 * shared or new mappers depends on whoever supplies them.
 */
package com.caltarel.meishi.data.em.topic;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicActivityEntityMapper_Factory implements Factory<TopicActivityEntityMapper> {
  private final MembersInjector<TopicActivityEntityMapper> topicActivityEntityMapperMembersInjector;
  private final Provider<ImageEntityMapper> iMapperProvider;
  private final Provider<JumpObjectEntityMapper> jMapperProvider;
  private final Provider<UserEntityMapper> uMapperProvider;

  public TopicActivityEntityMapper_Factory(
      MembersInjector<TopicActivityEntityMapper> topicActivityEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    // The null checks run only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException on the first get().
    assert topicActivityEntityMapperMembersInjector != null;
    this.topicActivityEntityMapperMembersInjector = topicActivityEntityMapperMembersInjector;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public TopicActivityEntityMapper get() {
    // The arguments follow the constructor order image, jump, user, which differs from the user,
    // image, jump order of TopicEntityMapper.
    return MembersInjectors.injectMembers(
        topicActivityEntityMapperMembersInjector,
        new TopicActivityEntityMapper(iMapperProvider.get(), jMapperProvider.get(), uMapperProvider.get()));
  }

  public static Factory<TopicActivityEntityMapper> create(
      MembersInjector<TopicActivityEntityMapper> topicActivityEntityMapperMembersInjector,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider,
      Provider<UserEntityMapper> uMapperProvider) {
    return new TopicActivityEntityMapper_Factory(
        topicActivityEntityMapperMembersInjector, iMapperProvider, jMapperProvider, uMapperProvider);
  }
}
