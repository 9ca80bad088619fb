/*
 * Hands Dagger the list use case typed UseCase<DRecommendListable, DRecommendListModel>. Each get
 * takes a DRecommendListUseCase from its provider and lets
 * GeneralModule.provideDRecommendListUseCase return it under that general type; whether the same
 * object comes back is up to the module. A null result throws NullPointerException with the quoted
 * message.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.DRecommendListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<DRecommendListable, DRecommendListModel> through GeneralModule.provideDRecommendListUseCase.
 */
public final class GeneralModule_ProvideDRecommendListUseCaseFactory implements Factory<UseCase<DRecommendListable, DRecommendListModel>> {
  private final GeneralModule module;
  private final Provider<DRecommendListUseCase> dRecommendListUseCaseProvider;

  public GeneralModule_ProvideDRecommendListUseCaseFactory(GeneralModule module, Provider<DRecommendListUseCase> dRecommendListUseCaseProvider) {
    assert module != null;
    this.module = module;
    // Checked only when Java assertions are enabled.
    assert dRecommendListUseCaseProvider != null;
    this.dRecommendListUseCaseProvider = dRecommendListUseCaseProvider;
  }

  @Override
  public UseCase<DRecommendListable, DRecommendListModel> get() {
    return Preconditions.checkNotNull(
        module.provideDRecommendListUseCase(dRecommendListUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on every call.
   */
  public static Factory<UseCase<DRecommendListable, DRecommendListModel>> create(GeneralModule module, Provider<DRecommendListUseCase> dRecommendListUseCaseProvider) {
    return new GeneralModule_ProvideDRecommendListUseCaseFactory(module, dRecommendListUseCaseProvider);
  }
}
