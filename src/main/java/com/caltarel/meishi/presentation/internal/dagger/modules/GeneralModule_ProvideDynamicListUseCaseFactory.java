/*
 * Hands Dagger the list use case typed UseCase<DynamicListable, DynamicListModel>. Each get takes
 * a DynamicListUseCase from its provider and passes it to GeneralModule.provideDynamicListUseCase,
 * which returns it under that general type; a null result throws NullPointerException with the
 * quoted message.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.DynamicListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<DynamicListable, DynamicListModel> through GeneralModule.provideDynamicListUseCase.
 */
public final class GeneralModule_ProvideDynamicListUseCaseFactory implements Factory<UseCase<DynamicListable, DynamicListModel>> {
  private final GeneralModule module;
  private final Provider<DynamicListUseCase> dynamicListUseCaseProvider;

  public GeneralModule_ProvideDynamicListUseCaseFactory(GeneralModule module, Provider<DynamicListUseCase> dynamicListUseCaseProvider) {
    assert module != null;
    this.module = module;
    // Checked only while Java assertions are enabled.
    assert dynamicListUseCaseProvider != null;
    this.dynamicListUseCaseProvider = dynamicListUseCaseProvider;
  }

  @Override
  public UseCase<DynamicListable, DynamicListModel> get() {
    return Preconditions.checkNotNull(
        module.provideDynamicListUseCase(dynamicListUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<UseCase<DynamicListable, DynamicListModel>> create(GeneralModule module, Provider<DynamicListUseCase> dynamicListUseCaseProvider) {
    return new GeneralModule_ProvideDynamicListUseCaseFactory(module, dynamicListUseCaseProvider);
  }
}
