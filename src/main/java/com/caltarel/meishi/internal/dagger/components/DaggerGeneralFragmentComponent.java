/*
 * Wires the presenters, mappers and use cases that twelve fragment types need, implementing
 * GeneralFragmentComponent with Dagger providers. A Builder collects an ApplicationComponent, a
 * FragmentModule and an optional GeneralModule, and build() hands itself to the private
 * constructor. The constructor runs initialize() once. That method chains providers in dependency
 * order: the repository and two schedulers from the parent component feed GeneralModule's use-case
 * providers, which, paired with mapper providers, feed presenter providers, which feed one
 * MembersInjector per fragment type. Each inject overload then delegates to its injector, and
 * fragment() returns what the FragmentModule provides.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.support.v4.app.Fragment;

import com.caltarel.meishi.domain.entity.general.CategoryModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListModel;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.entity.general.ExpertListable;
import com.caltarel.meishi.domain.entity.general.GeneralEditor;
import com.caltarel.meishi.domain.entity.general.GeneralModel;
import com.caltarel.meishi.domain.entity.general.HomeChallengeEditor;
import com.caltarel.meishi.domain.entity.general.HomeChallengeModel;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Location;
import com.caltarel.meishi.domain.entity.general.MainMealsListModel;
import com.caltarel.meishi.domain.entity.general.MainRecommendModel;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;
import com.caltarel.meishi.domain.entity.general.VideoListModel;
import com.caltarel.meishi.domain.entity.general.VideoListable;
import com.caltarel.meishi.domain.entity.general.WeatherModel;
import com.caltarel.meishi.domain.entity.store.StoreTabModel;
import com.caltarel.meishi.domain.entity.talent.TalentArticleListModel;
import com.caltarel.meishi.domain.entity.talent.TalentTaskListModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.DRecommendListUseCase;
import com.caltarel.meishi.domain.interactor.general.DRecommendListUseCase_Factory;
import com.caltarel.meishi.domain.interactor.general.GeneralUseCase;
import com.caltarel.meishi.domain.interactor.general.GeneralUseCase_Factory;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule_ProvideFragmentFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideCategoryUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideDRecommendListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideExpertListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideGeneralInfoUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideHomeChallengeListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideLocationUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideMainMealsUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideMainRecommendUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideMainTalentTaskListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideMainTalentUserListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideMainWeatherUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideStoreTabListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideVideoListUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.AdMapper;
import com.caltarel.meishi.presentation.mapper.general.AdMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.CategoryMapper;
import com.caltarel.meishi.presentation.mapper.general.CategoryMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.DRecommendListMapper;
import com.caltarel.meishi.presentation.mapper.general.DRecommendListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.DRecommendMapper;
import com.caltarel.meishi.presentation.mapper.general.DRecommendMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.DynamicMapper;
import com.caltarel.meishi.presentation.mapper.general.DynamicMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.GeneralMapper;
import com.caltarel.meishi.presentation.mapper.general.GeneralMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.HallOfFameMapper_HallOfFameChildMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.HomeChallengeMapper;
import com.caltarel.meishi.presentation.mapper.general.HomeChallengeMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainMealsListMapper;
import com.caltarel.meishi.presentation.mapper.general.MainMealsListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_GoodsRecommendMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_HotGoodsListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_RecommendArticleListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_RecommendGoodsListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_RecommendGoodsListMapper_RecommendGoodsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_RecommendGroupMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainRecommendMapper_TopTabMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainTalentTopMapper;
import com.caltarel.meishi.presentation.mapper.general.MainTalentTopMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.MainTalentTopMapper_UserListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.StoreTabMapper;
import com.caltarel.meishi.presentation.mapper.general.StoreTabMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.VideoListMapper;
import com.caltarel.meishi.presentation.mapper.general.VideoListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.VideoMapper;
import com.caltarel.meishi.presentation.mapper.general.VideoMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.WeatherMapper;
import com.caltarel.meishi.presentation.mapper.general.WeatherMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeTipsMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeTipsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_CoverMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_DescMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_PromotionMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_ShopMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_SkuMapper_Factory;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper_TagMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.RankMapper;
import com.caltarel.meishi.presentation.mapper.talent.RankMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleListMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper_Factory;
import com.caltarel.meishi.presentation.mapper.topic.TopicActivityMapper;
import com.caltarel.meishi.presentation.mapper.topic.TopicActivityMapper_Factory;
import com.caltarel.meishi.presentation.mapper.topic.TopicMapper;
import com.caltarel.meishi.presentation.mapper.topic.TopicMapper_Factory;
import com.caltarel.meishi.presentation.mapper.topic.WorksMapper;
import com.caltarel.meishi.presentation.mapper.topic.WorksMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.CategoryPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.CategoryPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.DRecommendListPresenter;
import com.caltarel.meishi.presentation.presenter.general.DRecommendListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.ExpertListPresenter;
import com.caltarel.meishi.presentation.presenter.general.ExpertListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.GeneralInfoPresenter;
import com.caltarel.meishi.presentation.presenter.general.GeneralInfoPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.HomeChallengePresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.HomeChallengePresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.LocationPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.MainMealsPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.MainMealsPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.MainRecommendPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.MainRecommendPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTaskListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTaskListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTopPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.MainTalentTopPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.StoreTabListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.StoreTabListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.VideoListPresenter;
import com.caltarel.meishi.presentation.presenter.general.VideoListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.WeatherPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.WeatherPresenterImpl_Factory;
import com.caltarel.meishi.ui.main.DiscoverFragment;
import com.caltarel.meishi.ui.main.DiscoverFragment_MembersInjector;
import com.caltarel.meishi.ui.main.HomeChallengeFragment;
import com.caltarel.meishi.ui.main.HomeChallengeFragment_MembersInjector;
import com.caltarel.meishi.ui.main.HomeFragment;
import com.caltarel.meishi.ui.main.HomeFragment_MembersInjector;
import com.caltarel.meishi.ui.main.HomeMealsFragment;
import com.caltarel.meishi.ui.main.HomeMealsFragment_MembersInjector;
import com.caltarel.meishi.ui.main.HomeTalentFragment;
import com.caltarel.meishi.ui.main.HomeTalentFragment_MembersInjector;
import com.caltarel.meishi.ui.main.fragment.DiscoverExpertFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverExpertFragment_MembersInjector;
import com.caltarel.meishi.ui.main.fragment.DiscoverRecommendFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverRecommendFragment_MembersInjector;
import com.caltarel.meishi.ui.main.fragment.DiscoverVideoListFragment;
import com.caltarel.meishi.ui.main.fragment.DiscoverVideoListFragment_MembersInjector;
import com.caltarel.meishi.ui.recipe.CategoryFragment;
import com.caltarel.meishi.ui.recipe.CategoryFragment_MembersInjector;
import com.caltarel.meishi.ui.store.StoreFragment;
import com.caltarel.meishi.ui.store.StoreFragment_MembersInjector;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment;
import com.caltarel.meishi.ui.user.fragment.MineCenterFragment_MembersInjector;
import com.caltarel.meishi.ui.user.fragment.PersonalCenterFragment;
import com.caltarel.meishi.ui.user.fragment.PersonalCenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds only provider and injector fields. initialize() assigns each of them exactly once, and no
 * method reassigns any of them afterwards, so the graph stays fixed for the component's lifetime.
 */
