/*
 * Supplies a UseCase from TaskEditor to a List of TalentTaskModel. Unlike the factories beside it
 * that take a repository and two executors, this one holds a single provider of
 * TalentTaskListUseCase. Each get() obtains an instance from that provider and passes it to
 * TalentModule.provideTaskListUseCase, returning that method's non-null result.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TalentModule_ProvideTaskListUseCaseFactory implements Factory<UseCase<TaskEditor, List<TalentTaskModel>>> {
  private final TalentModule module;

  private final Provider<TalentTaskListUseCase> useCaseProvider;

  public TalentModule_ProvideTaskListUseCaseFactory(TalentModule module, Provider<TalentTaskListUseCase> useCaseProvider) {  
    // These asserts are active only with assertions enabled; otherwise a null module or
    // useCaseProvider fails later, at get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * A null from the module method ends in a NullPointerException rather than a null return.
   */
  @Override
  public UseCase<TaskEditor, List<TalentTaskModel>> get() {  
    return Preconditions.checkNotNull(
        module.provideTaskListUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<TaskEditor, List<TalentTaskModel>>> create(TalentModule module, Provider<TalentTaskListUseCase> useCaseProvider) {  
    return new TalentModule_ProvideTaskListUseCaseFactory(module, useCaseProvider);
  }
};
