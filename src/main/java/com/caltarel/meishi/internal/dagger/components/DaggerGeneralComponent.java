/*
 * Builds and holds the object graph that gives presenters to the recipe search, app update,
 * comment, talent article, dynamic list, hall of fame and recipe share screens and view holders. A
 * Builder collects two optional modules, a required ActivityModule and the parent
 * ApplicationComponent. The private constructor then runs initialize once, which wires a chain of
 * Provider objects. Repositories and schedulers are read from the parent component, use cases are
 * built from them, mappers are composed from smaller mappers, and presenters pair a use case with
 * a mapper. Each inject method passes its target to a MembersInjector that pulls fresh presenters
 * from those providers. Only the Activity provider caches its result, through DoubleCheck.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Activity;

import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.entity.general.DynamicListModel;
import com.caltarel.meishi.domain.entity.general.DynamicListable;
import com.caltarel.meishi.domain.entity.general.HallOfFameListModel;
import com.caltarel.meishi.domain.entity.general.HallOfFameable;
import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.DynamicListUseCase;
import com.caltarel.meishi.domain.interactor.general.DynamicListUseCase_Factory;
import com.caltarel.meishi.domain.interactor.general.PostDataUseCase;
import com.caltarel.meishi.domain.interactor.general.PostDataUseCase_Factory;
import com.caltarel.meishi.domain.interactor.general.UpdateInfoUseCase;
import com.caltarel.meishi.domain.interactor.general.UpdateInfoUseCase_Factory;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleEditUseCase;
import com.caltarel.meishi.domain.interactor.talent.TalentArticleEditUseCase_Factory;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.ITalentRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule_ProvideActivityFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideDeleteUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideDynamicListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideHallOfFameListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostDataUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideSearchHistoryUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideSearchUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideUpdateInfoUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.TalentModule_ProvideTalentArticleEditInfoUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.DynamicListMapper;
import com.caltarel.meishi.presentation.mapper.general.DynamicListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.DynamicMapper;
import com.caltarel.meishi.presentation.mapper.general.DynamicMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameListMapper;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameMapper;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameMapper_HallOfFameChildMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.SearchMapper;
import com.caltarel.meishi.presentation.mapper.general.SearchMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper_ButtonMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeTipsMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeTipsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.DeletePresenter;
import com.caltarel.meishi.presentation.presenter.general.DeletePresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.DynamicListPresenter;
import com.caltarel.meishi.presentation.presenter.general.DynamicListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.HallOfFameListPresenter;
import com.caltarel.meishi.presentation.presenter.general.HallOfFameListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter;
import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleEditInfoPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleEditInfoPresenter_Factory;
import com.caltarel.meishi.ui.main.UpdateAppActivity;
import com.caltarel.meishi.ui.main.UpdateAppActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.plus.DishListAdapter;
import com.caltarel.meishi.ui.recipe.plus.DishListAdapter_MembersInjector;
import com.caltarel.meishi.ui.recipe.plus.RecipeShareDialog;
import com.caltarel.meishi.ui.recipe.plus.RecipeShareDialog_MembersInjector;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity;
import com.caltarel.meishi.ui.store.DeliveryAddressSelectActivity_AddressAdapter_AddressHolder_MembersInjector;
import com.caltarel.meishi.ui.talent.DynamicListActivity;
import com.caltarel.meishi.ui.talent.DynamicListActivity_MembersInjector;
import com.caltarel.meishi.ui.talent.HallOfFameActivity;
import com.caltarel.meishi.ui.talent.HallOfFameActivity_MembersInjector;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment_PersonalCenterAdapter_MineCenterArticleViewHolder_MembersInjector;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment_PersonalCenterAdapter_MineCenterRecipeViewHolder_MembersInjector;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment_PersonalCenterAdapter_MineCenterWorksViewHolder_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements GeneralComponent with one provider or injector field per binding; every field is
 * written once in initialize and afterwards only read by activity() and the inject methods.
 */
