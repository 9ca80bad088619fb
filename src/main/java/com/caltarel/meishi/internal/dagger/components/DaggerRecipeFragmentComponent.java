/*
 * Builds the object graph that supplies presenters to ten recipe, collection and discover
 * fragments. A caller sets modules and an ApplicationComponent on Builder and calls build, and the
 * constructor then runs initialize once to link every Provider and MembersInjector field.
 * Repositories and schedulers are fetched from ApplicationComponent through small adapter
 * factories. Each use case is built from a module, a repository and two schedulers, and each
 * presenter combines a use case with a mapper chain. Each inject method passes a fragment to its
 * MembersInjector, which fills the fragment's presenter fields from these providers, so inject
 * only works on a component that build returned.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.support.v4.app.Fragment;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.domain.entity.general.SearchModel;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IRecipeRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule_ProvideFragmentFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideSearchHistoryUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideSearchUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideArticleListTopUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideArticleListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideCollectionRecipeListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideDishListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideDishPageListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideFoodMaterialListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideThreeMealsListUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.NavigationMapper;
import com.caltarel.meishi.presentation.mapper.general.NavigationMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.SearchMapper;
import com.caltarel.meishi.presentation.mapper.general.SearchMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListTopMapper;
import com.caltarel.meishi.presentation.mapper.recipe.ArticleListTopMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.CollectionRecipeListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.CollectionRecipeListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishPageListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishPageListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.FoodMaterialMapper;
import com.caltarel.meishi.presentation.mapper.recipe.FoodMaterialMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeTipsMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeTipsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.ThreeMealsListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.ThreeMealsListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.ThreeMealsMapper;
import com.caltarel.meishi.presentation.mapper.recipe.ThreeMealsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListTopsPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.ArticleListTopsPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.DishPageListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishPageListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.FoodMaterialListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.FoodMaterialListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.ThreeMealsListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.ThreeMealsListPresenter_Factory;
import com.caltarel.meishi.ui.main.fragment.DiscoverArticleListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverArticleListFragment_MembersInjector;
import com.caltarel.meishi.ui.main.fragment.DiscoverDishListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverDishListFragment_MembersInjector;
import com.caltarel.meishi.ui.main.fragment.DiscoverFoodMaterialFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverFoodMaterialFragment_MembersInjector;
import com.caltarel.meishi.ui.main.fragment.DiscoverSubjectListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverSubjectListFragment_MembersInjector;
import com.caltarel.meishi.ui.recipe.CombineRecipeFragment;
import com.caltarel.meishi.ui.recipe.CombineRecipeFragment_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity_RecipeSearchFragment_MembersInjector;
import com.caltarel.meishi.ui.recipe.ThreeMealsActivity;
import com.caltarel.meishi.ui.recipe.ThreeMealsActivity_ThreeMealsFragment_MembersInjector;
import com.caltarel.meishi.ui.user.CollectionsAllFragment;
import com.caltarel.meishi.ui.user.CollectionsAllFragment_MembersInjector;
import com.caltarel.meishi.ui.user.CollectionsDishFragment;
import com.caltarel.meishi.ui.user.CollectionsDishFragment_MembersInjector;
import com.caltarel.meishi.ui.user.CollectionsMyDishFragment;
import com.caltarel.meishi.ui.user.CollectionsMyDishFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Every field is assigned exactly once, inside initialize, and none is reassigned afterwards, so
 * the whole graph is fixed from the moment build returns.
 */
public final class DaggerRecipeFragmentComponent implements RecipeFragmentComponent {
  /**
   * One injector per fragment type that can be injected; each is used only by the inject overload
   * that takes that fragment type.
   */
  private MembersInjector<RecipeSearchActivity.RecipeSearchFragment> recipeSearchFragmentMembersInjector;

  private MembersInjector<CombineRecipeFragment> combineRecipeFragmentMembersInjector;

  private MembersInjector<CollectionsAllFragment> collectionsAllFragmentMembersInjector;

  private MembersInjector<CollectionsMyDishFragment> collectionsMyDishFragmentMembersInjector;

  private MembersInjector<CollectionsDishFragment> collectionsDishFragmentMembersInjector;

  private MembersInjector<ThreeMealsActivity.ThreeMealsFragment> threeMealsFragmentMembersInjector;

  private MembersInjector<DiscoverFoodMaterialFragment> discoverFoodMaterialFragmentMembersInjector;

  private MembersInjector<DiscoverDishListFragment> discoverDishListFragmentMembersInjector;

  private MembersInjector<DiscoverSubjectListFragment> discoverSubjectListFragmentMembersInjector;

