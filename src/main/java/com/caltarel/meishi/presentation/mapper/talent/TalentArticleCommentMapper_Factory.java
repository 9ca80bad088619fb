/*
 * Gives Dagger a way to create TalentArticleCommentMapper instances. On each get() it asks the
 * provider for a user mapper, constructs the comment mapper with it, then runs the members
 * injector on the result and returns it.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleCommentMapper_Factory implements Factory<TalentArticleCommentMapper> {
  private final MembersInjector<TalentArticleCommentMapper> talentArticleCommentMapperMembersInjector;
  private final Provider<UserMapper> uMapperProvider;
  
  public TalentArticleCommentMapper_Factory(MembersInjector<TalentArticleCommentMapper> talentArticleCommentMapperMembersInjector, Provider<UserMapper> uMapperProvider) {  
    // The checks on both constructor arguments apply only when the JVM runs with assertions
    // enabled.
    assert talentArticleCommentMapperMembersInjector != null;
    this.talentArticleCommentMapperMembersInjector = talentArticleCommentMapperMembersInjector;  
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
  }

  @Override
  public TalentArticleCommentMapper get() {  
    // The user-mapper provider is queried once per created mapper, and that one user mapper then
    // serves every user in a reply chain.
    return MembersInjectors.injectMembers(talentArticleCommentMapperMembersInjector, new TalentArticleCommentMapper(uMapperProvider.get()));
  }

  public static Factory<TalentArticleCommentMapper> create(MembersInjector<TalentArticleCommentMapper> talentArticleCommentMapperMembersInjector, Provider<UserMapper> uMapperProvider) {    return new TalentArticleCommentMapper_Factory(talentArticleCommentMapperMembersInjector, uMapperProvider);
  }
}
