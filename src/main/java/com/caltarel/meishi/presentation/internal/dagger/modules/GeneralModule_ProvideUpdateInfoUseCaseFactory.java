/*
 * Supplies the update info use case by passing an UpdateInfoUseCase to
 * GeneralModule.provideUpdateInfoUseCase. Unlike the repository-based factories, its only
 * dependency is that use case, read from a single provider on each get.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.UpdateInfoUseCase;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<UpdateEditor, List<UpdateNotifyModel>> through GeneralModule.provideUpdateInfoUseCase.
 */
public final class GeneralModule_ProvideUpdateInfoUseCaseFactory implements Factory<UseCase<UpdateEditor, List<UpdateNotifyModel>>> {
  private final GeneralModule module;
  /**
   * Source of the concrete UpdateInfoUseCase, which comes from its own binding in the graph.
   */
  private final Provider<UpdateInfoUseCase> updateInfoUseCaseProvider;

  public GeneralModule_ProvideUpdateInfoUseCaseFactory(GeneralModule module, Provider<UpdateInfoUseCase> updateInfoUseCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails with
    // NullPointerException at get.
    assert module != null;
    this.module = module;
    assert updateInfoUseCaseProvider != null;
    this.updateInfoUseCaseProvider = updateInfoUseCaseProvider;
  }

  @Override
  public UseCase<UpdateEditor, List<UpdateNotifyModel>> get() {
    // A null module result raises NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideUpdateInfoUseCase(updateInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<UpdateEditor, List<UpdateNotifyModel>>> create(GeneralModule module, Provider<UpdateInfoUseCase> updateInfoUseCaseProvider) {
    return new GeneralModule_ProvideUpdateInfoUseCaseFactory(module, updateInfoUseCaseProvider);
  }
}
