/*
 * Builds TalentArticleCommentListMapper instances for Dagger. Each get() obtains a comment item
 * mapper from its provider, hands it to the list mapper's constructor, then runs member injection
 * on the new object. The static create method packages the members injector and the item-mapper
 * provider into a factory.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleCommentListMapper_Factory implements Factory<TalentArticleCommentListMapper> {
  private final MembersInjector<TalentArticleCommentListMapper> talentArticleCommentListMapperMembersInjector;
  private final Provider<TalentArticleCommentMapper> listItemMapperProvider;
  
  public TalentArticleCommentListMapper_Factory(MembersInjector<TalentArticleCommentListMapper> talentArticleCommentListMapperMembersInjector, Provider<TalentArticleCommentMapper> listItemMapperProvider) {  
    // Both null checks run only when JVM assertions are enabled.
    assert talentArticleCommentListMapperMembersInjector != null;
    this.talentArticleCommentListMapperMembersInjector = talentArticleCommentListMapperMembersInjector;  
    assert listItemMapperProvider != null;
    this.listItemMapperProvider = listItemMapperProvider;
  }

  @Override
  public TalentArticleCommentListMapper get() {  
    // A new list mapper is built on every call. Whether it shares its item mapper with other
    // instances depends on the provider.
    return MembersInjectors.injectMembers(talentArticleCommentListMapperMembersInjector, new TalentArticleCommentListMapper(listItemMapperProvider.get()));
  }

  public static Factory<TalentArticleCommentListMapper> create(MembersInjector<TalentArticleCommentListMapper> talentArticleCommentListMapperMembersInjector, Provider<TalentArticleCommentMapper> listItemMapperProvider) {    return new TalentArticleCommentListMapper_Factory(talentArticleCommentListMapperMembersInjector, listItemMapperProvider);
  }
}
