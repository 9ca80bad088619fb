/*
 * Builds a TalentRepositoryImpl on each call to get(). It asks each of eight providers for a
 * value, passes those values to the repository's constructor in a fixed order, then hands the new
 * object to a members injector before returning it. The constructor and the static create method
 * only store the injector and the providers, so no dependency is resolved until get() runs. Each
 * get() call constructs a new repository with `new`.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.talent.TalentApplyResultEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleCommentListEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleEditEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleInfoEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskApplyDetailEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskListEntityMapper;
import com.caltarel.meishi.data.store.talent.TalentDataStoreFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentRepositoryImpl_Factory implements Factory<TalentRepositoryImpl> {
  /**
   * Applied to the repository only after its constructor returns, so any member it sets is not yet
   * available while that constructor runs.
   */
  private final MembersInjector<TalentRepositoryImpl> talentRepositoryImplMembersInjector;
  /**
   * Providers are queried inside get(), not when stored. Whether two repositories share a data
   * store factory or mapper therefore depends on each provider's own scope.
   */
  private final Provider<TalentDataStoreFactory> dataStoreFactoryProvider;
  private final Provider<TalentTaskListEntityMapper> taskListMapperProvider;
  private final Provider<TalentApplyResultEntityMapper> talentApplyMapperProvider;
  private final Provider<TalentTaskApplyDetailEntityMapper> talentTaskApplyMapperProvider;
  private final Provider<TalentArticleCommentListEntityMapper> talentCommentMapperProvider;
  private final Provider<TalentArticleInfoEntityMapper> infoEntityMapperProvider;
  private final Provider<TalentTaskEntityMapper> taskEntityMapperProvider;
  private final Provider<TalentArticleEditEntityMapper> articleEditEntityMapperProvider;

  public TalentRepositoryImpl_Factory(
      MembersInjector<TalentRepositoryImpl> talentRepositoryImplMembersInjector,
      Provider<TalentDataStoreFactory> dataStoreFactoryProvider,
      Provider<TalentTaskListEntityMapper> taskListMapperProvider,
      Provider<TalentApplyResultEntityMapper> talentApplyMapperProvider,
      Provider<TalentTaskApplyDetailEntityMapper> talentTaskApplyMapperProvider,
      Provider<TalentArticleCommentListEntityMapper> talentCommentMapperProvider,
      Provider<TalentArticleInfoEntityMapper> infoEntityMapperProvider,
      Provider<TalentTaskEntityMapper> taskEntityMapperProvider,
      Provider<TalentArticleEditEntityMapper> articleEditEntityMapperProvider) {
    // These asserts only run when the JVM has assertions enabled with -ea. Otherwise a null
    // argument is stored as is, and the NullPointerException surfaces later when get() calls it.
    assert talentRepositoryImplMembersInjector != null;
    this.talentRepositoryImplMembersInjector = talentRepositoryImplMembersInjector;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert taskListMapperProvider != null;
    this.taskListMapperProvider = taskListMapperProvider;
    assert talentApplyMapperProvider != null;
    this.talentApplyMapperProvider = talentApplyMapperProvider;
    assert talentTaskApplyMapperProvider != null;
    this.talentTaskApplyMapperProvider = talentTaskApplyMapperProvider;
    assert talentCommentMapperProvider != null;
    this.talentCommentMapperProvider = talentCommentMapperProvider;
    assert infoEntityMapperProvider != null;
    this.infoEntityMapperProvider = infoEntityMapperProvider;
    assert taskEntityMapperProvider != null;
    this.taskEntityMapperProvider = taskEntityMapperProvider;
    assert articleEditEntityMapperProvider != null;
    this.articleEditEntityMapperProvider = articleEditEntityMapperProvider;
  }

  @Override
  public TalentRepositoryImpl get() {
    // Providers are called left to right in constructor-argument order, so any side effects of
    // their get() calls happen in that sequence. MembersInjectors.injectMembers injects into the
    // freshly built repository and returns that same instance as the result.
    return MembersInjectors.injectMembers(
        talentRepositoryImplMembersInjector,
        new TalentRepositoryImpl(
            dataStoreFactoryProvider.get(),
            taskListMapperProvider.get(),
            talentApplyMapperProvider.get(),
            talentTaskApplyMapperProvider.get(),
            talentCommentMapperProvider.get(),
            infoEntityMapperProvider.get(),
            taskEntityMapperProvider.get(),
            articleEditEntityMapperProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It stores the arguments unchanged and
   * exposes the result only through the Factory interface.
   */
  public static Factory<TalentRepositoryImpl> create(
      MembersInjector<TalentRepositoryImpl> talentRepositoryImplMembersInjector,
      Provider<TalentDataStoreFactory> dataStoreFactoryProvider,
      Provider<TalentTaskListEntityMapper> taskListMapperProvider,
      Provider<TalentApplyResultEntityMapper> talentApplyMapperProvider,
      Provider<TalentTaskApplyDetailEntityMapper> talentTaskApplyMapperProvider,
      Provider<TalentArticleCommentListEntityMapper> talentCommentMapperProvider,
      Provider<TalentArticleInfoEntityMapper> infoEntityMapperProvider,
      Provider<TalentTaskEntityMapper> taskEntityMapperProvider,
      Provider<TalentArticleEditEntityMapper> articleEditEntityMapperProvider) {
    return new TalentRepositoryImpl_Factory(
        talentRepositoryImplMembersInjector,
        dataStoreFactoryProvider,
        taskListMapperProvider,
        talentApplyMapperProvider,
        talentTaskApplyMapperProvider,
        talentCommentMapperProvider,
        infoEntityMapperProvider,
        taskEntityMapperProvider,
        articleEditEntityMapperProvider);
  }
}