public final class DaggerGeneralFragmentComponent implements GeneralFragmentComponent {

    /**
     * Supplies the executor that every repository-backed use case is built with. It forwards to
     * the parent component on each get().
     */
    private Provider<ThreadExecutor> threadSchedulerProvider;
    /**
     * Paired with threadSchedulerProvider wherever a use case is built from the repository. It too
     * forwards to the parent component on each get().
     */
    private Provider<PostExecutionThread> postSchedulerProvider;
    /**
     * There is one injector per inject overload, and each is assigned at the end of its feature's
     * chain in initialize(). The fragment's fields are set only when the matching inject method
     * runs.
     */
    private MembersInjector<StoreFragment> storeFragmentMembersInjector;
    private MembersInjector<DiscoverFragment> discoverFragmentMembersInjector;
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;
    private MembersInjector<HomeMealsFragment> homeMealsFragmentMembersInjector;
    private MembersInjector<HomeTalentFragment> homeTalentFragmentMembersInjector;
    private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;
    private MembersInjector<DiscoverVideoListFragment> discoverVideoListFragmentMembersInjector;
    private MembersInjector<DiscoverExpertFragment> discoverExpertFragmentMembersInjector;
    private MembersInjector<DiscoverRecommendFragment> discoverRecommendFragmentMembersInjector;
    private MembersInjector<PersonalCenterFragment> personalCenterFragmentMembersInjector;
    private MembersInjector<MineCenterFragment> mineCenterFragmentMembersInjector;
    private MembersInjector<HomeChallengeFragment> homeChallengeFragmentMembersInjector;
    /**
     * Read only by fragment(). It comes from the FragmentModule that build() insists on.
     */
    private Provider<Fragment> provideFragmentProvider;
    /**
     * Every use case built here, directly or through GeneralModule, draws its data from this
     * provider, which forwards to applicationComponent.generalRepository().
     */
    private Provider<IGeneralRepository> generalRepositoryProvider;
    private Provider<UseCase<Object,Location>> provideLocationUseCaseProvider;
    private Provider<LocationPresenterImpl> locationPresenterImplProvider;
    private Provider<UseCase<Object,List<StoreTabModel>>> provideStoreTabListUseCaseProvider;
    private Provider<StoreTabMapper> storeTabMapperProvider;
    private Provider<StoreTabListPresenterImpl> storeTabListPresenterImplProvider;
    /**
     * Built through its own factory and then handed to GeneralModule. Most use cases here are
     * instead built by the module from the repository and scheduler providers.
     */
    private Provider<GeneralUseCase> generalUseCaseProvider;
    private Provider<UseCase<GeneralEditor,List<GeneralModel>>> provideGeneralInfoUseCaseProvider;
    private Provider<GeneralMapper> generalMapperProvider;
    private Provider<GeneralInfoPresenter> generalInfoPresenterProvider;
    private Provider<UseCase<Object,MainRecommendModel>> provideMainRecommendUseCaseProvider;
    private Provider<JumpObjectMapper> jumpObjectMapperProvider;
    private Provider<ImageMapper> imageMapperProvider;
    private Provider<BannerMapper> bannerMapperProvider;
    /**
     * Raw Provider, like the other nested mapper providers declared below. Its value reaches
     * MainRecommendMapper_Factory without an element type visible in this class.
     */
    private Provider topTabMapperProvider;
    private Provider<RecipeTipsMapper> recipeTipsMapperProvider;
    private Provider<RecipeCookStepMapper> recipeCookStepMapperProvider;
    private Provider<RecipeMaterialMapper> recipeMaterialMapperProvider;
    private Provider bindingMapperProvider;
    private Provider<MedalMapper> medalMapperProvider;
    private Provider<UserMapper> userMapperProvider;
    private Provider<ShareMapper> shareMapperProvider;
    private Provider<RecipeMapper> recipeMapperProvider;
    private Provider<MainMealsListMapper> mainMealsListMapperProvider;
    private Provider hotGoodsListMapperProvider;
    private Provider recommendGoodsMapperProvider;
    private Provider recommendGoodsListMapperProvider;
    private Provider recommendGroupMapperProvider;
    private Provider shopMapperProvider;
    private Provider coverMapperProvider;
    private Provider tagMapperProvider;
    private Provider descMapperProvider;
    private Provider skuMapperProvider;
    private Provider promotionMapperProvider;
    private Provider<GoodsMapper> goodsMapperProvider;
    private Provider goodsRecommendMapperProvider;
    private Provider recommendArticleMapperProvider;
    private Provider recommendArticleGroupMapperProvider;
    private Provider recommendArticleListMapperProvider;
    /**
     * Has the widest fan-in on the home-screen side: ten mapper providers plus the image mapper.
     * It must therefore be assigned after all of them.
     */
    private Provider<MainRecommendMapper> mainRecommendMapperProvider;
    private Provider<MainRecommendPresenterImpl> mainRecommendPresenterImplProvider;
    private Provider<UseCase<Object,List<MainMealsListModel>>> provideMainMealsUseCaseProvider;
    private Provider<MainMealsPresenterImpl> mainMealsPresenterImplProvider;
    private Provider<UseCase<Object,WeatherModel>> provideMainWeatherUseCaseProvider;
    private Provider<WeatherMapper> weatherMapperProvider;
    private Provider<WeatherPresenterImpl> weatherPresenterImplProvider;
    private Provider<UseCase<Listable,MainTalentTopModel>> provideMainTalentUserListUseCaseProvider;
    private Provider userListMapperProvider;
    private Provider<MainTalentTopMapper> mainTalentTopMapperProvider;
    private Provider<MainTalentTopPresenterImpl> mainTalentTopPresenterImplProvider;
    private Provider<UseCase<Listable,TalentTaskListModel>> provideMainTalentTaskListUseCaseProvider;
    private Provider<TalentTaskMapper> talentTaskMapperProvider;
    private Provider<TalentTaskListMapper> talentTaskListMapperProvider;
    private Provider<MainTalentTaskListPresenterImpl> mainTalentTaskListPresenterImplProvider;
    private Provider<UseCase<Object,List<CategoryModel>>> provideCategoryUseCaseProvider;
    private Provider<CategoryMapper> categoryMapperProvider;
    private Provider<CategoryPresenterImpl> categoryPresenterImplProvider;
    private Provider<UseCase<VideoListable,VideoListModel>> provideVideoListUseCaseProvider;
    private Provider<VideoMapper> videoMapperProvider;
    private Provider<VideoListMapper> videoListMapperProvider;
    private Provider<VideoListPresenter> videoListPresenterProvider;
    private Provider<UseCase<ExpertListable,TalentArticleListModel>> provideExpertListUseCaseProvider;
    private Provider<TalentArticleMapper> talentArticleMapperProvider;
    private Provider<TalentArticleListMapper> talentArticleListMapperProvider;
    private Provider<ExpertListPresenter> expertListPresenterProvider;
    /**
     * Follows the same pattern as generalUseCaseProvider: built directly from the repository and
     * schedulers, then wrapped by a GeneralModule provide method.
     */
    private Provider<DRecommendListUseCase> dRecommendListUseCaseProvider;
    private Provider<UseCase<DRecommendListable,DRecommendListModel>> provideDRecommendListUseCaseProvider;
    private Provider<DishMapper> dishMapperProvider;
    private Provider<TopicMapper> topicMapperProvider;
    private Provider<TopicActivityMapper> topicActivityMapperProvider;
    private Provider<WorksMapper> worksMapperProvider;
    private Provider<AdMapper> adMapperProvider;
    private Provider<DRecommendMapper> dRecommendMapperProvider;
    private Provider<DRecommendListMapper> dRecommendListMapperProvider;
    /**
     * Shared by three injectors: DiscoverRecommendFragment, PersonalCenterFragment and
     * MineCenterFragment.
     */
    private Provider<DRecommendListPresenter> dRecommendListPresenterProvider;
    private Provider<UseCase<HomeChallengeEditor,List<HomeChallengeModel>>> provideHomeChallengeListUseCaseProvider;
    /**
     * Raw Provider for the hall-of-fame child mapper, which is consumed only by
     * HomeChallengeMapper_Factory.
     */
    private Provider hallOfFameChildMapperProvider;
    private Provider<DynamicMapper> dynamicMapperProvider;
    private Provider<RankMapper> rankMapperProvider;
    private Provider<HomeChallengeMapper> homeChallengeMapperProvider;
    private Provider<HomeChallengePresenterImpl> homeChallengePresenterImplProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked the builder.
     * The assert only fires when the JVM runs with assertions enabled; otherwise a null builder
     * would fail on its first field access inside initialize().
     */
    private DaggerGeneralFragmentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new Builder on each call, so settings made for one component cannot carry over
     * into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters throughout. Each create call receives the current value of the provider fields
     * it reads, so a field read before its assignment would hand the factory null instead of a
     * provider. For example, recipeMapperProvider reads recipeCookStepMapperProvider, which reads
     * recipeTipsMapperProvider, which reads imageMapperProvider, so those four assignments must
     * keep that relative order. When moving a block, keep it below every field it reads and above
     * every field that reads it.
     */
    private void initialize(final Builder builder) {

        // Nothing else in initialize() reads this provider, so its position is free; fragment() is
        // its only reader.
        this.provideFragmentProvider = FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule);