  private MembersInjector<DiscoverArticleListFragment> discoverArticleListFragmentMembersInjector;

  /**
   * Reaches only the fragment() accessor in this class; it wraps FragmentModule, which build
   * requires to be set.
   */
  private Provider<Fragment> provideFragmentProvider;

  /**
   * These three providers adapt ApplicationComponent methods to Provider form. Every use case
   * factory below takes the scheduler pair, and the general use cases also take this repository.
   */
  private Provider<IGeneralRepository> generalRepositoryProvider;

  private Provider<ThreadExecutor> threadSchedulerProvider;

  private Provider<PostExecutionThread> postSchedulerProvider;

  /**
   * Each use case provider is typed by its request and its result, for example a HistorySearch
   * request that yields a List<String> of past searches.
   */
  private Provider<UseCase<HistorySearch, List<String>>> provideSearchHistoryUseCaseProvider;

  private Provider<HistorySearchPresenterImpl> historySearchPresenterImplProvider;

  private Provider<UseCase<SearchEditor, List<SearchModel>>> provideSearchUseCaseProvider;

  private Provider<SearchMapper> searchMapperProvider;

  private Provider<SearchPresenterImpl> searchPresenterImplProvider;

  private Provider<IRecipeRepository> recipeRepositoryProvider;

  private Provider<UseCase<CollectionRecipeListable, CollectionRecipeListModel>> provideCollectionRecipeListUseCaseProvider;

  private Provider<ImageMapper> imageMapperProvider;

  private Provider<RecipeTipsMapper> recipeTipsMapperProvider;

  private Provider<RecipeCookStepMapper> recipeCookStepMapperProvider;

  private Provider<RecipeMaterialMapper> recipeMaterialMapperProvider;

  /**
   * Declared without a type argument and fed only into userMapperProvider. The unchecked
   * suppression on initialize covers its raw use.
   */
  private Provider bindingMapperProvider;

  private Provider<MedalMapper> medalMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<ShareMapper> shareMapperProvider;

  private Provider<JumpObjectMapper> jumpObjectMapperProvider;

  private Provider<RecipeMapper> recipeMapperProvider;

  private Provider<CollectionRecipeListMapper> collectionRecipeListMapperProvider;

  private Provider<CollectionRecipeListPresenter> collectionRecipeListPresenterProvider;

  private Provider<UseCase<DishListable, DishListModel>> provideDishListUseCaseProvider;

  private Provider<DishMapper> dishMapperProvider;

  private Provider<DishListMapper> dishListMapperProvider;

  private Provider<DishListPresenter> dishListPresenterProvider;

  private Provider<UseCase<Listable, ThreeMealsListModel>> provideThreeMealsListUseCaseProvider;

  private Provider<ThreeMealsMapper> threeMealsMapperProvider;

  private Provider<ThreeMealsListMapper> threeMealsListMapperProvider;

  private Provider<ThreeMealsListPresenter> threeMealsListPresenterProvider;

  private Provider<UseCase<Object, List<FoodMaterialModel>>> provideFoodMaterialListUseCaseProvider;

  private Provider<FoodMaterialMapper> foodMaterialMapperProvider;

  private Provider<FoodMaterialListPresenter> foodMaterialListPresenterProvider;

  private Provider<UseCase<DishPageListable, DishPageListModel>> provideDishPageListUseCaseProvider;

  private Provider<DishPageListMapper> dishPageListMapperProvider;

  private Provider<DishPageListPresenter> dishPageListPresenterProvider;

  private Provider<UseCase<Object, ArticleListTopModel>> provideArticleListTopUseCaseProvider;

  private Provider<NavigationMapper> navigationMapperProvider;

  private Provider<BannerMapper> bannerMapperProvider;

  private Provider<ArticleListTopMapper> articleListTopMapperProvider;

  private Provider<ArticleListTopsPresenter> articleListTopsPresenterProvider;

  private Provider<UseCase<Listable, ArticleListModel>> provideArticleListUseCaseProvider;

  private Provider<ArticleListMapper> articleListMapperProvider;

  private Provider<ArticleListPresenter> articleListPresenterProvider;

