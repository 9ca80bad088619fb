/*
 * Produces UseCase<HallOfFameable, HallOfFameListModel> instances for the injection graph. Each
 * get() pulls a new value from the repository, work and post providers, calls
 * provideHallOfFameListUseCase with them, and null-checks the outcome. The class keeps no state
 * beyond the module and the three providers set at construction.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<HallOfFameable, HallOfFameListModel> through GeneralModule.provideHallOfFameListUseCase.
 */
public final class GeneralModule_ProvideHallOfFameListUseCaseFactory implements Factory<UseCase<HallOfFameable, HallOfFameListModel>> {
  private final GeneralModule module;
  /**
   * Queried first on each get(). The ThreadExecutor and PostExecutionThread providers below follow
   * in declaration order, which matches the module method's parameter order.
   */
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * With assertions disabled these checks do nothing, so a null module or provider is caught only
   * when get() dereferences it.
   */
  public GeneralModule_ProvideHallOfFameListUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    assert module != null;
    this.module = module;
    assert generalRepositoryProvider != null;
    this.generalRepositoryProvider = generalRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  /**
   * The module method must not return null. If it does, a NullPointerException with the fixed
   * message is thrown.
   */
  @Override
  public UseCase<HallOfFameable, HallOfFameListModel> get() {
    return Preconditions.checkNotNull(
        module.provideHallOfFameListUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<HallOfFameable, HallOfFameListModel>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideHallOfFameListUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
