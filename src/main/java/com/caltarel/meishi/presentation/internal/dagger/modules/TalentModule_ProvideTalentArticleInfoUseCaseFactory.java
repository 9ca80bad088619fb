/*
 * Exposes the talent article info use case, which takes a TalentArticleInfoEditor and produces a
 * TalentArticleInfoModel. It holds a TalentModule and one provider of the concrete
 * TalentArticleInfoUseCase. On get, it runs that instance through provideTalentArticleInfoUseCase,
 * which returns it unchanged under the UseCase type.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTalentArticleInfoUseCaseFactory implements Factory<UseCase<TalentArticleInfoEditor, TalentArticleInfoModel>> {
  private final TalentModule module;
  private final Provider<TalentArticleInfoUseCase> useCaseProvider;

  public TalentModule_ProvideTalentArticleInfoUseCaseFactory(TalentModule module, Provider<TalentArticleInfoUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override 
  public UseCase<TalentArticleInfoEditor, TalentArticleInfoModel> get() {  
    // No new object is made here. The result is identical to useCaseProvider.get(), and a null
    // from that provider ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTalentArticleInfoUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<TalentArticleInfoEditor, TalentArticleInfoModel>> create(TalentModule module, Provider<TalentArticleInfoUseCase> useCaseProvider) {  
    return new TalentModule_ProvideTalentArticleInfoUseCaseFactory(module, useCaseProvider);
  }
}