        // The three parent-backed providers are anonymous Factory classes rather than module
        // factories. Each get() calls the parent component again, so this class stores no result
        // of its own.
        this.generalRepositoryProvider =
                new Factory<IGeneralRepository>() {
                    // Reads builder.applicationComponent once, when this Factory is created.
                    // Changes made to the builder after build() therefore never reach this
                    // provider.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public IGeneralRepository get() {
                        // checkNotNull turns a null from the parent component into an immediate
                        // NullPointerException with this message, instead of letting null flow
                        // into a use case.
                        return Preconditions.checkNotNull(
                                applicationComponent.generalRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Has the same shape as the repository provider: a fresh call to the parent on each get(),
        // guarded by the same null check.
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

        // Must be assigned before the first use-case factory below. Every repository-backed use
        // case receives both scheduler providers in the order thread, then post.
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

        // Start of the location chain for StoreFragment. GeneralModule builds the use case from
        // the repository and both schedulers, and the presenter below wraps it without any mapper.
        this.provideLocationUseCaseProvider =
                GeneralModule_ProvideLocationUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // The no-op members injector means the presenter needs no field injection. Everything it
        // receives comes from the constructor arguments that follow it, and the same holds for
        // every noOp call in this method.
        this.locationPresenterImplProvider =
                LocationPresenterImpl_Factory.create(
                        MembersInjectors.<LocationPresenterImpl>noOp(), provideLocationUseCaseProvider);

        // The store-tab use case is built the same way as the location one, but from a different
        // GeneralModule provide method, yielding a List<StoreTabModel>.
        this.provideStoreTabListUseCaseProvider =
                GeneralModule_ProvideStoreTabListUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // StoreTabMapper has no mapper dependencies, so its factory takes only the no-op injector.
        this.storeTabMapperProvider =
                StoreTabMapper_Factory.create(MembersInjectors.<StoreTabMapper>noOp());

        // The store-tab presenter receives the use case and the mapper as separate providers. It
        // converts the domain list with StoreTabMapper after the use case yields it.
        this.storeTabListPresenterImplProvider =
                StoreTabListPresenterImpl_Factory.create(
                        MembersInjectors.<StoreTabListPresenterImpl>noOp(),
                        provideStoreTabListUseCaseProvider,
                        storeTabMapperProvider);

        // StoreFragment is the first injector built. It receives both the location presenter and
        // the store-tab presenter, so both chains above must be complete first.
        this.storeFragmentMembersInjector =
                StoreFragment_MembersInjector.create(
                        locationPresenterImplProvider, storeTabListPresenterImplProvider);

        // GeneralUseCase is built before the module method that wraps it.
        // GeneralModule_ProvideGeneralInfoUseCaseFactory reads this field and would otherwise get
        // null.
        this.generalUseCaseProvider =
                GeneralUseCase_Factory.create(
                        MembersInjectors.<GeneralUseCase>noOp(),
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // Here the module receives a finished use-case provider instead of the repository and
        // schedulers. It exposes that use case as UseCase<GeneralEditor, List<GeneralModel>> for
        // the presenter.
        this.provideGeneralInfoUseCaseProvider =
                GeneralModule_ProvideGeneralInfoUseCaseFactory.create(
                        builder.generalModule, generalUseCaseProvider);

        // GeneralMapper also has no dependencies here. The general-info chain is therefore short:
        // use case, mapper, presenter.
        this.generalMapperProvider =
                GeneralMapper_Factory.create(MembersInjectors.<GeneralMapper>noOp());

        this.generalInfoPresenterProvider =
                GeneralInfoPresenter_Factory.create(
                        MembersInjectors.<GeneralInfoPresenter>noOp(),
                        provideGeneralInfoUseCaseProvider,
                        generalMapperProvider);

        // DiscoverFragment receives only the general-info presenter.
        this.discoverFragmentMembersInjector =
                DiscoverFragment_MembersInjector.create(generalInfoPresenterProvider);

        // Start of the longest chain, which ends in HomeFragment's injector. The use case is built
        // here, but the presenter is assigned only after the full MainRecommendMapper tree below.
        this.provideMainRecommendUseCaseProvider =
                GeneralModule_ProvideMainRecommendUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // Leaf mapper reused widely: banners, recipes, goods, articles, topics, rank and
        // hall-of-fame mappers all take it. It must therefore stay near the top of the method.
        this.jumpObjectMapperProvider =
                JumpObjectMapper_Factory.create(MembersInjectors.<JumpObjectMapper>noOp());

        // The most shared leaf mapper in this method. Banner, recipe, goods, article, weather,
        // task, topic and works mappers read it, along with MainRecommendMapper itself.
        this.imageMapperProvider =
                ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());

        // BannerMapper combines the jump-object and image mappers. It is reused by the main
        // recommend, recommend group, goods recommend, talent top and home challenge mappers.
        this.bannerMapperProvider =
                BannerMapper_Factory.create(
                        MembersInjectors.<BannerMapper>noOp(),
                        jumpObjectMapperProvider,
                        imageMapperProvider);

        // The no-op injector is passed without a type argument because this provider field is raw.
        this.topTabMapperProvider =
                MainRecommendMapper_TopTabMapper_Factory.create(MembersInjectors.noOp());

        // Tips come before cook steps because RecipeCookStepMapper reads recipeTipsMapperProvider.
        // RecipeMapper then reads both.
        this.recipeTipsMapperProvider =
                RecipeTipsMapper_Factory.create(
                        MembersInjectors.<RecipeTipsMapper>noOp(),
                        imageMapperProvider);

        this.recipeCookStepMapperProvider =
                RecipeCookStepMapper_Factory.create(
                        MembersInjectors.<RecipeCookStepMapper>noOp(),
                        recipeTipsMapperProvider,
                        imageMapperProvider);

        // RecipeMaterialMapper has no mapper dependencies, so it only needs to precede
        // RecipeMapper.
        this.recipeMaterialMapperProvider =
                RecipeMaterialMapper_Factory.create(MembersInjectors.<RecipeMaterialMapper>noOp());

        // The binding and medal mappers feed UserMapper. They must both be assigned before it.
        this.bindingMapperProvider =
                UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());

        this.medalMapperProvider =
                MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());