  /**
   * Only Builder.build calls this, after it has checked or defaulted every module. The assert runs
   * only when the JVM enables assertions, so it does not replace those checks.
   */
  private DaggerRecipeFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, because the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call receives the current value of the provider
   * fields passed to it, so a provider must be assigned before any later factory that uses it. For
   * example, if historySearchPresenterImplProvider were built before
   * provideSearchHistoryUseCaseProvider, it would capture null and fail when first used. The raw
   * MembersInjector casts are why the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.fragmentModule is non-null here, because build throws before construction if it was
    // never set.
    this.provideFragmentProvider =
        FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule);

    // The field initializer reads builder.applicationComponent once, when this factory is created,
    // so setter calls made later on the same builder do not reach this component. Each get calls
    // generalRepository() again and checks the result, so a null from the component fails at the
    // point of use with a NullPointerException that carries the message below.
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

    // Works like the repository adapter. The thread executor it returns goes into every use case
    // factory in initialize as the worker scheduler argument.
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

    // Same adapter pattern for the post-execution thread, which is the second scheduler argument
    // of every use case factory.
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

    // The general use cases are built from builder.generalModule, which is either set by the
    // caller or defaulted in build. This one combines the general repository with both schedulers.
    this.provideSearchHistoryUseCaseProvider =
        GeneralModule_ProvideSearchHistoryUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // The no-op members injector means the presenter receives its dependency only through its
    // factory arguments and gets no field injection afterwards. The same no-op is passed to every
    // presenter and mapper factory in this method.
    this.historySearchPresenterImplProvider =
        HistorySearchPresenterImpl_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideSearchHistoryUseCaseProvider);

    // RecipeSearchFragment depends only on the history presenter, so this injector is ready as
    // soon as the history chain above is assigned.
    this.recipeSearchFragmentMembersInjector =
        RecipeSearchActivity_RecipeSearchFragment_MembersInjector.create(
            historySearchPresenterImplProvider);

    // Takes the same inputs as the history use case but produces search models from a SearchEditor
    // request.
    this.provideSearchUseCaseProvider =
        GeneralModule_ProvideSearchUseCaseFactory.create(
            builder.generalModule,
            generalRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // SearchMapper has no dependencies of its own, so it can be built at any point before the
    // search presenter.
    this.searchMapperProvider =
        SearchMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    // Combines the search use case with its mapper. Both must already be assigned, which is why
    // they come directly before this line.
    this.searchPresenterImplProvider =
        SearchPresenterImpl_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideSearchUseCaseProvider,
            searchMapperProvider);

    // CombineRecipeFragment is injected with the search presenter, not with any recipe list
    // presenter.
    this.combineRecipeFragmentMembersInjector =
        CombineRecipeFragment_MembersInjector.create(searchPresenterImplProvider);

    // The second repository adapter. Every recipe use case below depends on it, so it must stay
    // ahead of provideCollectionRecipeListUseCaseProvider.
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

    // Recipe use cases come from builder.recipeModule, which build defaults when the caller does
    // not set it.
    this.provideCollectionRecipeListUseCaseProvider =
        RecipeModule_ProvideCollectionRecipeListUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // This single image mapper provider is shared by the tips, cook step, recipe and banner
    // mappers.
    this.imageMapperProvider =
        ImageMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    this.recipeTipsMapperProvider =
        RecipeTipsMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), imageMapperProvider);

    // Cook steps depend on both the tips mapper and the image mapper, so both are assigned first.
    this.recipeCookStepMapperProvider =
        RecipeCookStepMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            recipeTipsMapperProvider,
            imageMapperProvider);

    this.recipeMaterialMapperProvider =
        RecipeMaterialMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    // The user mapper depends on this binding mapper and the medal mapper, so those two are built
    // ahead of it.
    this.bindingMapperProvider =
        UserMapper_BindingMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    this.medalMapperProvider =
        MedalMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    this.userMapperProvider =
        UserMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            bindingMapperProvider,
            medalMapperProvider);

    this.shareMapperProvider =
        ShareMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    this.jumpObjectMapperProvider =
        JumpObjectMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    // RecipeMapper is the widest mapper here, taking seven mapper providers. It is reused by the
    // collection list, three meals and article list mappers, so every provider it takes must be
    // assigned before this line.
    this.recipeMapperProvider =
        RecipeMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            recipeCookStepMapperProvider,
            recipeMaterialMapperProvider,
            recipeTipsMapperProvider,
            userMapperProvider,
            imageMapperProvider,
            shareMapperProvider,
            jumpObjectMapperProvider);

    // Maps collection list results by delegating each recipe to recipeMapperProvider.
    this.collectionRecipeListMapperProvider =
        CollectionRecipeListMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), recipeMapperProvider);

    // The standard presenter shape: the no-op injector, a use case provider, then the matching
    // mapper provider, in the order the factory declares them.
    this.collectionRecipeListPresenterProvider =
        CollectionRecipeListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideCollectionRecipeListUseCaseProvider,
            collectionRecipeListMapperProvider);

    // Only CollectionsAllFragment receives the collection recipe presenter.
    this.collectionsAllFragmentMembersInjector =
        CollectionsAllFragment_MembersInjector.create(collectionRecipeListPresenterProvider);

    // Starts the dish list chain: use case, then dish mapper, then list mapper, then presenter.
    this.provideDishListUseCaseProvider =
        RecipeModule_ProvideDishListUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // DishMapper reuses userMapperProvider, so dish authors are mapped the same way as recipe
    // authors.
    this.dishMapperProvider =
        DishMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), userMapperProvider);

    this.dishListMapperProvider =
        DishListMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), dishMapperProvider);

    this.dishListPresenterProvider =
        DishListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideDishListUseCaseProvider,
            dishListMapperProvider);

    // CollectionsMyDishFragment and CollectionsDishFragment both draw their presenter from
    // dishListPresenterProvider. Any change to that chain affects both fragments.
    this.collectionsMyDishFragmentMembersInjector =
        CollectionsMyDishFragment_MembersInjector.create(dishListPresenterProvider);

    this.collectionsDishFragmentMembersInjector =
        CollectionsDishFragment_MembersInjector.create(dishListPresenterProvider);

    // The three meals use case takes a generic Listable request rather than a dedicated request
    // type.
    this.provideThreeMealsListUseCaseProvider =
        RecipeModule_ProvideThreeMealsListUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Meals are mapped through recipeMapperProvider, so changes to recipe mapping also change
    // three meals output.
    this.threeMealsMapperProvider =
        ThreeMealsMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), recipeMapperProvider);

    this.threeMealsListMapperProvider =
        ThreeMealsListMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), threeMealsMapperProvider);

    this.threeMealsListPresenterProvider =
        ThreeMealsListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideThreeMealsListUseCaseProvider,
            threeMealsListMapperProvider);

    // This injector targets the fragment nested in ThreeMealsActivity, not the activity itself.
    this.threeMealsFragmentMembersInjector =
        ThreeMealsActivity_ThreeMealsFragment_MembersInjector.create(
            threeMealsListPresenterProvider);

    // The food material use case takes Object as its request type and returns a plain list of
    // models.
    this.provideFoodMaterialListUseCaseProvider =
        RecipeModule_ProvideFoodMaterialListUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Has no mapper dependencies, unlike most list mappers in this method.
    this.foodMaterialMapperProvider =
        FoodMaterialMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    this.foodMaterialListPresenterProvider =
        FoodMaterialListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideFoodMaterialListUseCaseProvider,
            foodMaterialMapperProvider);

    this.discoverFoodMaterialFragmentMembersInjector =
        DiscoverFoodMaterialFragment_MembersInjector.create(
            foodMaterialListPresenterProvider);

    // The dish page chain reuses dishMapperProvider, built earlier for the dish list chain, so the
    // two must keep that order.
    this.provideDishPageListUseCaseProvider =
        RecipeModule_ProvideDishPageListUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.dishPageListMapperProvider =
        DishPageListMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), dishMapperProvider);

    this.dishPageListPresenterProvider =
        DishPageListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideDishPageListUseCaseProvider,
            dishPageListMapperProvider);

    // DiscoverDishListFragment and DiscoverSubjectListFragment share
    // dishPageListPresenterProvider, the same way the two collections dish fragments share theirs.
    this.discoverDishListFragmentMembersInjector =
        DiscoverDishListFragment_MembersInjector.create(dishPageListPresenterProvider);

    this.discoverSubjectListFragmentMembersInjector =
        DiscoverSubjectListFragment_MembersInjector.create(dishPageListPresenterProvider);

    // The article list top chain needs navigation and banner mappers, which are built next.
    this.provideArticleListTopUseCaseProvider =
        RecipeModule_ProvideArticleListTopUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    this.navigationMapperProvider =
        NavigationMapper_Factory.create((MembersInjector) MembersInjectors.noOp());

    // The banner mapper reuses the jump object and image mappers created for the recipe chain.
    this.bannerMapperProvider =
        BannerMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            jumpObjectMapperProvider,
            imageMapperProvider);

    // Combines navigation and banner mapping into the mapper for the top of the article list.
    this.articleListTopMapperProvider =
        ArticleListTopMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            navigationMapperProvider,
            bannerMapperProvider);

    this.articleListTopsPresenterProvider =
        ArticleListTopsPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideArticleListTopUseCaseProvider,
            articleListTopMapperProvider);

    // A second article use case that takes a Listable request, separate from the top use case
    // above.
    this.provideArticleListUseCaseProvider =
        RecipeModule_ProvideArticleListUseCaseFactory.create(
            builder.recipeModule,
            recipeRepositoryProvider,
            threadSchedulerProvider,
            postSchedulerProvider);

    // Article items are mapped through recipeMapperProvider, the fourth consumer of that chain.
    this.articleListMapperProvider =
        ArticleListMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), recipeMapperProvider);

    this.articleListPresenterProvider =
        ArticleListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideArticleListUseCaseProvider,
            articleListMapperProvider);

    // The only injector here that takes two presenters. The tops presenter comes first and the
    // list presenter second, matching the order of the create parameters.
    this.discoverArticleListFragmentMembersInjector =
        DiscoverArticleListFragment_MembersInjector.create(
            articleListTopsPresenterProvider, articleListPresenterProvider);
  }

  /**
   * Returns whatever FragmentModule's provider supplies, and get is called again on every
   * invocation.
   */
  @Override
  public Fragment fragment() {
    return provideFragmentProvider.get();
  }

  /**
   * Each inject overload fills the given fragment's members through the injector assigned for that
   * type in initialize.
   */
  @Override
  public void inject(RecipeSearchActivity.RecipeSearchFragment recipeSearchFragment) {
    recipeSearchFragmentMembersInjector.injectMembers(recipeSearchFragment);
  }

  @Override
  public void inject(CombineRecipeFragment combineRecipeFragment) {
    combineRecipeFragmentMembersInjector.injectMembers(combineRecipeFragment);
  }

  @Override
  public void inject(CollectionsAllFragment collectionsAllFragment) {
    collectionsAllFragmentMembersInjector.injectMembers(collectionsAllFragment);
  }

  @Override
  public void inject(CollectionsMyDishFragment collectionsMyDishFragment) {
    collectionsMyDishFragmentMembersInjector.injectMembers(collectionsMyDishFragment);
  }

  @Override
  public void inject(CollectionsDishFragment collectionsDishFragment) {
    collectionsDishFragmentMembersInjector.injectMembers(collectionsDishFragment);
  }

  /**
   * Java picks the overload from the static type at the call site, so a fragment must be passed as
   * its exact declared class to reach the right injector.
   */
  @Override
  public void inject(ThreeMealsActivity.ThreeMealsFragment threeMealsFragment) {
    threeMealsFragmentMembersInjector.injectMembers(threeMealsFragment);
  }

  @Override
  public void inject(DiscoverFoodMaterialFragment discoverFoodMaterialFragment) {
    discoverFoodMaterialFragmentMembersInjector.injectMembers(discoverFoodMaterialFragment);
  }

  @Override
  public void inject(DiscoverDishListFragment discoverDishListFragment) {
    discoverDishListFragmentMembersInjector.injectMembers(discoverDishListFragment);
  }

  @Override
  public void inject(DiscoverSubjectListFragment discoverSubjectListFragment) {
    discoverSubjectListFragmentMembersInjector.injectMembers(discoverSubjectListFragment);
  }

  /**
   * Fills both presenters on DiscoverArticleListFragment in a single injectMembers call.
   */
  @Override
  public void inject(DiscoverArticleListFragment discoverArticleListFragment) {
    discoverArticleListFragmentMembersInjector.injectMembers(discoverArticleListFragment);
  }

  /**
   * Collects the four inputs for one component. FragmentModule and ApplicationComponent must be
   * set, while GeneralModule and RecipeModule have defaults.
   */
  public static final class Builder {
    private RecipeModule recipeModule;

    private FragmentModule fragmentModule;

    private GeneralModule generalModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerRecipeFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * The checks run in source order. A builder with only the ApplicationComponent set fails at
     * the first check with an IllegalStateException naming FragmentModule, before any defaults are
     * assigned. The defaults are stored on the builder itself, so a second build on the same
     * builder reuses the same GeneralModule and RecipeModule instances.
     */
    public RecipeFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (recipeModule == null) {
        this.recipeModule = new RecipeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecipeFragmentComponent(this);
    }

    /**
     * Passing null throws at once rather than leaving the field unset, so build never mistakes a
     * null for "not set". Calling a setter again replaces the earlier value.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * An explicit module here replaces the default RecipeModule that build would otherwise create.
     */
    public Builder recipeModule(RecipeModule recipeModule) {
      this.recipeModule = Preconditions.checkNotNull(recipeModule);
      return this;
    }

    /**
     * An explicit module here replaces the default GeneralModule that build would otherwise
     * create.
     */
    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    /**
     * The source of both repositories and both schedulers. The adapters in initialize read it when
     * the component is constructed, so only the value set before build is used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
