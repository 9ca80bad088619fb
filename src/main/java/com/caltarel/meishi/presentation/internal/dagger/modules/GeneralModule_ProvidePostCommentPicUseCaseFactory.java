/*
 * Provides UseCase<ImageRequest, ImageResponse> by handing the values of its repository,
 * ThreadExecutor and PostExecutionThread providers to providePostCommentPicUseCase. Every get()
 * repeats the three provider calls and the module call, then null-checks the result. Any reuse of
 * instances therefore depends on the providers and the module. This class holds only its
 * constructor arguments.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<ImageRequest, ImageResponse> through GeneralModule.providePostCommentPicUseCase.
 */
public final class GeneralModule_ProvidePostCommentPicUseCaseFactory implements Factory<UseCase<ImageRequest, ImageResponse>> {
  private final GeneralModule module;
  /**
   * First argument of each module call, requested before the two executor providers.
   */
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The asserts reject nulls only under -ea. Otherwise a null argument leads to a
   * NullPointerException in get().
   */
  public GeneralModule_ProvidePostCommentPicUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * Never yields null: checkNotNull throws a NullPointerException with the message below if the
   * module returns null.
   */
  @Override
  public UseCase<ImageRequest, ImageResponse> get() {
    return Preconditions.checkNotNull(
        module.providePostCommentPicUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<UseCase<ImageRequest, ImageResponse>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvidePostCommentPicUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
