/*
 * Builds TalentArticleCommentListEntityMapper objects. The stored provider supplies the
 * single-comment mapper, the constructor receives it, and the stored members injector is applied
 * before the mapper is returned.
 */
package com.caltarel.meishi.data.em.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleCommentListEntityMapper_Factory implements Factory<TalentArticleCommentListEntityMapper> {
  private final MembersInjector<TalentArticleCommentListEntityMapper> talentArticleCommentListEntityMapperMembersInjector;

  private final Provider<TalentArticleCommentEntityMapper> listItemMapperProvider;

  public TalentArticleCommentListEntityMapper_Factory(
      MembersInjector<TalentArticleCommentListEntityMapper> talentArticleCommentListEntityMapperMembersInjector,
      Provider<TalentArticleCommentEntityMapper> listItemMapperProvider) {
    // These asserts only reject null when JVM assertions are enabled; in normal runs both
    // references are stored unchecked.
    assert talentArticleCommentListEntityMapperMembersInjector != null;
    this.talentArticleCommentListEntityMapperMembersInjector = talentArticleCommentListEntityMapperMembersInjector;
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public TalentArticleCommentListEntityMapper get() {
    // The provider is asked on every get(), so each list mapper receives whatever comment mapper
    // the provider returns at that moment. TalentArticleCommentEntityMapper carries no @Singleton,
    // so unless its binding scopes it, each call may receive a new one.
    return MembersInjectors.injectMembers(
        talentArticleCommentListEntityMapperMembersInjector,
        new TalentArticleCommentListEntityMapper(listItemMapperProvider.get()));
  }

  public static Factory<TalentArticleCommentListEntityMapper> create(
      MembersInjector<TalentArticleCommentListEntityMapper> talentArticleCommentListEntityMapperMembersInjector,
      Provider<TalentArticleCommentEntityMapper> listItemMapperProvider) {
    return new TalentArticleCommentListEntityMapper_Factory(
        talentArticleCommentListEntityMapperMembersInjector, listItemMapperProvider);
  }
}