public final class DaggerGeneralComponent implements GeneralComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() runs the ActivityModule factory and every later
   * get() on this component returns that same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Asks the parent ApplicationComponent on each get(); feeds the search, search history, delete,
   * update info, post comment, dynamic list, hall of fame and post data use cases.
   */
  private Provider<IGeneralRepository> generalRepositoryProvider;

  /**
   * Passed, together with the post-execution scheduler below, to every use case factory in this
   * component.
   */
  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Presenters see the search use case only through the UseCase interface, keyed by a SearchEditor
   * input and a list of SearchModel output.
   */
  private Provider<UseCase<SearchEditor, List<SearchModel>>> provideSearchUseCaseProvider;

  private Provider<SearchMapper> searchMapperProvider;

  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  private Provider<UseCase<HistorySearch, List<String>>> provideSearchHistoryUseCaseProvider;

  private Provider<HistorySearchPresenterImpl> historySearchPresenterImplProvider;

  private MembersInjector<RecipeSearchActivity> recipeSearchActivityMembersInjector;

  private Provider<UseCase<DeleteEditor, String>> provideDeleteUseCaseProvider;

  private Provider<DeletePresenter> deletePresenterProvider;

  private MembersInjector<DishListAdapter> dishListAdapterMembersInjector;

  /**
   * Concrete use case; the next field exposes it through the UseCase interface via GeneralModule,
   * unlike search, which GeneralModule builds directly from the repository and schedulers.
   */
  private Provider<UpdateInfoUseCase> updateInfoUseCaseProvider;

  private Provider<UseCase<UpdateEditor, List<UpdateNotifyModel>>> provideUpdateInfoUseCaseProvider;

  /**
   * Raw Provider for the mapper nested in UpdateNotifyMapper; its only consumer is the
   * UpdateNotifyMapper factory.
   */
  private Provider buttonMapperProvider;

  private Provider<UpdateNotifyMapper> updateNotifyMapperProvider;

  private Provider<UpdateInfoPresenter> updateInfoPresenterProvider;

  private MembersInjector<UpdateAppActivity> updateAppActivityMembersInjector;

  private Provider<UseCase<PostCommentEditor, Response>> providePostCommentUseCaseProvider;

  /**
   * Shared by four injectors (address holder and the works, article and recipe view holders);
   * being unscoped, each injection gets its own presenter instance.
   */
  private Provider<PostCommentPresenterImpl> postCommentPresenterImplProvider;

  private MembersInjector<DeliveryAddressSelectActivity.AddressAdapter.AddressHolder>
      addressHolderMembersInjector;

  private MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder>
      mineCenterWorksViewHolderMembersInjector;

  /**
   * Read from the parent component like the general repository, but used only by the talent
   * article edit use case.
   */
  private Provider<ITalentRepository> talentRepositoryProvider;

  private Provider<TalentArticleEditUseCase> talentArticleEditUseCaseProvider;

  private Provider<UseCase<String, ArticleUploadEditor>> provideTalentArticleEditInfoUseCaseProvider;

  private Provider<TalentArticleEditInfoPresenter> talentArticleEditInfoPresenterProvider;

  private MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder>
      mineCenterArticleViewHolderMembersInjector;

  private MembersInjector<MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder>
      mineCenterRecipeViewHolderMembersInjector;

  private Provider<DynamicListUseCase> dynamicListUseCaseProvider;

  private Provider<UseCase<DynamicListable, DynamicListModel>> provideDynamicListUseCaseProvider;

  /**
   * Shared by the talent task, recipe tips, cook step and recipe mapper factories; being unscoped,
   * building one recipe mapper creates several separate ImageMapper instances.
   */
  private Provider<ImageMapper> imageMapperProvider;

  private Provider<TalentTaskMapper> talentTaskMapperProvider;

  /**
   * Raw Provider for the mapper nested in UserMapper, combined with the medal mapper to build a
   * UserMapper.
   */
  private Provider bindingMapperProvider;

  private Provider<MedalMapper> medalMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<RecipeTipsMapper> recipeTipsMapperProvider;

  private Provider<RecipeCookStepMapper> recipeCookStepMapperProvider;

  private Provider<RecipeMaterialMapper> recipeMaterialMapperProvider;

  private Provider<ShareMapper> shareMapperProvider;

  private Provider<JumpObjectMapper> jumpObjectMapperProvider;

  /**
   * The widest mapper here: it pulls seven other mapper providers, so each get() rebuilds that
   * whole subtree.
   */
  private Provider<RecipeMapper> recipeMapperProvider;

  private Provider<TalentArticleMapper> talentArticleMapperProvider;

  private Provider<DynamicMapper> dynamicMapperProvider;

  private Provider<DynamicListMapper> dynamicListMapperProvider;

  private Provider<DynamicListPresenter> dynamicListPresenterProvider;

  private MembersInjector<DynamicListActivity> dynamicListActivityMembersInjector;

  private Provider<UseCase<HallOfFameable, HallOfFameListModel>>
      provideHallOfFameListUseCaseProvider;

  /**
   * Raw Provider for the child mapper nested in HallOfFameMapper, built from the jump object and
   * user mappers.
   */
  private Provider hallOfFameChildMapperProvider;

  private Provider<HallOfFameMapper> hallOfFameMapperProvider;

  private Provider<HallOfFameListMapper> hallOfFameListMapperProvider;

  private Provider<HallOfFameListPresenter> hallOfFameListPresenterProvider;

  private MembersInjector<HallOfFameActivity> hallOfFameActivityMembersInjector;

  private Provider<PostDataUseCase> postDataUseCaseProvider;

  private Provider<UseCase<PostEditor, Response>> providePostDataUseCaseProvider;

  private Provider<PostDataPresenter> postDataPresenterProvider;

  private MembersInjector<RecipeShareDialog> recipeShareDialogMembersInjector;

  /**
   * Private, so a component is only created through Builder.build(), which has already checked the
   * required inputs; the assert is evaluated only when JVM assertions are enabled.
   */
  private DaggerGeneralComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order: each create call receives the field values as they
   * stand at that moment, so a provider passed before its own assignment would be handed over as
   * null. For example the search presenter needs the search use case and search mapper providers,
   * so both are set first. Only factories are created here; presenters, mappers and use cases are
   * built later, when an inject method or activity() calls get().
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so the module's provide method runs at most once per
    // component, even if get() is called from several threads.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.generalRepositoryProvider =
        new Factory<IGeneralRepository>() {
          // Copies the parent component out of the builder now, so later changes to the builder do
          // not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGeneralRepository get() {
            // Asks the parent on every get(); a null result is turned into a NullPointerException
            // with this message instead of reaching a use case.
            return Preconditions.checkNotNull(
                applicationComponent.generalRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same delegation pattern as the repository provider, for the background executor.
    this.threadSchedulerProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern again, for the thread on which results are delivered.
    this.postSchedulerProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Uses the builder's GeneralModule, which build() has filled with a default instance if none
    // was set.
    this.provideSearchUseCaseProvider =
        GeneralModule_ProvideSearchUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // noOp means no fields are injected after construction; the mapper is rebuilt for each search
    // presenter.
    this.searchMapperProvider = SearchMapper_Factory.create(MembersInjectors.<SearchMapper>noOp());

    this.searchPresenterImplProvider =
        SearchPresenterImpl_Factory.create(
            MembersInjectors.<SearchPresenterImpl>noOp(),
            provideSearchUseCaseProvider,
            searchMapperProvider);

    this.provideSearchHistoryUseCaseProvider =
        GeneralModule_ProvideSearchHistoryUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Takes no mapper, since this use case already yields a plain list of strings.
    this.historySearchPresenterImplProvider =
        HistorySearchPresenterImpl_Factory.create(
            MembersInjectors.<HistorySearchPresenterImpl>noOp(), provideSearchHistoryUseCaseProvider);

    // Each injection sets both the search and the history presenter, each built fresh at that
    // moment.
    this.recipeSearchActivityMembersInjector =
        RecipeSearchActivity_MembersInjector.create(
            searchPresenterImplProvider, historySearchPresenterImplProvider);

    this.provideDeleteUseCaseProvider =
        GeneralModule_ProvideDeleteUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Delete presenter built from the delete use case alone; its only consumer is the dish list
    // adapter injector.
    this.deletePresenterProvider =
        DeletePresenter_Factory.create(
            MembersInjectors.<DeletePresenter>noOp(), provideDeleteUseCaseProvider);

    this.dishListAdapterMembersInjector =
        DishListAdapter_MembersInjector.create(deletePresenterProvider);

    // Takes the repository and both schedulers directly rather than through GeneralModule.
    this.updateInfoUseCaseProvider =
        UpdateInfoUseCase_Factory.create(
            MembersInjectors.<UpdateInfoUseCase>noOp(),
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.provideUpdateInfoUseCaseProvider =
        GeneralModule_ProvideUpdateInfoUseCaseFactory.create(
            builder.generalModule, updateInfoUseCaseProvider);

    // MembersInjectors.noOp() without a type argument, matching the raw provider field it fills.
    this.buttonMapperProvider =
        UpdateNotifyMapper_ButtonMapper_Factory.create(MembersInjectors.noOp());

    this.updateNotifyMapperProvider =
        UpdateNotifyMapper_Factory.create(
            MembersInjectors.<UpdateNotifyMapper>noOp(), buttonMapperProvider);

    // Example of the chain: one get() builds the update use case through GeneralModule and a new
    // UpdateNotifyMapper with a new button mapper, then passes both to the presenter.
    this.updateInfoPresenterProvider =
        UpdateInfoPresenter_Factory.create(
            MembersInjectors.<UpdateInfoPresenter>noOp(),
            provideUpdateInfoUseCaseProvider,
            updateNotifyMapperProvider);

    this.updateAppActivityMembersInjector =
        UpdateAppActivity_MembersInjector.create(updateInfoPresenterProvider);

    this.providePostCommentUseCaseProvider =
        GeneralModule_ProvidePostCommentUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // The same provider object is handed to the four injectors that follow.
    this.postCommentPresenterImplProvider =
        PostCommentPresenterImpl_Factory.create(
            MembersInjectors.<PostCommentPresenterImpl>noOp(), providePostCommentUseCaseProvider);

    this.addressHolderMembersInjector =
        DeliveryAddressSelectActivity_AddressAdapter_AddressHolder_MembersInjector.create(
            postCommentPresenterImplProvider);

    this.mineCenterWorksViewHolderMembersInjector =
        MineCenterFragment_PersonalCenterAdapter_MineCenterWorksViewHolder_MembersInjector.create(
            postCommentPresenterImplProvider);

    // Same delegation pattern as the general repository provider, for the talent repository.
    this.talentRepositoryProvider =
        new Factory<ITalentRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ITalentRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.talentRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.talentArticleEditUseCaseProvider =
        TalentArticleEditUseCase_Factory.create(
            MembersInjectors.<TalentArticleEditUseCase>noOp(),
            talentRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Uses the builder's TalentModule, which build() defaults when none was set.
    this.provideTalentArticleEditInfoUseCaseProvider =
        TalentModule_ProvideTalentArticleEditInfoUseCaseFactory.create(
            builder.talentModule, talentArticleEditUseCaseProvider);

    this.talentArticleEditInfoPresenterProvider =
        TalentArticleEditInfoPresenter_Factory.create(
            MembersInjectors.<TalentArticleEditInfoPresenter>noOp(),
            provideTalentArticleEditInfoUseCaseProvider);

    // The article view holder is the only target here that receives both a comment presenter and
    // an article edit presenter.
    this.mineCenterArticleViewHolderMembersInjector =
        MineCenterFragment_PersonalCenterAdapter_MineCenterArticleViewHolder_MembersInjector.create(
            postCommentPresenterImplProvider, talentArticleEditInfoPresenterProvider);

    this.mineCenterRecipeViewHolderMembersInjector =
        MineCenterFragment_PersonalCenterAdapter_MineCenterRecipeViewHolder_MembersInjector.create(
            postCommentPresenterImplProvider);

    // Built from the general repository, not the talent repository, even though its output feeds
    // talent mappers.
    this.dynamicListUseCaseProvider =
        DynamicListUseCase_Factory.create(
            MembersInjectors.<DynamicListUseCase>noOp(),
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.provideDynamicListUseCaseProvider =
        GeneralModule_ProvideDynamicListUseCaseFactory.create(
            builder.generalModule, dynamicListUseCaseProvider);

    // Leaf mapper with no dependencies; it must be assigned before the four mappers that use it.
    this.imageMapperProvider =
        ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());

    this.talentTaskMapperProvider =
        TalentTaskMapper_Factory.create(
            MembersInjectors.<TalentTaskMapper>noOp(), imageMapperProvider);

    // Leaf mapper; assigned before the user mapper that combines it with the medal mapper.
    this.bindingMapperProvider =
        UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());

    this.medalMapperProvider =
        MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());

    // User mapper is reused by the recipe, talent article and hall of fame child mappers below.
    this.userMapperProvider =
        UserMapper_Factory.create(
            MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);

    this.recipeTipsMapperProvider =
        RecipeTipsMapper_Factory.create(
            MembersInjectors.<RecipeTipsMapper>noOp(), imageMapperProvider);

    // Depends on the tips mapper, so that provider is assigned just above.
    this.recipeCookStepMapperProvider =
        RecipeCookStepMapper_Factory.create(
            MembersInjectors.<RecipeCookStepMapper>noOp(),
            recipeTipsMapperProvider,
            imageMapperProvider);

    this.recipeMaterialMapperProvider =
        RecipeMaterialMapper_Factory.create(
            MembersInjectors.<RecipeMaterialMapper>noOp());

    this.shareMapperProvider =
        ShareMapper_Factory.create(MembersInjectors.<ShareMapper>noOp());

    this.jumpObjectMapperProvider =
        JumpObjectMapper_Factory.create(MembersInjectors.<JumpObjectMapper>noOp());

    // Argument order follows RecipeMapper_Factory.create: cook step, material, tips, user, image,
    // share and jump object mappers.
    this.recipeMapperProvider =
        RecipeMapper_Factory.create(
            MembersInjectors.<RecipeMapper>noOp(),
            recipeCookStepMapperProvider,
            recipeMaterialMapperProvider,
            recipeTipsMapperProvider,
            userMapperProvider,
            imageMapperProvider,
            shareMapperProvider,
            jumpObjectMapperProvider);

    // Needs both the user mapper and the full recipe mapper tree, so it comes after both.
    this.talentArticleMapperProvider =
        TalentArticleMapper_Factory.create(
            MembersInjectors.<TalentArticleMapper>noOp(),
            userMapperProvider,
            recipeMapperProvider);

    // Combines the task and article mappers; a dynamic entry is mapped through one of these two
    // subtrees.
    this.dynamicMapperProvider =
        DynamicMapper_Factory.create(
            MembersInjectors.<DynamicMapper>noOp(),
            talentTaskMapperProvider,
            talentArticleMapperProvider);

    this.dynamicListMapperProvider =
        DynamicListMapper_Factory.create(
            MembersInjectors.<DynamicListMapper>noOp(), dynamicMapperProvider);

    // Example trace of one get(): the GeneralModule wraps a new DynamicListUseCase built from
    // repository and schedulers, and the mapper side builds DynamicListMapper, then DynamicMapper,
    // then TalentTaskMapper with ImageMapper and TalentArticleMapper with UserMapper and
    // RecipeMapper, before both reach the presenter.
    this.dynamicListPresenterProvider =
        DynamicListPresenter_Factory.create(
            MembersInjectors.<DynamicListPresenter>noOp(),
            provideDynamicListUseCaseProvider,
            dynamicListMapperProvider);

    // DynamicListActivity receives a presenter built by the chain above each time it is injected.
    this.dynamicListActivityMembersInjector =
        DynamicListActivity_MembersInjector.create(dynamicListPresenterProvider);

    // Like search, GeneralModule builds this use case directly from the repository and schedulers.
    this.provideHallOfFameListUseCaseProvider =
        GeneralModule_ProvideHallOfFameListUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Child mapper needs the jump object and user mappers, both assigned earlier.
    this.hallOfFameChildMapperProvider =
        HallOfFameMapper_HallOfFameChildMapper_Factory.create(
            MembersInjectors.noOp(),
            jumpObjectMapperProvider,
            userMapperProvider);

    this.hallOfFameMapperProvider =
        HallOfFameMapper_Factory.create(
            MembersInjectors.<HallOfFameMapper>noOp(), hallOfFameChildMapperProvider);

    this.hallOfFameListMapperProvider =
        HallOfFameListMapper_Factory.create(
            MembersInjectors.<HallOfFameListMapper>noOp(), hallOfFameMapperProvider);

    // Pairs the hall of fame use case with the list mapper, whose chain runs through
    // HallOfFameMapper down to the child mapper.
    this.hallOfFameListPresenterProvider =
        HallOfFameListPresenter_Factory.create(
            MembersInjectors.<HallOfFameListPresenter>noOp(),
            provideHallOfFameListUseCaseProvider,
            hallOfFameListMapperProvider);

    this.hallOfFameActivityMembersInjector =
        HallOfFameActivity_MembersInjector.create(hallOfFameListPresenterProvider);

    // Concrete use case, then exposed through the UseCase interface by GeneralModule in the next
    // step, as with update info and dynamic list.
    this.postDataUseCaseProvider =
        PostDataUseCase_Factory.create(
            MembersInjectors.<PostDataUseCase>noOp(),
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.providePostDataUseCaseProvider =
        GeneralModule_ProvidePostDataUseCaseFactory.create(
            builder.generalModule, postDataUseCaseProvider);

    // No mapper here: the presenter takes only the post data use case, whose result type is
    // Response.
    this.postDataPresenterProvider =
        PostDataPresenter_Factory.create(
            MembersInjectors.<PostDataPresenter>noOp(), providePostDataUseCaseProvider);

    // Last assignment; the share dialog is the only consumer of the post data presenter.
    this.recipeShareDialogMembersInjector =
        RecipeShareDialog_MembersInjector.create(postDataPresenterProvider);
  }

  /**
   * Returns the Activity cached by DoubleCheck; the first call triggers the ActivityModule provide
   * method.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Fills the activity's injected fields with new presenter instances; calling it again replaces
   * them with another fresh pair.
   */
  @Override
  public void inject(RecipeSearchActivity recipeSearchActivity) {
    recipeSearchActivityMembersInjector.injectMembers(recipeSearchActivity);
  }

  /**
   * Sets a new delete presenter on the adapter each time it is called.
   */
  @Override
  public void inject(DishListAdapter dishListAdapter) {
    dishListAdapterMembersInjector.injectMembers(dishListAdapter);
  }

  /**
   * Sets a new update info presenter, with its own mapper and use case, on the activity.
   */
  @Override
  public void inject(UpdateAppActivity updateAppActivity) {
    updateAppActivityMembersInjector.injectMembers(updateAppActivity);
  }

  /**
   * Each address holder gets its own comment presenter, since the provider is unscoped.
   */
  @Override
  public void inject(DeliveryAddressSelectActivity.AddressAdapter.AddressHolder addressHolder) {
    addressHolderMembersInjector.injectMembers(addressHolder);
  }

  /**
   * Same comment presenter provider as the address holder, but a separate instance per view
   * holder.
   */
  @Override
  public void inject(
      MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder mineCenterWorksViewHolder) {
    mineCenterWorksViewHolderMembersInjector.injectMembers(mineCenterWorksViewHolder);
  }

  /**
   * Sets both a comment presenter and an article edit presenter on the view holder.
   */
  @Override
  public void inject(
      MineCenterFragment.PersonalCenterAdapter.MineCenterArticleViewHolder mineCenterArticleViewHolder) {
    mineCenterArticleViewHolderMembersInjector.injectMembers(mineCenterArticleViewHolder);
  }

  /**
   * Only a comment presenter is set here, unlike the article view holder.
   */
  @Override
  public void inject(
      MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder mineCenterRecipeViewHolder) {
    mineCenterRecipeViewHolderMembersInjector.injectMembers(mineCenterRecipeViewHolder);
  }

  /**
   * Triggers the full dynamic list chain, including the recipe mapper tree, once per call.
   */
  @Override
  public void inject(DynamicListActivity dynamicListActivity) {
    dynamicListActivityMembersInjector.injectMembers(dynamicListActivity);
  }

  /**
   * Sets a new hall of fame presenter, built with its own use case and mapper chain.
   */
  @Override
  public void inject(HallOfFameActivity hallOfFameActivity) {
    hallOfFameActivityMembersInjector.injectMembers(hallOfFameActivity);
  }

  /**
   * Sets a new post data presenter on the dialog.
   */
  @Override
  public void inject(RecipeShareDialog recipeShareDialog) {
    recipeShareDialogMembersInjector.injectMembers(recipeShareDialog);
  }

  /**
   * Collects the component's inputs; setters may be called in any order and a second call to one
   * overwrites the first value.
   */
  public static final class Builder {
    /**
     * Optional; build() creates a no-argument GeneralModule when it is still null.
     */
    private GeneralModule generalModule;

    /**
     * Optional; build() creates a no-argument TalentModule when it is still null.
     */
    private TalentModule talentModule;

    /**
     * Required; build() throws if it was never set.
     */
    private ActivityModule activityModule;

    /**
     * Required; the anonymous provider factories copy this reference while the component is
     * constructed.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so builders are obtained only through DaggerGeneralComponent.builder().
     */
    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException right away, so a null argument never reaches the
      // missing-module checks in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    public Builder talentModule(TalentModule talentModule) {
      this.talentModule = Preconditions.checkNotNull(talentModule);
      return this;
    }

    /**
     * Validates and fills defaults, then constructs the component; each call yields a new
     * component with its own providers.
     */
    public GeneralComponent build() {
      // Checked first, so with both required inputs missing the exception names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Default is written into the builder itself, so a later build() on the same builder reuses
      // that module instance.
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (talentModule == null) {
        this.talentModule = new TalentModule();
      }
      // Unlike the modules, the parent component has no default, since every repository and
      // scheduler comes from it.
      if (applicationComponent == null) {
        throw new IllegalStateException(
                ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Components built from one builder share modules and the parent, but each has its own
      // DoubleCheck around the Activity provider.
      return new DaggerGeneralComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once, like the module setters.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
