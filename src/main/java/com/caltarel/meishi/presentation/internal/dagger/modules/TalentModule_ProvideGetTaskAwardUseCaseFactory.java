/*
 * Supplies the task-award use case, which maps a GeneralEditor to a TalentTaskModel. It delegates
 * to TalentModule.provideGetTaskAwardUseCase, passing in whatever GetTaskAwardUseCase instance the
 * stored provider yields. Unlike the repository-based factories, this one holds a single provider,
 * because the concrete use case is built elsewhere in the graph.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.talent.GetTaskAwardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideGetTaskAwardUseCaseFactory implements Factory<UseCase<GeneralEditor, TalentTaskModel>> {
  private final TalentModule module;
  private final Provider<GetTaskAwardUseCase> useCaseProvider;

  public TalentModule_ProvideGetTaskAwardUseCaseFactory(TalentModule module, Provider<GetTaskAwardUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override 
  public UseCase<GeneralEditor, TalentTaskModel> get() {  
    // The module returns its argument unchanged, so the object handed out here is exactly what
    // useCaseProvider.get() produced. The null check therefore fails only if that provider yields
    // null.
    return Preconditions.checkNotNull(
        module.provideGetTaskAwardUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<GeneralEditor, TalentTaskModel>> create(TalentModule module, Provider<GetTaskAwardUseCase> useCaseProvider) {  
    return new TalentModule_ProvideGetTaskAwardUseCaseFactory(module, useCaseProvider);
  }
}
