/*
 * Dagger factory that builds a TalentArticleMapper on each get call, taking a UserMapper and a
 * RecipeMapper from its providers and then running the members injector on the result. The
 * constructor only stores its three arguments, and create is the static entry point that wraps
 * them.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleMapper_Factory implements Factory<TalentArticleMapper> {
  private final MembersInjector<TalentArticleMapper> talentArticleMapperMembersInjector;
  private final Provider<UserMapper> uMapperProvider;
  private final Provider<RecipeMapper> rMapperProvider;

  public TalentArticleMapper_Factory(
      MembersInjector<TalentArticleMapper> talentArticleMapperMembersInjector,
      Provider<UserMapper> uMapperProvider,
      Provider<RecipeMapper> rMapperProvider) {
    // These asserts check for null only when assertions are enabled at run time.
    assert talentArticleMapperMembersInjector != null;
    this.talentArticleMapperMembersInjector = talentArticleMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert rMapperProvider != null;
    this.rMapperProvider = rMapperProvider;
  }

  @Override
  public TalentArticleMapper get() {
    // A new TalentArticleMapper is made per call; the providers decide whether the nested mappers
    // are shared.
    return MembersInjectors.injectMembers(
        talentArticleMapperMembersInjector,
        new TalentArticleMapper(uMapperProvider.get(), rMapperProvider.get()));
  }

  public static Factory<TalentArticleMapper> create(
      MembersInjector<TalentArticleMapper> talentArticleMapperMembersInjector,
      Provider<UserMapper> uMapperProvider,
      Provider<RecipeMapper> rMapperProvider) {
    return new TalentArticleMapper_Factory(
        talentArticleMapperMembersInjector, uMapperProvider, rMapperProvider);
  }
}