        // UserMapper is the second most shared composite here. Recipe, goods, talent, topic,
        // works, dish, rank and hall-of-fame mappers all read it.
        this.userMapperProvider =
                UserMapper_Factory.create(
                        MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);

        this.shareMapperProvider =
                ShareMapper_Factory.create(MembersInjectors.<ShareMapper>noOp());

        // RecipeMapper takes seven providers, and all of them are assigned above. RecipeMapper in
        // turn feeds MainMealsListMapper, TalentArticleMapper and DRecommendMapper, so it stays
        // ahead of those three.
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

        // Assigned inside the main-recommend section but also read later by
        // MainMealsPresenterImpl. Both consumers share this one provider rather than building a
        // second one.
        this.mainMealsListMapperProvider =
                MainMealsListMapper_Factory.create(
                        MembersInjectors.<MainMealsListMapper>noOp(), recipeMapperProvider);

        // The hot-goods list mapper needs only the image and jump-object leaves, so it could sit
        // anywhere after them.
        this.hotGoodsListMapperProvider =
                MainRecommendMapper_HotGoodsListMapper_Factory.create(
                        MembersInjectors.noOp(),
                        imageMapperProvider,
                        jumpObjectMapperProvider);

        // Innermost level of a two-level chain: the goods mapper here feeds the goods-list mapper
        // below, so it must come first.
        this.recommendGoodsMapperProvider =
                MainRecommendMapper_RecommendGoodsListMapper_RecommendGoodsMapper_Factory.create(
                        MembersInjectors.noOp(),
                        jumpObjectMapperProvider);

