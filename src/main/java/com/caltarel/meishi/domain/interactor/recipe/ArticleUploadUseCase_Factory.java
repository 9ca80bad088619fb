/*
 * Builds ArticleUploadUseCase instances for the dependency injector. It keeps a provider for the
 * recipe repository and for each of the two thread executors, plus a members injector. Each get()
 * resolves the three providers, runs the constructor, and then applies member injection to the
 * result. The static create() only wraps the constructor.
 */
package com.caltarel.meishi.domain.interactor.recipe;

import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final  class ArticleUploadUseCase_Factory implements Factory<ArticleUploadUseCase> {
  /**
   * Used in get() after the constructor returns, to fill in the injected members that are not
   * constructor parameters.
   */
  private final MembersInjector<ArticleUploadUseCase> articleUploadUseCaseMembersInjector;

  private final Provider<IRecipeRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> postSchedulerProvider;

  public ArticleUploadUseCase_Factory(
      MembersInjector<ArticleUploadUseCase> articleUploadUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {  
    // These checks fire only when the JVM runs with assertions enabled; without them a null is
    // accepted and surfaces as a NullPointerException in get().
    assert articleUploadUseCaseMembersInjector != null;
    this.articleUploadUseCaseMembersInjector = articleUploadUseCaseMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert postSchedulerProvider != null;
    this.postSchedulerProvider = postSchedulerProvider;
  }

  @Override
  public ArticleUploadUseCase get() {  
    // The providers are queried again on every call, so each get() returns a new
    // ArticleUploadUseCase, matching the unscoped class. The argument order must match the
    // constructor: repository, then the thread executor, then the post-execution thread.
    return MembersInjectors.injectMembers(articleUploadUseCaseMembersInjector, new ArticleUploadUseCase(
        repositoryProvider.get(), threadSchedulerProvider.get(), postSchedulerProvider.get()));
  }

  /**
   * Equivalent to the constructor, but returns the object typed as Factory.
   */
  public static Factory<ArticleUploadUseCase> create(
      MembersInjector<ArticleUploadUseCase> articleUploadUseCaseMembersInjector,
      Provider<IRecipeRepository> repositoryProvider,
      Provider<ThreadExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> postSchedulerProvider) {  
    return new ArticleUploadUseCase_Factory(
        articleUploadUseCaseMembersInjector,
        repositoryProvider,
        threadSchedulerProvider,
        postSchedulerProvider);
  }
}
