/*
 * Builds the objects that fill an UploadTaskService's injected members: an article upload
 * presenter, a recipe upload presenter and an UploadTaskManager. initialize wires Provider objects
 * once, from the bottom up. The ApplicationComponent's recipe repository and two schedulers feed
 * both upload use cases, RecipeModule republishes each one as a UseCase from editor to Response,
 * and the presenter factories wrap those. Separately, the ApplicationComponent's Context feeds
 * OldUploadTaskSupport, which feeds UploadTaskManager. No provider here is wrapped in DoubleCheck,
 * so nothing in this class memoizes, and every get() goes back to its factory or to the
 * application component.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Service;
import android.content.Context;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.ArticleUploadUseCase;
import com.caltarel.meishi.domain.interactor.recipe.ArticleUploadUseCase_Factory;
import com.caltarel.meishi.domain.interactor.recipe.RecipeUploadUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeUploadUseCase_Factory;
import com.caltarel.meishi.domain.respository.IRecipeRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideArticleUploadUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeUploadUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.ServiceModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ServiceModule_ProvideServiceFactory;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleUploadPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleUploadPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeUploadPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeUploadPresenter_Factory;
import com.caltarel.meishi.service.UploadTaskManager;
import com.caltarel.meishi.service.UploadTaskManager_Factory;
import com.caltarel.meishi.service.UploadTaskManager_OldUploadTaskSupport_Factory;
import com.caltarel.meishi.service.UploadTaskService;
import com.caltarel.meishi.service.UploadTaskService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private. Every field is
 * assigned once, during construction, and never reassigned.
 */
@SuppressWarnings("unchecked")
public final class DaggerUploadTaskServiceComponent implements UploadTaskServiceComponent {
  private Provider<Service> provideServiceProvider;
  private Provider<IRecipeRepository> recipeRepositoryProvider;
  private Provider<ThreadExecutor> threadSchedulerProvider;
  private Provider<PostExecutionThread> postSchedulerProvider;
  private Provider<ArticleUploadUseCase> articleUploadUseCaseProvider;
  private Provider<UseCase<ArticleUploadEditor, Response>> provideArticleUploadUseCaseProvider;
  private Provider<ArticleUploadPresenter> articleUploadPresenterProvider;
  private Provider<RecipeUploadUseCase> recipeUploadUseCaseProvider;
  private Provider<UseCase<RecipeUploadEditor, Response>> provideRecipeUploadUseCaseProvider;
  private Provider<RecipeUploadPresenter> recipeUploadPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<UploadTaskManager.OldUploadTaskSupport> oldUploadTaskSupportProvider;
  private Provider<UploadTaskManager> uploadTaskManagerProvider;
  private MembersInjector<UploadTaskService> uploadTaskServiceMembersInjector;

  /**
   * The assert only runs when assertions are enabled, and build() always passes its own non-null
   * builder anyway.
   */
  private DaggerUploadTaskServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each field is read as an argument by a later create() call, so it must be
   * assigned before that line. If recipeRepositoryProvider were assigned after
   * articleUploadUseCaseProvider, the use-case factory would be handed null.
   */
  private void initialize(final Builder builder) {

    // Uses the builder's serviceModule as it stands at build time; build() has already rejected a
    // missing one.
    this.provideServiceProvider =
        ServiceModule_ProvideServiceFactory.create(builder.serviceModule);

    // Adapts the ApplicationComponent's recipeRepository() method into a Provider. Each get()
    // calls that method again and throws NullPointerException with the given message if it returns
    // null.
    this.recipeRepositoryProvider =
        new Factory<IRecipeRepository>() {
          // The component reference is copied when the adapter is created, so later builder calls
          // cannot change what this component uses.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IRecipeRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.recipeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter pattern as the repository above, here for threadScheduler().
    this.threadSchedulerProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter pattern, here for postScheduler().
    this.postSchedulerProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository and both schedulers are shared with the recipe use-case factory further down.
    // noOp() means no members are injected into the use case after it is constructed.
    this.articleUploadUseCaseProvider =
        ArticleUploadUseCase_Factory.create(
            MembersInjectors.<ArticleUploadUseCase>noOp(),
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Exposes the concrete use case under the UseCase<ArticleUploadEditor, Response> type the
    // presenter needs. The module is either the caller's RecipeModule or the default one that
    // build() created.
    this.provideArticleUploadUseCaseProvider =
        RecipeModule_ProvideArticleUploadUseCaseFactory.create(
            builder.recipeModule, articleUploadUseCaseProvider);

    this.articleUploadPresenterProvider =
        ArticleUploadPresenter_Factory.create(
            MembersInjectors.<ArticleUploadPresenter>noOp(),
            provideArticleUploadUseCaseProvider);

    // Mirrors the article chain for recipe uploads and reuses the same three upstream providers.
    this.recipeUploadUseCaseProvider =
        RecipeUploadUseCase_Factory.create(
            MembersInjectors.<RecipeUploadUseCase>noOp(),
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.provideRecipeUploadUseCaseProvider =
        RecipeModule_ProvideRecipeUploadUseCaseFactory.create(
            builder.recipeModule, recipeUploadUseCaseProvider);

    this.recipeUploadPresenterProvider =
        RecipeUploadPresenter_Factory.create(
            MembersInjectors.<RecipeUploadPresenter>noOp(),
            provideRecipeUploadUseCaseProvider);

    // The ApplicationComponent's context() is adapted the same way. It is used only by the
    // upload-manager branch, which is independent of the presenter chain.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.oldUploadTaskSupportProvider =
        UploadTaskManager_OldUploadTaskSupport_Factory.create(
            MembersInjectors.<UploadTaskManager.OldUploadTaskSupport>noOp(), contextProvider);

    this.uploadTaskManagerProvider =
        UploadTaskManager_Factory.create(
            MembersInjectors.<UploadTaskManager>noOp(), oldUploadTaskSupportProvider);

    // Assigned last because it needs both presenter providers and the manager provider.
    // injectMembers calls get() on each of the three.
    this.uploadTaskServiceMembersInjector =
        UploadTaskService_MembersInjector.create(
            articleUploadPresenterProvider,
            recipeUploadPresenterProvider,
            uploadTaskManagerProvider);
  }

  @Override
  public Service service() {
    // Each call goes through ServiceModule's provide method again; nothing here caches the result.
    return provideServiceProvider.get();
  }

  @Override
  public void inject(UploadTaskService service) {
    // Sets the service's members from fresh get() calls, so injecting the same service twice
    // repeats every lookup.
    uploadTaskServiceMembersInjector.injectMembers(service);
  }

  /**
   * Collects the modules and the parent component. Setters reject null with NullPointerException,
   * and build() checks what was left unset.
   */
  public static final class Builder {
    private ServiceModule serviceModule;
    private RecipeModule recipeModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, builder().applicationComponent(app).build() without serviceModule throws
     * IllegalStateException naming ServiceModule. Omitting recipeModule is fine, because a default
     * one is created.
     */
    public UploadTaskServiceComponent build() {
      if (serviceModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (recipeModule == null) {
        this.recipeModule = new RecipeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadTaskServiceComponent(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder recipeModule(RecipeModule recipeModule) {
      this.recipeModule = Preconditions.checkNotNull(recipeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