        this.recommendGoodsListMapperProvider =
                MainRecommendMapper_RecommendGoodsListMapper_Factory.create(
                        MembersInjectors.noOp(),
                        recommendGoodsMapperProvider);

        // The recommend-group mapper reads only the banner mapper.
        this.recommendGroupMapperProvider =
                MainRecommendMapper_RecommendGroupMapper_Factory.create(
                        MembersInjectors.noOp(),
                        bannerMapperProvider);

        // Start of the goods sub-mappers. Shop, tag, sku and promotion take no mapper
        // dependencies, while cover and desc read the image mapper; all six feed GoodsMapper.
        this.shopMapperProvider =
                GoodsMapper_ShopMapper_Factory.create(MembersInjectors.noOp());

        this.coverMapperProvider =
                GoodsMapper_CoverMapper_Factory.create(
                        MembersInjectors.noOp(),
                        imageMapperProvider);

        this.tagMapperProvider =
                GoodsMapper_TagMapper_Factory.create(MembersInjectors.noOp());

        this.descMapperProvider =
                GoodsMapper_DescMapper_Factory.create(
                        MembersInjectors.noOp(),
                        imageMapperProvider);

        this.skuMapperProvider =
                GoodsMapper_SkuMapper_Factory.create(MembersInjectors.noOp());

        this.promotionMapperProvider =
                GoodsMapper_PromotionMapper_Factory.create(MembersInjectors.noOp());

        // GoodsMapper combines ten providers: the image mapper, the six goods sub-mappers, and the
        // share, user and jump-object mappers. It is read by the goods-recommend mapper and by
        // DRecommendMapper.
        this.goodsMapperProvider =
                GoodsMapper_Factory.create(
                        MembersInjectors.<GoodsMapper>noOp(),
                        imageMapperProvider,
                        shopMapperProvider,
                        coverMapperProvider,
                        tagMapperProvider,
                        descMapperProvider,
                        skuMapperProvider,
                        promotionMapperProvider,
                        shareMapperProvider,
                        userMapperProvider,
                        jumpObjectMapperProvider);

        // Goods recommend combines the banner mapper with the full goods mapper. It must therefore
        // follow the whole goods block above.
        this.goodsRecommendMapperProvider =
                MainRecommendMapper_GoodsRecommendMapper_Factory.create(
                        MembersInjectors.noOp(),
                        bannerMapperProvider,
                        goodsMapperProvider);

        // The article chain has three levels, from article to group to list. Each level reads the
        // provider assigned just before it.
        this.recommendArticleMapperProvider =
                MainRecommendMapper_RecommendArticleListMapper_RecommendArticleMapper_Factory.create(
                        MembersInjectors.noOp(),
                        imageMapperProvider,
                        jumpObjectMapperProvider);

        this.recommendArticleGroupMapperProvider =
                MainRecommendMapper_RecommendArticleListMapper_RecommendArticleGroupMapper_Factory.create(
                        MembersInjectors.noOp(),
                        recommendArticleMapperProvider);

        this.recommendArticleListMapperProvider =
                MainRecommendMapper_RecommendArticleListMapper_Factory.create(
                        MembersInjectors.noOp(),
                        recommendArticleGroupMapperProvider);

        // All ten nested mapper providers and the image mapper must already be assigned here. The
        // raw ones among them are passed as they are.
        this.mainRecommendMapperProvider =
                MainRecommendMapper_Factory.create(
                        MembersInjectors.<MainRecommendMapper>noOp(),
                        bannerMapperProvider,
                        jumpObjectMapperProvider,
                        topTabMapperProvider,
                        mainMealsListMapperProvider,
                        hotGoodsListMapperProvider,
                        recommendGoodsListMapperProvider,
                        recommendGroupMapperProvider,
                        goodsRecommendMapperProvider,
                        recommendArticleListMapperProvider,
                        imageMapperProvider);

