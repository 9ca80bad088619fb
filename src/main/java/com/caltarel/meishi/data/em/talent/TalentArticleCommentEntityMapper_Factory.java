/*
 * Supplies TalentArticleCommentEntityMapper instances for Dagger. It pairs a members injector with
 * a provider of the user mapper that the constructor needs.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleCommentEntityMapper_Factory implements Factory<TalentArticleCommentEntityMapper> {
  private final MembersInjector<TalentArticleCommentEntityMapper> talentArticleCommentEntityMapperMembersInjector;

  private final Provider<UserEntityMapper> uMapperProvider;

  public TalentArticleCommentEntityMapper_Factory(
      MembersInjector<TalentArticleCommentEntityMapper> talentArticleCommentEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider) {
    // Both asserts only run when JVM assertions are enabled; without them, null arguments are
    // stored as given.
    assert talentArticleCommentEntityMapperMembersInjector != null;
    this.talentArticleCommentEntityMapperMembersInjector = talentArticleCommentEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  /**
   * The user mapper is fetched from its provider on each call, not at construction, so the
   * provider's own scoping decides whether mappers share one UserEntityMapper. injectMembers then
   * returns the new instance after injection.
   */
  @Override
  public TalentArticleCommentEntityMapper get() {
    return MembersInjectors.injectMembers(
        talentArticleCommentEntityMapperMembersInjector,
        new TalentArticleCommentEntityMapper(uMapperProvider.get()));
  }

  public static Factory<TalentArticleCommentEntityMapper> create(
      MembersInjector<TalentArticleCommentEntityMapper> talentArticleCommentEntityMapperMembersInjector,
      Provider<UserEntityMapper> uMapperProvider) {
    return new TalentArticleCommentEntityMapper_Factory(
        talentArticleCommentEntityMapperMembersInjector, uMapperProvider);
  }
}
