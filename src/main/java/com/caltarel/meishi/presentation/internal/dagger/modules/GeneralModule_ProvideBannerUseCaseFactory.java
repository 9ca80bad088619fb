/*
 * Hands Dagger the banner use case, from BannerEditor to BannerListModel, that
 * GeneralModule.provideBannerUseCase builds from a repository, a work executor and a
 * post-execution thread. Each get takes one value from each provider, in that order, passes them
 * to the module and turns a null result into a NullPointerException carrying the quoted message.
 * No result is kept, so whether callers share one use case depends on the module and on how this
 * factory is wrapped.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<BannerEditor, BannerListModel> through GeneralModule.provideBannerUseCase.
 */
public final class GeneralModule_ProvideBannerUseCaseFactory implements Factory<UseCase<BannerEditor, BannerListModel>> {
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  public GeneralModule_ProvideBannerUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    // Each assert rejects a null argument only while Java assertions are enabled; otherwise a null
    // provider fails as a NullPointerException the first time get calls it.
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
  public UseCase<BannerEditor, BannerListModel> get() {
    return Preconditions.checkNotNull(
        module.provideBannerUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used in place of the constructor; builds a new factory on each call and keeps no instance.
   */
  public static Factory<UseCase<BannerEditor, BannerListModel>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideBannerUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