        // The presenter pairs the main-recommend use case from the top of this section with the
        // mapper tree just built.
        this.mainRecommendPresenterImplProvider =
                MainRecommendPresenterImpl_Factory.create(
                        MembersInjectors.<MainRecommendPresenterImpl>noOp(),
                        provideMainRecommendUseCaseProvider,
                        mainRecommendMapperProvider);

        // HomeFragment receives only the main-recommend presenter.
        this.homeFragmentMembersInjector =
                HomeFragment_MembersInjector.create(mainRecommendPresenterImplProvider);

        // Main-meals chain: a new use case from GeneralModule, with the mapper taken from
        // mainMealsListMapperProvider assigned earlier.
        this.provideMainMealsUseCaseProvider =
                GeneralModule_ProvideMainMealsUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        this.mainMealsPresenterImplProvider =
                MainMealsPresenterImpl_Factory.create(
                        MembersInjectors.<MainMealsPresenterImpl>noOp(),
                        provideMainMealsUseCaseProvider,
                        mainMealsListMapperProvider);

        // The weather use case yields a single WeatherModel rather than a list.
        this.provideMainWeatherUseCaseProvider =
                GeneralModule_ProvideMainWeatherUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // WeatherMapper reads only the image mapper.
        this.weatherMapperProvider =
                WeatherMapper_Factory.create(
                        MembersInjectors.<WeatherMapper>noOp(),
                        imageMapperProvider);

        this.weatherPresenterImplProvider =
                WeatherPresenterImpl_Factory.create(
                        MembersInjectors.<WeatherPresenterImpl>noOp(),
                        provideMainWeatherUseCaseProvider,
                        weatherMapperProvider);

        // HomeMealsFragment receives two presenters, meals and weather. Both chains above must be
        // complete first.
        this.homeMealsFragmentMembersInjector =
                HomeMealsFragment_MembersInjector.create(
                        mainMealsPresenterImplProvider, weatherPresenterImplProvider);

        // Unlike the meals and weather use cases, the talent use cases take a Listable editor as
        // input, which the presenter supplies when it runs them.
        this.provideMainTalentUserListUseCaseProvider =
                GeneralModule_ProvideMainTalentUserListUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // The user-list mapper reuses the shared UserMapper rather than taking its own user
        // mapping.
        this.userListMapperProvider =
                MainTalentTopMapper_UserListMapper_Factory.create(
                        MembersInjectors.noOp(), userMapperProvider);

        // The talent-top mapper combines banners with the user-list mapper.
        this.mainTalentTopMapperProvider =
                MainTalentTopMapper_Factory.create(
                        MembersInjectors.<MainTalentTopMapper>noOp(),
                        bannerMapperProvider,
                        userListMapperProvider);

        this.mainTalentTopPresenterImplProvider =
                MainTalentTopPresenterImpl_Factory.create(
                        MembersInjectors.<MainTalentTopPresenterImpl>noOp(),
                        provideMainTalentUserListUseCaseProvider,
                        mainTalentTopMapperProvider);

        this.provideMainTalentTaskListUseCaseProvider =
                GeneralModule_ProvideMainTalentTaskListUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // TalentTaskMapper is reused later by DynamicMapper and HomeChallengeMapper. It must
        // therefore stay above the home-challenge section.
        this.talentTaskMapperProvider =
                TalentTaskMapper_Factory.create(
                        MembersInjectors.<TalentTaskMapper>noOp(),
                        imageMapperProvider);

        // The task-list mapper wraps the single-task mapper, so the two keep this order.
        this.talentTaskListMapperProvider =
                TalentTaskListMapper_Factory.create(
                        MembersInjectors.<TalentTaskListMapper>noOp(),
                        talentTaskMapperProvider);

        this.mainTalentTaskListPresenterImplProvider =
                MainTalentTaskListPresenterImpl_Factory.create(
                        MembersInjectors.<MainTalentTaskListPresenterImpl>noOp(),
                        provideMainTalentTaskListUseCaseProvider,
                        talentTaskListMapperProvider);

        // HomeTalentFragment receives the talent-top presenter and the task-list presenter.
        this.homeTalentFragmentMembersInjector =
                HomeTalentFragment_MembersInjector.create(
                        mainTalentTopPresenterImplProvider, mainTalentTaskListPresenterImplProvider);

        // The category chain is one of the simplest: repository-backed use case, dependency-free
        // mapper, presenter.
        this.provideCategoryUseCaseProvider =
                GeneralModule_ProvideCategoryUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        this.categoryMapperProvider =
                CategoryMapper_Factory.create(MembersInjectors.<CategoryMapper>noOp());

        this.categoryPresenterImplProvider =
                CategoryPresenterImpl_Factory.create(
                        MembersInjectors.<CategoryPresenterImpl>noOp(),
                        provideCategoryUseCaseProvider,
                        categoryMapperProvider);

        // CategoryFragment receives only the category presenter.
        this.categoryFragmentMembersInjector =
                CategoryFragment_MembersInjector.create(categoryPresenterImplProvider);

        // The video-list use case takes a VideoListable editor and yields one VideoListModel.
        this.provideVideoListUseCaseProvider =
                GeneralModule_ProvideVideoListUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // VideoMapper has no dependencies here. It is read both by the list mapper below and,
        // later, by DRecommendMapper.
        this.videoMapperProvider =
                VideoMapper_Factory.create(MembersInjectors.<VideoMapper>noOp());

