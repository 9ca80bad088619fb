/*
 * Dagger factory for TopicEntityMapper. It stores a members injector plus providers for the user,
 * image and jump-object mappers. Each get() resolves all three, calls the constructor and runs
 * member injection on the result before returning it, so every call yields a new
 * TopicEntityMapper.
 */
package com.caltarel.meishi.data.em.topic;

import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicEntityMapper_Factory implements Factory<TopicEntityMapper> {
  private final MembersInjector<TopicEntityMapper> topicEntityMapperMembersInjector;
  private final Provider<UserEntityMapper> uMapperProvider;
  private final Provider<ImageEntityMapper> iMapperProvider;
  private final Provider<JumpObjectEntityMapper> jMapperProvider;

  public TopicEntityMapper_Factory(
      MembersInjector<TopicEntityMapper> topicEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    // These checks are active only when assertions are enabled; a null that slips through fails
    // later in get().
    assert topicEntityMapperMembersInjector != null;
    this.topicEntityMapperMembersInjector = topicEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert iMapperProvider != null;
    this.iMapperProvider = iMapperProvider;
    assert jMapperProvider != null;
    this.jMapperProvider = jMapperProvider;
  }

  @Override
  public TopicEntityMapper get() {
    // Providers are resolved in the order user, image, jump, matching the parameter order of the
    // TopicEntityMapper constructor.
    return MembersInjectors.injectMembers(
        topicEntityMapperMembersInjector,
        new TopicEntityMapper(uMapperProvider.get(), iMapperProvider.get(), jMapperProvider.get()));
  }

  /**
   * Static creation point taking the same four arguments as the constructor; it does no work
   * beyond construction.
   */
  public static Factory<TopicEntityMapper> create(
      MembersInjector<TopicEntityMapper> topicEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<ImageEntityMapper> iMapperProvider,
      Provider<JumpObjectEntityMapper> jMapperProvider) {
    return new TopicEntityMapper_Factory(
        topicEntityMapperMembersInjector, uMapperProvider, iMapperProvider, jMapperProvider);
  }
}
