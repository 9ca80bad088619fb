/*
 * Builds the dependency graph for the talent screens with Dagger and injects it into nine activity
 * types. The Builder gathers four modules and a required ApplicationComponent, and the private
 * constructor runs initialize once. initialize wires providers from the outside in: it reads
 * repositories and the two schedulers from the application component, builds use cases from those,
 * then mappers and presenters, and ends with one MembersInjector per activity. Several providers
 * are shared between chains, notably the schedulers, the talent repository, the user mapper and
 * the task mapper. Callers must configure the builder and call build before using any inject
 * method, and each inject call hands the activity to its prepared injector.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.talent.TalentApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;
import com.caltarel.meishi.domain.entity.talent.TaskApplyEditor;
import com.caltarel.meishi.domain.entity.talent.TaskEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.talent.GetTaskAwardUseCase;
import com.caltarel.meishi.domain.interactor.talent.GetTaskAwardUseCase_Factory;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleInfoUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleInfoUseCase_Factory;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskListUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentTaskListUseCase_Factory;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IRecipeRepository;
import com.caltarel.meishi.domain.respository.ITalentRepository;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeCollectNewUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideApplyUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideGetTaskAwardUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTalentArticleCommentsUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTalentArticleInfoUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTaskApplyDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTaskDeleteUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTaskEditUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTaskListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule_ProvideUserFollowUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentAddressMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentAddressMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentApplyResultMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentApplyResultMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleCommentListMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleCommentListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleCommentMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleCommentMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleInfoMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleInfoMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskApplyDetailMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskApplyDetailMapper_ArticleDetailMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskApplyDetailMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.PraiseUserMapper;
import com.caltarel.meishi.presentation.mapper.user.PraiseUserMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.talent.GetTaskAwardPresenter;
import com.caltarel.meishi.presentation.presenter.talent.GetTaskAwardPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentApplyPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentApplyPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleCommentListPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleCommentListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleInfoPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleInfoPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskApplyDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskApplyDetailPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskDeletePresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskEditPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskEditPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskListPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentTaskListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl_Factory;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.MineTalentTaskListActivity;
import com.caltarel.meishi.ui.talent.MineTalentTaskListActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.ReleaseTalentArticleCommentActivity;
import com.caltarel.meishi.ui.talent.ReleaseTalentArticleCommentActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.TalentApplyPostActivity;
import com.caltarel.meishi.ui.talent.TalentApplyPostActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.TalentApplyRequestActivity;
import com.caltarel.meishi.ui.talent.TalentApplyRequestActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.TalentArticleCommentListActivity;
import com.caltarel.meishi.ui.talent.TalentArticleCommentListActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.TalentArticleDetailActivity;
import com.caltarel.meishi.ui.talent.TalentArticleDetailActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.TalentTaskApplyActivity;
import com.caltarel.meishi.ui.talent.TalentTaskApplyActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.TalentTaskDetailActivity;
import com.caltarel.meishi.ui.talent.TalentTaskDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Instances exist only through Builder.build, since the constructor is private. Every field below
 * is assigned once in initialize and never reassigned, so the wiring is fixed for the component's
 * lifetime. The class-level suppression also silences the unchecked warnings from the raw Provider
 * fields being passed where typed providers are expected.
 */
@SuppressWarnings("ALL")
public final class DaggerTalentComponent implements TalentComponent {
  /**
   * Talent repository from the application component. It is the repository input of every talent
   * use case below, both the ones TalentModule builds directly and the three concrete use-case
   * factories.
   */
  private Provider<ITalentRepository> talentRepositoryProvider;

  /**
   * Passed, together with postSchedulerProvider, into every use-case binding in initialize,
   * whichever module or factory builds it.
   */
  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Built by TalentModule straight from the talent repository and both schedulers. The apply
   * presenter pairs it with talentApplyResultMapperProvider.
   */
  private Provider<UseCase<TalentApplyEditor, TalentApplyResultModel>>
      provideApplyUseCaseProvider;

  private Provider<TalentApplyResultMapper> talentApplyResultMapperProvider;

  /**
   * One presenter binding read by both the apply-request and apply-post injectors, so both
   * activities get presenters wired to the same use case and mapper bindings.
   */
  private Provider<TalentApplyPresenterImpl> talentApplyPresenterImplProvider;

  private MembersInjector<TalentApplyRequestActivity> talentApplyRequestActivityMembersInjector;