        this.videoListMapperProvider =
                VideoListMapper_Factory.create(
                        MembersInjectors.<VideoListMapper>noOp(),
                        videoMapperProvider);

        // The video-list presenter is the only presenter injected into DiscoverVideoListFragment.
        this.videoListPresenterProvider =
                VideoListPresenter_Factory.create(
                        MembersInjectors.<VideoListPresenter>noOp(),
                        provideVideoListUseCaseProvider,
                        videoListMapperProvider);

        this.discoverVideoListFragmentMembersInjector =
                DiscoverVideoListFragment_MembersInjector.create(videoListPresenterProvider);

        // The expert-list use case takes an ExpertListable editor and yields a
        // TalentArticleListModel.
        this.provideExpertListUseCaseProvider =
                GeneralModule_ProvideExpertListUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // TalentArticleMapper reads both the user and recipe mappers. It is reused by
        // DynamicMapper and DRecommendMapper further down.
        this.talentArticleMapperProvider =
                TalentArticleMapper_Factory.create(
                        MembersInjectors.<TalentArticleMapper>noOp(),
                        userMapperProvider,
                        recipeMapperProvider);

        // The list mapper takes the user mapper directly as well as through the article mapper, so
        // both must be assigned above.
        this.talentArticleListMapperProvider =
                TalentArticleListMapper_Factory.create(
                        MembersInjectors.<TalentArticleListMapper>noOp(),
                        talentArticleMapperProvider,
                        userMapperProvider);

        this.expertListPresenterProvider =
                ExpertListPresenter_Factory.create(
                        MembersInjectors.<ExpertListPresenter>noOp(),
                        provideExpertListUseCaseProvider,
                        talentArticleListMapperProvider);

        // DiscoverExpertFragment receives only the expert-list presenter.
        this.discoverExpertFragmentMembersInjector =
                DiscoverExpertFragment_MembersInjector.create(expertListPresenterProvider);

        // Built directly, like GeneralUseCase, and must precede the module wrapper below that
        // reads this field.
        this.dRecommendListUseCaseProvider =
                DRecommendListUseCase_Factory.create(
                        MembersInjectors.<DRecommendListUseCase>noOp(),
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // The module wraps the finished use case as UseCase<DRecommendListable,
        // DRecommendListModel> for the presenter.
        this.provideDRecommendListUseCaseProvider =
                GeneralModule_ProvideDRecommendListUseCaseFactory.create(
                        builder.generalModule, dRecommendListUseCaseProvider);

        // The dish, topic, topic-activity, works and ad mappers exist only to feed
        // DRecommendMapper. The user, image and jump-object leaves they read are already assigned.
        this.dishMapperProvider =
                DishMapper_Factory.create(
                        MembersInjectors.<DishMapper>noOp(),
                        userMapperProvider);

        this.topicMapperProvider =
                TopicMapper_Factory.create(
                        MembersInjectors.<TopicMapper>noOp(),
                        userMapperProvider,
                        imageMapperProvider,
                        jumpObjectMapperProvider);

        this.topicActivityMapperProvider =
                TopicActivityMapper_Factory.create(
                        MembersInjectors.<TopicActivityMapper>noOp(),
                        imageMapperProvider,
                        jumpObjectMapperProvider,
                        userMapperProvider);

        this.worksMapperProvider =
                WorksMapper_Factory.create(
                        MembersInjectors.<WorksMapper>noOp(),
                        imageMapperProvider,
                        userMapperProvider);

        this.adMapperProvider =
                AdMapper_Factory.create(MembersInjectors.<AdMapper>noOp());

        // DRecommendMapper pulls together mappers from nearly every other chain: recipe, goods,
        // talent article, video and topic. It must come after all of them, which is why this block
        // sits near the end.
        this.dRecommendMapperProvider =
                DRecommendMapper_Factory.create(
                        MembersInjectors.<DRecommendMapper>noOp(),
                        dishMapperProvider,
                        talentArticleMapperProvider,
                        goodsMapperProvider,
                        recipeMapperProvider,
                        topicMapperProvider,
                        topicActivityMapperProvider,
                        videoMapperProvider,
                        worksMapperProvider,
                        adMapperProvider);

        this.dRecommendListMapperProvider =
                DRecommendListMapper_Factory.create(
                        MembersInjectors.<DRecommendListMapper>noOp(), dRecommendMapperProvider);

        // This single presenter provider serves the three injectors that follow.
        this.dRecommendListPresenterProvider =
                DRecommendListPresenter_Factory.create(
                        MembersInjectors.<DRecommendListPresenter>noOp(),
                        provideDRecommendListUseCaseProvider,
                        dRecommendListMapperProvider);

        // The same presenter provider also feeds the personal-center and mine-center injectors. No
        // caching wrapper is applied here, so sharing the provider does not by itself share a
        // presenter instance.
        this.discoverRecommendFragmentMembersInjector =
                DiscoverRecommendFragment_MembersInjector.create(dRecommendListPresenterProvider);

        this.personalCenterFragmentMembersInjector =
                PersonalCenterFragment_MembersInjector.create(dRecommendListPresenterProvider);

        this.mineCenterFragmentMembersInjector =
                MineCenterFragment_MembersInjector.create(dRecommendListPresenterProvider);

        // The home-challenge use case takes a HomeChallengeEditor and yields a list of
        // HomeChallengeModel.
        this.provideHomeChallengeListUseCaseProvider =
                GeneralModule_ProvideHomeChallengeListUseCaseFactory.create(
                        builder.generalModule,
                        generalRepositoryProvider,
                        threadSchedulerProvider,
                        postSchedulerProvider);

        // The hall-of-fame child mapper reads the jump-object and user mappers. Its no-op injector
        // is untyped because the field is raw.
        this.hallOfFameChildMapperProvider =
                HallOfFameMapper_HallOfFameChildMapper_Factory.create(
                        MembersInjectors.noOp(),
                        jumpObjectMapperProvider,
                        userMapperProvider);

        // DynamicMapper combines the talent task and talent article mappers, both assigned in
        // earlier sections.
        this.dynamicMapperProvider =
                DynamicMapper_Factory.create(
                        MembersInjectors.<DynamicMapper>noOp(),
                        talentTaskMapperProvider,
                        talentArticleMapperProvider);

        // RankMapper reads the shared user and jump-object mappers.
        this.rankMapperProvider =
                RankMapper_Factory.create(
                        MembersInjectors.<RankMapper>noOp(),
                        userMapperProvider,
                        jumpObjectMapperProvider);

        // HomeChallengeMapper needs five providers, and each is already assigned above. Reordering
        // it upward would pass null for at least the dynamic and rank mappers.
        this.homeChallengeMapperProvider =
                HomeChallengeMapper_Factory.create(
                        MembersInjectors.<HomeChallengeMapper>noOp(),
                        hallOfFameChildMapperProvider,
                        bannerMapperProvider,
                        dynamicMapperProvider,
                        talentTaskMapperProvider,
                        rankMapperProvider);

        this.homeChallengePresenterImplProvider =
                HomeChallengePresenterImpl_Factory.create(
                        MembersInjectors.<HomeChallengePresenterImpl>noOp(),
                        provideHomeChallengeListUseCaseProvider,
                        homeChallengeMapperProvider);

        // The last assignment. After it, every injector field used by the inject overloads is set.
        this.homeChallengeFragmentMembersInjector =
                HomeChallengeFragment_MembersInjector.create(homeChallengePresenterImplProvider);
    }

