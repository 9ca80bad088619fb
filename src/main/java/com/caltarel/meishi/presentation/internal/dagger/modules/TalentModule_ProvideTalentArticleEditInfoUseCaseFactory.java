/*
 * Exposes the article edit-info use case, which takes a String and yields an ArticleUploadEditor.
 * It does this by passing the TalentArticleEditUseCase from its single provider through
 * TalentModule.provideTalentArticleEditInfoUseCase.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTalentArticleEditInfoUseCaseFactory implements Factory<UseCase<String, ArticleUploadEditor>> {
  private final TalentModule module;
  private final Provider<TalentArticleEditUseCase> useCaseProvider;

  public TalentModule_ProvideTalentArticleEditInfoUseCaseFactory(TalentModule module, Provider<TalentArticleEditUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override 
  public UseCase<String, ArticleUploadEditor> get() {  
    // The module hands back the same instance it receives. Sharing or freshness is therefore set
    // by useCaseProvider's own binding, and the null check fires only if that provider returns
    // null.
    return Preconditions.checkNotNull(
        module.provideTalentArticleEditInfoUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<String, ArticleUploadEditor>> create(TalentModule module, Provider<TalentArticleEditUseCase> useCaseProvider) {  
    return new TalentModule_ProvideTalentArticleEditInfoUseCaseFactory(module, useCaseProvider);
  }
}
