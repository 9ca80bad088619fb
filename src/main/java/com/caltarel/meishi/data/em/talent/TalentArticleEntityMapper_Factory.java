/*
 * Supplies TalentArticleEntityMapper instances. It keeps a members injector and providers for the
 * user and recipe mappers. Each get() takes one mapper from each provider, builds the article
 * mapper and runs the injector on it.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleEntityMapper_Factory implements Factory<TalentArticleEntityMapper> {
  private final MembersInjector<TalentArticleEntityMapper> talentArticleEntityMapperMembersInjector;

  private final Provider<UserEntityMapper> uMapperProvider;

  private final Provider<RecipeEntityMapper> rMapperProvider;

  public TalentArticleEntityMapper_Factory(
      MembersInjector<TalentArticleEntityMapper> talentArticleEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<RecipeEntityMapper> rMapperProvider) {
    // The asserts only fire when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException at the first get().
    assert talentArticleEntityMapperMembersInjector != null;
    this.talentArticleEntityMapperMembersInjector = talentArticleEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert rMapperProvider != null;
    this.rMapperProvider = rMapperProvider;
  }

  /**
   * Each call runs the constructor with freshly requested dependencies, so each call returns a new
   * mapper.
   */
  @Override
  public TalentArticleEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentArticleEntityMapperMembersInjector,
        new TalentArticleEntityMapper(uMapperProvider.get(), rMapperProvider.get()));
  }

  public static Factory<TalentArticleEntityMapper> create(
      MembersInjector<TalentArticleEntityMapper> talentArticleEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider,
      Provider<RecipeEntityMapper> rMapperProvider) {
    return new TalentArticleEntityMapper_Factory(
        talentArticleEntityMapperMembersInjector, uMapperProvider, rMapperProvider);
  }
}
