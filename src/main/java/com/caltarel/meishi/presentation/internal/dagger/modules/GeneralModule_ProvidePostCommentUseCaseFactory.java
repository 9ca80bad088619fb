/*
 * Supplies UseCase<PostCommentEditor, Response> through providePostCommentUseCase. Each get()
 * takes one value from each of the repository, work and post providers and passes them in that
 * order to the module method. It returns the result once it is known to be non-null, and no
 * earlier result is kept.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<PostCommentEditor, Response> through GeneralModule.providePostCommentUseCase.
 */
public final class GeneralModule_ProvidePostCommentUseCaseFactory implements Factory<UseCase<PostCommentEditor, Response>> {
  private final GeneralModule module;
  /**
   * The repository, ThreadExecutor and PostExecutionThread providers are the module method's three
   * inputs and are queried on every get().
   */
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Effective only with assertions enabled. In ordinary runs null arguments are stored and fail
   * when get() is called.
   */
  public GeneralModule_ProvidePostCommentUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * A null module result is never passed on: checkNotNull throws a NullPointerException with the
   * message below.
   */
  @Override
  public UseCase<PostCommentEditor, Response> get() {
    return Preconditions.checkNotNull(
        module.providePostCommentUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns what the constructor would build, typed as Factory.
   */
  public static Factory<UseCase<PostCommentEditor, Response>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvidePostCommentUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
