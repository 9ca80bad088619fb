/*
 * Creates the use case that loads a talent article's comment list, mapping a
 * TalentArticleCommentListable to a TalentArticleCommentListModel. It stores the TalentModule and
 * providers for the repository and both executors. Its get method resolves all three and passes
 * them to provideTalentArticleCommentsUseCase. That method builds a new
 * TalentArticleCommentListUseCase on every call, and create is just a static wrapper around the
 * constructor.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.ITalentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTalentArticleCommentsUseCaseFactory implements Factory<UseCase<TalentArticleCommentListable, TalentArticleCommentListModel>> {
  private final TalentModule module;
  private final Provider<ITalentRepository> repositoryProvider;
  private final Provider<ThreadExecutor> workSchedulerProvider;
  private final Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * The assert checks run only with assertions enabled. Without them, a null here is kept and
   * leads to a NullPointerException when get calls the provider.
   */
  public TalentModule_ProvideTalentArticleCommentsUseCaseFactory(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert workSchedulerProvider != null;
    this.workSchedulerProvider = workSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override 
  public UseCase<TalentArticleCommentListable, TalentArticleCommentListModel> get() {  
    // Each get call resolves the repository, then the work executor, then the post thread, in that
    // order. Each call yields a fresh use case, and a null one would be rejected with this
    // message.
    return Preconditions.checkNotNull(
        module.provideTalentArticleCommentsUseCase(repositoryProvider.get(), workSchedulerProvider.get(), postSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase<TalentArticleCommentListable, TalentArticleCommentListModel>> create(TalentModule module, Provider<ITalentRepository> repositoryProvider, Provider<ThreadExecutor> workSchedulerProvider, Provider<PostExecutionThread> postSchedulerProvider) {  
    return new TalentModule_ProvideTalentArticleCommentsUseCaseFactory(module, repositoryProvider, workSchedulerProvider, postSchedulerProvider);
  }
}