  private MembersInjector<TalentApplyPostActivity> talentApplyPostActivityMembersInjector;

  private Provider<UseCase<TalentArticleCommentListable, TalentArticleCommentListModel>>
      provideTalentArticleCommentsUseCaseProvider;

  /**
   * Held as a raw Provider, so its element type is not checked in this class. Its only use is as
   * an input to userMapperProvider.
   */
  private Provider bindingMapperProvider;

  private Provider<MedalMapper> medalMapperProvider;

  /**
   * User mapper built from the binding and medal mappers. It is reused by the article comment,
   * praise user, article info and dish mappers, so a change to its construction reaches all four
   * chains.
   */
  private Provider<UserMapper> userMapperProvider;

  private Provider<TalentArticleCommentMapper> talentArticleCommentMapperProvider;

  private Provider<TalentArticleCommentListMapper> talentArticleCommentListMapperProvider;

  /**
   * Comment list presenter. It is injected into the comment list activity and also, as one of five
   * presenters, into the article detail activity.
   */
  private Provider<TalentArticleCommentListPresenter> talentArticleCommentListPresenterProvider;

  private MembersInjector<TalentArticleCommentListActivity>
      talentArticleCommentListActivityMembersInjector;

  /**
   * General repository from the application component, used only by the post comment use case.
   */
  private Provider<IGeneralRepository> generalRepositoryProvider;

  private Provider<UseCase<PostCommentEditor, Response>> providePostCommentUseCaseProvider;

  /**
   * Post comment presenter, shared by the release comment injector and the article detail
   * injector.
   */
  private Provider<PostCommentPresenterImpl> postCommentPresenterImplProvider;

  private MembersInjector<ReleaseTalentArticleCommentActivity>
      releaseTalentArticleCommentActivityMembersInjector;

  /**
   * A concrete use case built from the repository and schedulers. TalentModule receives this
   * provider and exposes it as the generic UseCase type held in the next field.
   */
  private Provider<TalentArticleInfoUseCase> talentArticleInfoUseCaseProvider;

  private Provider<UseCase<TalentArticleInfoEditor, TalentArticleInfoModel>>
      provideTalentArticleInfoUseCaseProvider;

  private Provider<PraiseUserMapper> praiseUserMapperProvider;

  private Provider<ShareMapper> shareMapperProvider;

  /**
   * Combines three mappers: the user, praise user and share mappers.
   */
  private Provider<TalentArticleInfoMapper> talentArticleInfoMapperProvider;

  private Provider<TalentArticleInfoPresenter> talentArticleInfoPresenterProvider;

  /**
   * Feeds only the follow use case, and through it only the article detail activity.
   */
  private Provider<IUserRepository> userRepositoryProvider;

  private Provider<UseCase<String, Response>> provideUserFollowUseCaseProvider;

  private Provider<UserFollowPresenterImpl> userFollowPresenterImplProvider;

  /**
   * Feeds only the collect use case, whose presenter maps results with dishMapperProvider.
   */
  private Provider<IRecipeRepository> recipeRepositoryProvider;

  private Provider<UseCase<CollectEditor, DishModel>> provideRecipeCollectNewUseCaseProvider;

  private Provider<DishMapper> dishMapperProvider;

  private Provider<RecipeCollectNewPresenterImpl> recipeCollectNewPresenterImplProvider;

  /**
   * The one injector that takes five presenters: article info, user follow, post comment, comment
   * list and recipe collect.
   */
  private MembersInjector<TalentArticleDetailActivity> talentArticleDetailActivityMembersInjector;

  private Provider<UseCase<String, TalentTaskApplyDetailModel>> provideTaskApplyDetailUseCaseProvider;

  private Provider<TalentAddressMapper> talentAddressMapperProvider;

  private Provider<ImageMapper> imageMapperProvider;

  /**
   * Task mapper built on the image mapper. It is shared by the apply detail mapper and by the
   * edit, award and task list presenters.
   */
  private Provider<TalentTaskMapper> talentTaskMapperProvider;

  /**
   * Raw like bindingMapperProvider. Its only use is as the third input of
   * talentTaskApplyDetailMapperProvider.
   */
  private Provider articleDetailMapperProvider;

  private Provider<TalentTaskApplyDetailMapper> talentTaskApplyDetailMapperProvider;

