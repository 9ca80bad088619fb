/*
 * Supplies the video ad show use case, whose output is a List<VideoAdShowModel>. It calls
 * GeneralModule.provideVideoAdShowListUseCase with a repository and two schedulers read from their
 * providers each time. Its input type VideoAdEditor is also used by the load binding, so
 * requesters must spell out the output element type to get this one.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.domain.entity.general.VideoAdShowModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<VideoAdEditor, List<VideoAdShowModel>> through GeneralModule.provideVideoAdShowListUseCase.
 */
public final class GeneralModule_ProvideVideoAdShowListUseCaseFactory implements Factory<UseCase<VideoAdEditor, List<VideoAdShowModel>>> {
  /**
   * The module instance the factory calls into on every get.
   */
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralModule_ProvideVideoAdShowListUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // These null checks exist only with assertions enabled. Otherwise a null provider throws
    // NullPointerException when get first uses it.
    assert module != null;
    this.module = module;
    assert generalRepositoryProvider != null;
    this.generalRepositoryProvider = generalRepositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public UseCase<VideoAdEditor, List<VideoAdShowModel>> get() {
    // Dependencies are read left to right, repository first, then the work scheduler and the post
    // scheduler. If the module returns null, NullPointerException is thrown with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideVideoAdShowListUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, returned as a Factory.
   */
  public static Factory<UseCase<VideoAdEditor, List<VideoAdShowModel>>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideVideoAdShowListUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
