/*
 * Supplies UseCase<Object, List<PlaceModel>> for injection. get() obtains the repository, the
 * ThreadExecutor and the PostExecutionThread from their providers and calls
 * providePlaceListUseCase with them. It returns the value after confirming it is non-null. The
 * only state is the module and the three providers fixed by the constructor.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.PlaceModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<Object, List<PlaceModel>> through GeneralModule.providePlaceListUseCase.
 */
public final class GeneralModule_ProvidePlaceListUseCaseFactory implements Factory<UseCase<Object, List<PlaceModel>>> {
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  /**
   * Like the other two providers, read again on every get(). Its value goes in as the third
   * argument.
   */
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Null checks by assert apply only when assertions are enabled. Otherwise null arguments fail in
   * get().
   */
  public GeneralModule_ProvidePlaceListUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * A null from providePlaceListUseCase is turned into a NullPointerException with the message
   * below.
   */
  @Override
  public UseCase<Object, List<PlaceModel>> get() {
    return Preconditions.checkNotNull(
        module.providePlaceListUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory exactly as the constructor does.
   */
  public static Factory<UseCase<Object, List<PlaceModel>>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvidePlaceListUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