  /**
   * The detail and edit presenter bindings are both injected into the task apply activity and the
   * task detail activity.
   */
  private Provider<TalentTaskApplyDetailPresenterImpl> talentTaskApplyDetailPresenterImplProvider;

  private Provider<UseCase<TaskApplyEditor, TalentTaskModel>> provideTaskEditUseCaseProvider;

  private Provider<TalentTaskEditPresenterImpl> talentTaskEditPresenterImplProvider;

  private MembersInjector<TalentTaskApplyActivity> talentTaskApplyActivityMembersInjector;

  /**
   * Concrete award use case, which TalentModule wraps into the generic binding held in the next
   * field.
   */
  private Provider<GetTaskAwardUseCase> getTaskAwardUseCaseProvider;

  private Provider<UseCase<GeneralEditor, TalentTaskModel>> provideGetTaskAwardUseCaseProvider;

  private Provider<GetTaskAwardPresenter> getTaskAwardPresenterProvider;

  private MembersInjector<TalentTaskDetailActivity> talentTaskDetailActivityMembersInjector;

  /**
   * Concrete task list use case, wrapped by TalentModule in the same way as the award and article
   * info use cases.
   */
  private Provider<TalentTaskListUseCase> talentTaskListUseCaseProvider;

  private Provider<UseCase<TaskEditor, List<TalentTaskModel>>> provideTaskListUseCaseProvider;

  private Provider<TalentTaskListPresenter> talentTaskListPresenterProvider;

  /**
   * ArticleCreateActivity receives the task list presenter, not an article presenter.
   */
  private MembersInjector<ArticleCreateActivity> articleCreateActivityMembersInjector;

  /**
   * Task delete chain. Its presenter is injected only into MineTalentTaskListActivity.
   */
  private Provider<UseCase<TaskEditor, Response>> provideTaskDeleteUseCaseProvider;

  private Provider<TalentTaskDeletePresenterImpl> talentTaskDeletePresenterImplProvider;

  private MembersInjector<MineTalentTaskListActivity> mineTalentTaskListActivityMembersInjector;

