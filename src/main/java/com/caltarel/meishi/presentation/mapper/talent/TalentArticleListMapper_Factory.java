/*
 * Dagger factory that builds a TalentArticleListMapper on each get call from its two providers,
 * then runs the members injector on the new instance. The static create method is how callers
 * obtain the factory; the constructor only stores its arguments.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleListMapper_Factory implements Factory<TalentArticleListMapper> {
  private final MembersInjector<TalentArticleListMapper> talentArticleListMapperMembersInjector;
  private final Provider<TalentArticleMapper> listItemMapperProvider;
  private final Provider<UserMapper> uMapperProvider;

  public TalentArticleListMapper_Factory(
      MembersInjector<TalentArticleListMapper> talentArticleListMapperMembersInjector,
      Provider<TalentArticleMapper> listItemMapperProvider,
      Provider<UserMapper> uMapperProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument is stored
    // as it is.
    assert talentArticleListMapperMembersInjector != null;
    this.talentArticleListMapperMembersInjector = talentArticleListMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public TalentArticleListMapper get() {
    // Each call asks both providers for a mapper, so whether the dependencies are shared depends
    // on their scope, not on this factory.
    return MembersInjectors.injectMembers(
        talentArticleListMapperMembersInjector,
        new TalentArticleListMapper(listItemMapperProvider.get(), uMapperProvider.get()));
  }

  public static Factory<TalentArticleListMapper> create(
      MembersInjector<TalentArticleListMapper> talentArticleListMapperMembersInjector,
      Provider<TalentArticleMapper> listItemMapperProvider,
      Provider<UserMapper> uMapperProvider) {
    return new TalentArticleListMapper_Factory(
        talentArticleListMapperMembersInjector, listItemMapperProvider, uMapperProvider);
  }
}
