/*
 * Supplies the UseCase<GeneralEditor, List<GeneralModel>> binding. On every get() call it asks its
 * GeneralUseCase provider for an instance and passes it to the module method. No result is cached
 * here.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.GeneralUseCase;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<GeneralEditor, List<GeneralModel>> through GeneralModule.provideGeneralInfoUseCase.
 */
public final class GeneralModule_ProvideGeneralInfoUseCaseFactory implements Factory<UseCase<GeneralEditor, List<GeneralModel>>> {
  private final GeneralModule module;
  private final Provider<GeneralUseCase> generalUseCaseProvider;

  /**
   * The null checks run only when JVM assertions are enabled. Without them, a null argument shows
   * up later as a NullPointerException inside get().
   */
  public GeneralModule_ProvideGeneralInfoUseCaseFactory(GeneralModule module, Provider<GeneralUseCase> generalUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert generalUseCaseProvider != null;
    this.generalUseCaseProvider = generalUseCaseProvider;
  }

  /**
   * A null from the module method is never returned: checkNotNull throws a NullPointerException
   * with the message below.
   */
  @Override
  public UseCase<GeneralEditor, List<GeneralModel>> get() {
    return Preconditions.checkNotNull(
        module.provideGeneralInfoUseCase(generalUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<GeneralEditor, List<GeneralModel>>> create(GeneralModule module, Provider<GeneralUseCase> generalUseCaseProvider) {
    return new GeneralModule_ProvideGeneralInfoUseCaseFactory(module, generalUseCaseProvider);
  }
}
