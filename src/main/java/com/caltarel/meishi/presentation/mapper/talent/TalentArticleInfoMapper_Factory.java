/*
 * Supplies TalentArticleInfoMapper instances to Dagger. On each get() it takes a user mapper, a
 * praise-user mapper and a share mapper from their providers, passes them to the constructor in
 * that order, then applies member injection to the new mapper and returns it. The static create
 * method bundles the members injector and the three providers into one factory.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.user.PraiseUserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentArticleInfoMapper_Factory implements Factory<TalentArticleInfoMapper> {
  private final MembersInjector<TalentArticleInfoMapper> talentArticleInfoMapperMembersInjector;
  private final Provider<UserMapper> uMapperProvider;
  private final Provider<PraiseUserMapper> pMapperProvider;
  private final Provider<ShareMapper> sMapperProvider;
  
  public TalentArticleInfoMapper_Factory(MembersInjector<TalentArticleInfoMapper> talentArticleInfoMapperMembersInjector, Provider<UserMapper> uMapperProvider, Provider<PraiseUserMapper> pMapperProvider, Provider<ShareMapper> sMapperProvider) {  
    // These four null checks are active only when the JVM runs with assertions enabled.
    assert talentArticleInfoMapperMembersInjector != null;
    this.talentArticleInfoMapperMembersInjector = talentArticleInfoMapperMembersInjector;  
    assert uMapperProvider != null;
    this.uMapperProvider = uMapperProvider;  
    assert pMapperProvider != null;
    this.pMapperProvider = pMapperProvider;  
    assert sMapperProvider != null;
    this.sMapperProvider = sMapperProvider;
  }

  @Override
  public TalentArticleInfoMapper get() {  
    // The provider calls follow the constructor's parameter order of user, praise-user, then
    // share. Each call to get() builds a new mapper from fresh provider results.
    return MembersInjectors.injectMembers(talentArticleInfoMapperMembersInjector, new TalentArticleInfoMapper(uMapperProvider.get(), pMapperProvider.get(), sMapperProvider.get()));
  }

  public static Factory<TalentArticleInfoMapper> create(MembersInjector<TalentArticleInfoMapper> talentArticleInfoMapperMembersInjector, Provider<UserMapper> uMapperProvider, Provider<PraiseUserMapper> pMapperProvider, Provider<ShareMapper> sMapperProvider) {    return new TalentArticleInfoMapper_Factory(talentArticleInfoMapperMembersInjector, uMapperProvider, pMapperProvider, sMapperProvider);
  }
}
