/*
 * Dagger factory that builds TalentArticleInfoEntityMapper. It keeps one provider for each
 * constructor argument plus a members injector. On each get() it pulls a value from every
 * provider, calls the constructor, and runs the members injector on the result before returning
 * it. The static create method only forwards its arguments to the constructor.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.user.PraiseUserEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleInfoEntityMapper_Factory implements Factory<TalentArticleInfoEntityMapper> {
  private final MembersInjector<TalentArticleInfoEntityMapper> talentArticleInfoEntityMapperMembersInjector;
  private final Provider<UserEntityMapper> uMapperProvider;
  private final Provider<PraiseUserEntityMapper> pMapperProvider;
  private final Provider<ShareEntityMapper> sMapperProvider;

  public TalentArticleInfoEntityMapper_Factory(
      MembersInjector<TalentArticleInfoEntityMapper> talentArticleInfoEntityMapperMembersInjector, Provider<UserEntityMapper> uMapperProvider, Provider<PraiseUserEntityMapper> pMapperProvider, Provider<ShareEntityMapper> sMapperProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get().
    assert talentArticleInfoEntityMapperMembersInjector != null;
    this.talentArticleInfoEntityMapperMembersInjector = talentArticleInfoEntityMapperMembersInjector;
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;
    assert pMapperProvider != null;
    this.pMapperProvider = pMapperProvider;
    assert sMapperProvider != null;
    this.sMapperProvider = sMapperProvider;
  }

  /**
   * The factory caches no instance, so each call returns a new mapper built from freshly requested
   * dependencies.
   */
  @Override
  public TalentArticleInfoEntityMapper get() {
    return MembersInjectors.injectMembers(talentArticleInfoEntityMapperMembersInjector, new TalentArticleInfoEntityMapper(uMapperProvider.get(), pMapperProvider.get(), sMapperProvider.get()));
  }

  public static Factory<TalentArticleInfoEntityMapper> create(MembersInjector<TalentArticleInfoEntityMapper> talentArticleInfoEntityMapperMembersInjector, Provider<UserEntityMapper> uMapperProvider, Provider<PraiseUserEntityMapper> pMapperProvider, Provider<ShareEntityMapper> sMapperProvider) {  
    return new TalentArticleInfoEntityMapper_Factory(talentArticleInfoEntityMapperMembersInjector, uMapperProvider, pMapperProvider, sMapperProvider);
  }
}