  /**
   * Called only from Builder.build with that same builder, so the argument is non-null here. The
   * assert is checked only when the JVM runs with assertions enabled.
   */
  private DaggerTalentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder. Every setter on it returns the same builder, so
   * configuration can be chained before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Order matters, because each create call receives
   * the value its argument fields hold at that moment. A provider must therefore be assigned
   * before any later factory that takes it. For example, moving userMapperProvider below
   * talentArticleCommentMapperProvider would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {

    // Adapts the application component's talentRepository() to a Provider. The component reference
    // is copied from the builder when this factory is built. The repository method is called again
    // on every get(), with no caching in this class.
    this.talentRepositoryProvider =
        new Factory<ITalentRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ITalentRepository get() {
            // A null from the application component becomes a NullPointerException with this
            // message, instead of flowing into a use case.
            return Preconditions.checkNotNull(
                applicationComponent.talentRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the repository factory. The result is passed to every use case below.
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

    // Same pattern again. Every use case receives this provider alongside threadSchedulerProvider.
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

    // TalentModule receives the repository and both scheduler providers directly. Most use cases
    // here are built this way. The article info, task award and task list bindings differ: they go
    // through a concrete use-case factory first, and the module only wraps that provider.
    this.provideApplyUseCaseProvider =
        TalentModule_ProvideApplyUseCaseFactory.create(
            builder.talentModule,
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // A mapper with no dependencies gets only a no-op members injector, so its factory just
    // constructs it.
    this.talentApplyResultMapperProvider =
        TalentApplyResultMapper_Factory.create(MembersInjectors.<TalentApplyResultMapper>noOp());

    // The presenter factory takes a no-op injector followed by the use case and mapper providers.
    // This makes presenters the meeting point of the domain and mapping chains.
    this.talentApplyPresenterImplProvider =
        TalentApplyPresenterImpl_Factory.create(
            MembersInjectors.<TalentApplyPresenterImpl>noOp(),
            provideApplyUseCaseProvider,
            talentApplyResultMapperProvider);

    // Both apply activities read the same presenter provider. No caching wrapper is applied here,
    // so whether they share an instance depends on the presenter factory.
    this.talentApplyRequestActivityMembersInjector =
        TalentApplyRequestActivity_MembersInjector.create(talentApplyPresenterImplProvider);

    this.talentApplyPostActivityMembersInjector =
        TalentApplyPostActivity_MembersInjector.create(talentApplyPresenterImplProvider);

    // Comments use case from TalentModule, built from the same three providers as the apply use
    // case.
    this.provideTalentArticleCommentsUseCaseProvider =
        TalentModule_ProvideTalentArticleCommentsUseCaseFactory.create(
            builder.talentModule, talentRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    // Built with an untyped no-op injector, which matches the raw field it is stored in.
    this.bindingMapperProvider =
        UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());

    this.medalMapperProvider =
        MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());

    // Must follow both the binding and medal mapper assignments, because it captures those two
    // fields.
    this.userMapperProvider =
        UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);

    // Each comment is mapped with the shared user mapper. The list mapper on the next step builds
    // on this per-comment mapper.
    this.talentArticleCommentMapperProvider =
        TalentArticleCommentMapper_Factory.create(MembersInjectors.<TalentArticleCommentMapper>noOp(), userMapperProvider);

    this.talentArticleCommentListMapperProvider =
        TalentArticleCommentListMapper_Factory.create(
            MembersInjectors.<TalentArticleCommentListMapper>noOp(), talentArticleCommentMapperProvider);

    // Pairs the comments use case with the list mapper. The comment list activity and the article
    // detail activity both read this presenter.
    this.talentArticleCommentListPresenterProvider =
        TalentArticleCommentListPresenter_Factory.create(
            MembersInjectors.<TalentArticleCommentListPresenter>noOp(), provideTalentArticleCommentsUseCaseProvider, talentArticleCommentListMapperProvider);

    this.talentArticleCommentListActivityMembersInjector =
        TalentArticleCommentListActivity_MembersInjector.create(talentArticleCommentListPresenterProvider);

    // Same adapter pattern as the talent repository, over generalRepository().
    this.generalRepositoryProvider =
        new Factory<IGeneralRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGeneralRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.generalRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Comes from GeneralModule rather than TalentModule, but uses the same scheduler providers as
    // the talent use cases.
    this.providePostCommentUseCaseProvider =
        GeneralModule_ProvidePostCommentUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.postCommentPresenterImplProvider =
        PostCommentPresenterImpl_Factory.create(
            MembersInjectors.<PostCommentPresenterImpl>noOp(),
            providePostCommentUseCaseProvider);

    // The release activity receives only the post comment presenter.
    this.releaseTalentArticleCommentActivityMembersInjector =
        ReleaseTalentArticleCommentActivity_MembersInjector
            .create(postCommentPresenterImplProvider);

    // Built with a no-op injector from the repository and both schedulers, the same inputs the
    // module-built use cases take directly.
    this.talentArticleInfoUseCaseProvider =
        TalentArticleInfoUseCase_Factory.create(
            MembersInjectors.<TalentArticleInfoUseCase>noOp(),
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Here TalentModule receives only the concrete use case provider, not the repository or the
    // schedulers.
    this.provideTalentArticleInfoUseCaseProvider =
        TalentModule_ProvideTalentArticleInfoUseCaseFactory.create(
            builder.talentModule, talentArticleInfoUseCaseProvider);

    // Reuses userMapperProvider, so the article info mapper reaches the user mapper twice:
    // directly, and through praise users.
    this.praiseUserMapperProvider =
        PraiseUserMapper_Factory.create(
            MembersInjectors.<PraiseUserMapper>noOp(), userMapperProvider);

    this.shareMapperProvider =
        ShareMapper_Factory.create(MembersInjectors.<ShareMapper>noOp());

    this.talentArticleInfoMapperProvider =
        TalentArticleInfoMapper_Factory.create(
            MembersInjectors.<TalentArticleInfoMapper>noOp(),
            userMapperProvider,
            praiseUserMapperProvider,
            shareMapperProvider);

    this.talentArticleInfoPresenterProvider =
        TalentArticleInfoPresenter_Factory.create(
            MembersInjectors.<TalentArticleInfoPresenter>noOp(),
            provideTalentArticleInfoUseCaseProvider,
            talentArticleInfoMapperProvider);

    // Same adapter pattern, over userRepository().
    this.userRepositoryProvider =
        new Factory<IUserRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IUserRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.userRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built by UserModule. Its input type is a plain String.
    this.provideUserFollowUseCaseProvider =
        UserModule_ProvideUserFollowUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.userFollowPresenterImplProvider =
        UserFollowPresenterImpl_Factory.create(
            MembersInjectors.<UserFollowPresenterImpl>noOp(),
            provideUserFollowUseCaseProvider);

    // Same adapter pattern, over recipeRepository().
    this.recipeRepositoryProvider =
        new Factory<IRecipeRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IRecipeRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.recipeRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built by RecipeModule. It takes a CollectEditor and produces a DishModel that the dish
    // mapper converts.
    this.provideRecipeCollectNewUseCaseProvider =
        RecipeModule_ProvideRecipeCollectNewUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // The dish mapper also depends on the shared user mapper.
    this.dishMapperProvider =
        DishMapper_Factory.create(MembersInjectors.<DishMapper>noOp(), userMapperProvider);

    this.recipeCollectNewPresenterImplProvider =
        RecipeCollectNewPresenterImpl_Factory.create(
            MembersInjectors.<RecipeCollectNewPresenterImpl>noOp(),
            provideRecipeCollectNewUseCaseProvider,
            dishMapperProvider);

    // Each argument has a distinct presenter type, so the compiler rejects a swapped argument
    // order. Three of these providers are also used by other injectors.
    this.talentArticleDetailActivityMembersInjector =
        TalentArticleDetailActivity_MembersInjector.create(
            talentArticleInfoPresenterProvider,
            userFollowPresenterImplProvider,
            postCommentPresenterImplProvider,
            talentArticleCommentListPresenterProvider,
            recipeCollectNewPresenterImplProvider);

    // Task apply detail use case from TalentModule, with a String input type.
    this.provideTaskApplyDetailUseCaseProvider =
        TalentModule_ProvideTaskApplyDetailUseCaseFactory.create(
            builder.talentModule,
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.talentAddressMapperProvider =
        TalentAddressMapper_Factory.create(MembersInjectors.<TalentAddressMapper>noOp());

    this.imageMapperProvider =
        ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());

    // Must follow imageMapperProvider, which it captures. The four consumers listed at its field
    // all rely on this one binding.
    this.talentTaskMapperProvider =
        TalentTaskMapper_Factory.create(MembersInjectors.<TalentTaskMapper>noOp(), imageMapperProvider);

    this.articleDetailMapperProvider =
        TalentTaskApplyDetailMapper_ArticleDetailMapper_Factory.create(MembersInjectors.noOp());

    // Combines the address, task and raw article detail mappers. Because the last argument is raw,
    // its type is not checked against the factory's parameter.
    this.talentTaskApplyDetailMapperProvider =
        TalentTaskApplyDetailMapper_Factory.create(
            MembersInjectors.<TalentTaskApplyDetailMapper>noOp(),
            talentAddressMapperProvider,
            talentTaskMapperProvider, articleDetailMapperProvider);

    this.talentTaskApplyDetailPresenterImplProvider =
        TalentTaskApplyDetailPresenterImpl_Factory.create(
            MembersInjectors.<TalentTaskApplyDetailPresenterImpl>noOp(),
            provideTaskApplyDetailUseCaseProvider,
            talentTaskApplyDetailMapperProvider);

    // Takes a TaskApplyEditor and produces a TalentTaskModel, which the edit presenter maps with
    // the shared task mapper.
    this.provideTaskEditUseCaseProvider =
        TalentModule_ProvideTaskEditUseCaseFactory.create(
            builder.talentModule,
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.talentTaskEditPresenterImplProvider =
        TalentTaskEditPresenterImpl_Factory.create(
            MembersInjectors.<TalentTaskEditPresenterImpl>noOp(),
            provideTaskEditUseCaseProvider,
            talentTaskMapperProvider);

    // The same detail and edit presenter providers also go to the task detail injector further
    // down.
    this.talentTaskApplyActivityMembersInjector =
        TalentTaskApplyActivity_MembersInjector.create(
            talentTaskApplyDetailPresenterImplProvider,
            talentTaskEditPresenterImplProvider);

    // Concrete award use case, built with the same three inputs as the other concrete use cases.
    this.getTaskAwardUseCaseProvider =
        GetTaskAwardUseCase_Factory.create(
            MembersInjectors.<GetTaskAwardUseCase>noOp(),
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.provideGetTaskAwardUseCaseProvider =
        TalentModule_ProvideGetTaskAwardUseCaseFactory.create(
            builder.talentModule, getTaskAwardUseCaseProvider);

    // The award presenter maps its TalentTaskModel result with the shared task mapper.
    this.getTaskAwardPresenterProvider =
        GetTaskAwardPresenter_Factory.create(
            MembersInjectors.<GetTaskAwardPresenter>noOp(),
            provideGetTaskAwardUseCaseProvider,
            talentTaskMapperProvider);

    // Gets the same two presenters as the task apply activity, plus the award presenter.
    this.talentTaskDetailActivityMembersInjector =
        TalentTaskDetailActivity_MembersInjector.create(
            talentTaskApplyDetailPresenterImplProvider,
            talentTaskEditPresenterImplProvider,
            getTaskAwardPresenterProvider);

    this.talentTaskListUseCaseProvider =
        TalentTaskListUseCase_Factory.create(
            MembersInjectors.<TalentTaskListUseCase>noOp(),
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // TalentModule wraps the concrete list use case. The resulting binding takes a TaskEditor and
    // yields a list of task models.
    this.provideTaskListUseCaseProvider =
        TalentModule_ProvideTaskListUseCaseFactory.create(
            builder.talentModule, talentTaskListUseCaseProvider);

    this.talentTaskListPresenterProvider =
        TalentTaskListPresenter_Factory.create(
            MembersInjectors.<TalentTaskListPresenter>noOp(),
            provideTaskListUseCaseProvider,
            talentTaskMapperProvider);

    // The only injector that uses the task list presenter.
    this.articleCreateActivityMembersInjector =
        ArticleCreateActivity_MembersInjector.create(talentTaskListPresenterProvider);

    // Takes a TaskEditor, like the list use case, but yields a plain Response.
    this.provideTaskDeleteUseCaseProvider =
        TalentModule_ProvideTaskDeleteUseCaseFactory.create(
            builder.talentModule,
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.talentTaskDeletePresenterImplProvider =
        TalentTaskDeletePresenterImpl_Factory.create(
            MembersInjectors.<TalentTaskDeletePresenterImpl>noOp(),
            provideTaskDeleteUseCaseProvider);

    this.mineTalentTaskListActivityMembersInjector =
        MineTalentTaskListActivity_MembersInjector.create(talentTaskDeletePresenterImplProvider);
  }

  /**
   * Each inject overload passes the activity to the injector prepared in initialize. Java picks
   * the overload at compile time from the argument's static type.
   */
  @Override
  public void inject(TalentApplyRequestActivity activity) {
    talentApplyRequestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TalentApplyPostActivity activity) {
    talentApplyPostActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TalentArticleCommentListActivity activity) {
    talentArticleCommentListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReleaseTalentArticleCommentActivity activity) {
    releaseTalentArticleCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TalentArticleDetailActivity activity) {
    // Fills all five presenter members wired at the article detail injector.
    talentArticleDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TalentTaskApplyActivity activity) {
    talentTaskApplyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TalentTaskDetailActivity activity) {
    // Fills the detail, edit and award presenters.
    talentTaskDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArticleCreateActivity activity) {
    articleCreateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineTalentTaskListActivity activity) {
    mineTalentTaskListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the modules and the application component. Every setter rejects null at once, so a
   * bad value fails where it is passed instead of later inside initialize.
   */
  public static final class Builder {
    /**
     * The four modules are optional, and build creates a default instance for any that is unset.
     */
    private TalentModule talentModule;

    private GeneralModule generalModule;

    private RecipeModule recipeModule;

    private UserModule userModule;

    /**
     * Required: every repository and scheduler provider copies this reference.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing modules are replaced by default instances. The application component has no default,
     * so without it build throws IllegalStateException naming ApplicationComponent. The defaults
     * are stored in this builder, so a second build on the same builder reuses the same module
     * objects.
     */
    public TalentComponent build() {
      if (talentModule == null) {
        this.talentModule = new TalentModule();
      }
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (recipeModule == null) {
        this.recipeModule = new RecipeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTalentComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here, so passing null cannot silently fall back
     * to the default module at build time.
     */
    public Builder talentModule(TalentModule talentModule) {
      this.talentModule = Preconditions.checkNotNull(talentModule);
      return this;
    }

    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder recipeModule(RecipeModule recipeModule) {
      this.recipeModule = Preconditions.checkNotNull(recipeModule);
      return this;
    }

    /**
     * Must be called before build, since build throws without it. The reference is captured by
     * each repository and scheduler factory during initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