    /**
     * Calls the FragmentModule-backed provider on each call and returns its value as it is.
     */
    @Override
    public Fragment fragment() {
        return provideFragmentProvider.get();
    }

    /**
     * StoreFragment's location and store-tab presenters are filled by this call, with one get()
     * per injected field.
     */
    @Override
    public void inject(StoreFragment fragment) {
        storeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets DiscoverFragment's general-info presenter.
     */
    @Override
    public void inject(DiscoverFragment fragment) {
        discoverFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets HomeFragment's main-recommend presenter, built from the largest mapper tree in this
     * component.
     */
    @Override
    public void inject(HomeFragment fragment) {
        homeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets both the meals and the weather presenter on HomeMealsFragment.
     */
    @Override
    public void inject(HomeMealsFragment fragment) {
        homeMealsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets the talent-top and task-list presenters on HomeTalentFragment.
     */
    @Override
    public void inject(HomeTalentFragment fragment) {
        homeTalentFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets CategoryFragment's category presenter.
     */
    @Override
    public void inject(CategoryFragment fragment) {
        categoryFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets DiscoverVideoListFragment's video-list presenter.
     */
    @Override
    public void inject(DiscoverVideoListFragment fragment) {
        discoverVideoListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets DiscoverExpertFragment's expert-list presenter.
     */
    @Override
    public void inject(DiscoverExpertFragment fragment) {
        discoverExpertFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets the DRecommendListPresenter, the first of the three fragments that draw from that
     * provider.
     */
    @Override
    public void inject(DiscoverRecommendFragment fragment) {
        discoverRecommendFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the same presenter provider as the discover-recommend and mine-center injectors.
     */
    @Override
    public void inject(PersonalCenterFragment fragment) {
        personalCenterFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the same presenter provider as the discover-recommend and personal-center injectors.
     */
    @Override
    public void inject(MineCenterFragment fragment) {
        mineCenterFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Sets HomeChallengeFragment's home-challenge presenter.
     */
    @Override
    public void inject(HomeChallengeFragment fragment) {
        homeChallengeFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the three inputs. Each setter rejects null at once, and build() requires the two
     * inputs that have no default.
     */
    public static final class Builder {
        /**
         * Required. It supplies the repository and both schedulers to every repository-backed use
         * case.
         */
        private ApplicationComponent applicationComponent;
        /**
         * Optional. build() fills in a new GeneralModule when none was set.
         */
        private GeneralModule generalModule;
        /**
         * Required. It is the only source for fragment().
         */
        private FragmentModule fragmentModule;

        /**
         * Private, so callers must go through DaggerGeneralFragmentComponent.builder().
         */
        private Builder() {}

        /**
         * Checks fragmentModule first, then defaults generalModule, then checks
         * applicationComponent. For example, a builder with neither required input fails with the
         * FragmentModule message. A builder with only fragmentModule gets a default GeneralModule
         * stored and then fails with the ApplicationComponent message.
         */
        public GeneralFragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (generalModule == null) {
                // The default is written onto the builder itself, even if the next check then
                // throws. Repeated build() calls on the same builder reuse that one GeneralModule.
                this.generalModule = new GeneralModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new component whose initialize() builds its own provider graph.
            // Two builds from one builder still share the builder's module and parent-component
            // objects.
            return new DaggerGeneralFragmentComponent(this);
        }

        /**
         * Setting this is optional. Null cannot restore the default, because checkNotNull throws
         * NullPointerException, and the last non-null call wins.
         */
        public Builder generalModule(GeneralModule generalModule) {
            this.generalModule = Preconditions.checkNotNull(generalModule);
            return this;
        }

        /**
         * Must be called before build(). A null argument throws NullPointerException here, not
         * IllegalStateException at build().
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Must be called before build(). As with the other setters, it returns this builder so
         * calls can be chained.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }
    }
}
