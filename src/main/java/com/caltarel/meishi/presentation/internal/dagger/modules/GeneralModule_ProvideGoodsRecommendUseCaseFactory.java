/*
 * Supplies the goods-recommend use case binding. Each get() call asks three providers for an
 * IGeneralRepository, a ThreadExecutor and a PostExecutionThread, and passes them in that order to
 * the module method. The factory holds only the module and the providers, so every call runs the
 * module method again. Any sharing of instances comes from the providers or the module, not from
 * this class.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that supplies UseCase<GoodsRecommendEditor, GoodsRecommendListModel> through GeneralModule.provideGoodsRecommendUseCase.
 */
public final class GeneralModule_ProvideGoodsRecommendUseCaseFactory implements Factory<UseCase<GoodsRecommendEditor, GoodsRecommendListModel>> {
  private final GeneralModule module;
  private final Provider<IGeneralRepository> generalRepositoryProvider;
  /**
   * Both executor providers are read on each get(), just after the repository provider, because
   * Java evaluates the call's arguments left to right.
   */
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The asserts guard against nulls only when assertions are enabled. Otherwise a null provider
   * fails at get().
   */
  public GeneralModule_ProvideGoodsRecommendUseCaseFactory(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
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
   * Throws a NullPointerException instead of returning null if the module method yields null.
   */
  @Override
  public UseCase<GoodsRecommendEditor, GoodsRecommendListModel> get() {
    return Preconditions.checkNotNull(
        module.provideGoodsRecommendUseCase(generalRepositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<GoodsRecommendEditor, GoodsRecommendListModel>> create(GeneralModule module, Provider<IGeneralRepository> generalRepositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {
    return new GeneralModule_ProvideGoodsRecommendUseCaseFactory(module, generalRepositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
