/*
 * Builds DynamicEntityMapper instances. It stores a members injector plus providers for the task
 * and talent-article mappers. get() builds a new mapper from fresh provider values and runs
 * members injection on it before returning it. create simply forwards to the constructor.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.data.em.talent.TalentArticleEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicEntityMapper_Factory implements Factory<DynamicEntityMapper> {
  private final MembersInjector<DynamicEntityMapper> dynamicEntityMapperMembersInjector;

  /**
   * Supplies the first constructor argument; get() must keep it ahead of the article mapper.
   */
  private final Provider<TalentTaskEntityMapper> taskEntityMapperProvider;

  private final Provider<TalentArticleEntityMapper> talentArticleEntityMapperProvider;

  public DynamicEntityMapper_Factory(
      MembersInjector<DynamicEntityMapper> dynamicEntityMapperMembersInjector,
      Provider<TalentTaskEntityMapper> taskEntityMapperProvider,
      Provider<TalentArticleEntityMapper> talentArticleEntityMapperProvider) {
    // These asserts run only with assertions enabled, so without them a null provider fails only
    // once get() uses it.
    assert dynamicEntityMapperMembersInjector != null;
    this.dynamicEntityMapperMembersInjector = dynamicEntityMapperMembersInjector;
    assert taskEntityMapperProvider != null;
    this.taskEntityMapperProvider = taskEntityMapperProvider;
    assert talentArticleEntityMapperProvider != null;
    this.talentArticleEntityMapperProvider = talentArticleEntityMapperProvider;
  }

  @Override
  public DynamicEntityMapper get() {
    // Members injection is applied after construction, and the same instance is returned.
    return MembersInjectors.injectMembers(
        dynamicEntityMapperMembersInjector,
        new DynamicEntityMapper(
            taskEntityMapperProvider.get(), talentArticleEntityMapperProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the injector and the two providers without
   * other work.
   */
  public static Factory<DynamicEntityMapper> create(
      MembersInjector<DynamicEntityMapper> dynamicEntityMapperMembersInjector,
      Provider<TalentTaskEntityMapper> taskEntityMapperProvider,
      Provider<TalentArticleEntityMapper> talentArticleEntityMapperProvider) {
    return new DynamicEntityMapper_Factory(
        dynamicEntityMapperMembersInjector,
        taskEntityMapperProvider,
        talentArticleEntityMapperProvider);
  }
}
