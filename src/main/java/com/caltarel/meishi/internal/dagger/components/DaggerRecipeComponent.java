/*
 * Builds and holds the object graph for recipe, dish, kitchen Q&A, comment, collection and main
 * screens, then fills those screens' fields on request. A Builder gathers module instances and the
 * ApplicationComponent. build() insists on the ActivityModule and ApplicationComponent, creates
 * defaults for the other modules, and passes itself to the private constructor. The constructor
 * runs initialize and then initialize2, which wire provider chains in dependency order:
 * repositories, schedulers and context from ApplicationComponent feed use cases, use cases and
 * mappers feed presenters, and presenters feed one MembersInjector per target type. Each inject
 * method then hands its argument to the matching injector, and activity() returns the cached
 * Activity.
 */
package com.caltarel.meishi.internal.dagger.components;

import android.app.Activity;
import android.content.Context;

import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.BannerListModel;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendListModel;
import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendListModel;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.domain.entity.general.UpdateNotifyModel;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenAnswerListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenQAListModel;
import com.caltarel.meishi.domain.entity.recipe.KitchenQuestionModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeMaterialPrepareModel;
import com.caltarel.meishi.domain.entity.recipe.RecipeModel;
import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.LoginModel;
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.general.PostDataUseCase;
import com.caltarel.meishi.domain.interactor.general.PostDataUseCase_Factory;
import com.caltarel.meishi.domain.interactor.general.UpdateInfoUseCase;
import com.caltarel.meishi.domain.interactor.general.UpdateInfoUseCase_Factory;
import com.caltarel.meishi.domain.interactor.recipe.RecipeMaterialPrepareUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeMaterialPrepareUseCase_Factory;
import com.caltarel.meishi.domain.interactor.recipe.RecipeNewestListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeNewestListUseCase_Factory;
import com.caltarel.meishi.domain.respository.IGeneralRepository;
import com.caltarel.meishi.domain.respository.IRecipeRepository;
import com.caltarel.meishi.domain.respository.IStoreCartRepository;
import com.caltarel.meishi.domain.respository.IUserRepository;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule_ProvideActivityFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideBannerUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideGoodsRecommendUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentPicUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostCommentUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvidePostDataUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideRecipeRecommendUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule_ProvideUpdateInfoUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideCollectionRecipeListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideDishEditUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideDishListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideDishRecipeListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideKitchenAnswerListDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideKitchenQAListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideKitchenQuestionDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeCollectNewUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeCollectionSyncUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeCommentsListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeDetailUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeMaterialPrepareUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule_ProvideRecipeNewestListUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule_ProvideCardAddUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule_ProvideUserFollowUseCaseFactory;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule_ProvideUserLoginUseCaseFactory;
import com.caltarel.meishi.presentation.mapper.general.BannerListMapper;
import com.caltarel.meishi.presentation.mapper.general.BannerListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper;
import com.caltarel.meishi.presentation.mapper.general.BannerMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.GoodsRecommendListMapper;
import com.caltarel.meishi.presentation.mapper.general.GoodsRecommendListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper_ButtonMapper_Factory;
import com.caltarel.meishi.presentation.mapper.general.UpdateNotifyMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.CollectionRecipeListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.CollectionRecipeListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.FoodMaterialAndCureMapper;
import com.caltarel.meishi.presentation.mapper.recipe.FoodMaterialAndCureMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenAnswerListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenAnswerListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenAnswerMapper;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenAnswerMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAMapper;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQAMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQuestionMapper;
import com.caltarel.meishi.presentation.mapper.recipe.KitchenQuestionMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCommentsMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeCookStepMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeListMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeListMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialMapper_Factory;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialPrepareMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMaterialPrepareMapper_Factory;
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
import com.caltarel.meishi.presentation.mapper.user.LoginMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper;
import com.caltarel.meishi.presentation.mapper.user.MedalMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_BindingMapper_Factory;
import com.caltarel.meishi.presentation.mapper.user.UserMapper_Factory;
import com.caltarel.meishi.presentation.presenter.general.BannerPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.BannerPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.GoodsRecommendListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.GoodsRecommendListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.general.RecipeRecommendListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.RecipeRecommendListPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter;
import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.CollectionRecipeListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishEditPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.DishRecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.DishRecipeListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenAnswerListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenAnswerListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQAListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQAListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQuestionDetailPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQuestionDetailPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectSyncPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectSyncPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCommentsListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCommentsListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailCommentListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailCommentListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailKitchenQAListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailKitchenQAListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeMaterialPreparePresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeMaterialPreparePresenter_Factory;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeNewestListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeNewestListPresenter_Factory;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl_Factory;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl_Factory;
import com.caltarel.meishi.service.UploadTaskManager;
import com.caltarel.meishi.service.UploadTaskManager_Factory;
import com.caltarel.meishi.service.UploadTaskManager_OldUploadTaskSupport_Factory;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.main.MainActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.CombineRecipeResultActivity;
import com.caltarel.meishi.ui.recipe.CombineRecipeResultActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.KitchenQAAnswerActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAAnswerActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.KitchenQADetailActivity;
import com.caltarel.meishi.ui.recipe.KitchenQADetailActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.KitchenQAListActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAListActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.KitchenQAQuestionActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAQuestionActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeCommentsListActivity;
import com.caltarel.meishi.ui.recipe.RecipeCommentsListActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeNewestListActivity;
import com.caltarel.meishi.ui.recipe.RecipeNewestListActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.ReleaseRecipeCommentReplyActivity;
import com.caltarel.meishi.ui.recipe.ReleaseRecipeCommentReplyActivity_MembersInjector;
import com.caltarel.meishi.ui.recipe.plus.KitchenQAListAdapter;
import com.caltarel.meishi.ui.recipe.plus.KitchenQAListAdapter_MembersInjector;
import com.caltarel.meishi.ui.recipe.plus.RecipeCollectionDialog2;
import com.caltarel.meishi.ui.recipe.plus.RecipeCollectionDialog2_MembersInjector;
import com.caltarel.meishi.ui.topic.SubjectReleaseCommentActivity;
import com.caltarel.meishi.ui.topic.SubjectReleaseCommentActivity_MembersInjector;
import com.caltarel.meishi.ui.user.CollectionSearchActivity;
import com.caltarel.meishi.ui.user.CollectionSearchActivity_MembersInjector;
import com.caltarel.meishi.ui.user.CollectionsAllFragment;
import com.caltarel.meishi.ui.user.CollectionsAllFragment_CollectionsAllAdapter_MembersInjector;
import com.caltarel.meishi.ui.user.DishCreateActivity;
import com.caltarel.meishi.ui.user.DishCreateActivity_MembersInjector;
import com.caltarel.meishi.ui.user.DishDetailActivity;
import com.caltarel.meishi.ui.user.DishDetailActivity_MembersInjector;
import com.caltarel.meishi.ui.user.DishDetailNoEditActivity;
import com.caltarel.meishi.ui.user.DishDetailNoEditActivity_MembersInjector;
import com.caltarel.meishi.ui.user.DishRecipeListActivity;
import com.caltarel.meishi.ui.user.DishRecipeListActivity_MembersInjector;
import com.caltarel.meishi.ui.user.DraftBoxActivity;
import com.caltarel.meishi.ui.user.DraftBoxActivity_MembersInjector;
import com.caltarel.meishi.ui.user.MoveDishActivity;
import com.caltarel.meishi.ui.user.MoveDishActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Implements RecipeComponent by keeping every provider and injector in fields, so the wiring
 * happens once per component and each inject call only runs a stored injector. Many providers are
 * shared between presenters and injectors, so rewiring one field changes what every screen that
 * receives it gets.
 */
public final class DaggerRecipeComponent implements RecipeComponent {
  private MembersInjector<DraftBoxActivity> draftBoxActivityMembersInjector;

  private MembersInjector<RecipeDetailActivity> recipeDetailActivityMembersInjector;

  /**
   * Supplies the recipe detail use case from RecipeModule. RecipeDetailPresenter is its only
   * consumer in this component.
   */
  private Provider<UseCase<RecipeEditor, RecipeModel>> provideRecipeDetailUseCaseProvider;

  private Provider<RecipeDetailPresenter> recipeDetailPresenterProvider;

  /**
   * This is the only provider wrapped in DoubleCheck, so activity() hands back one Activity
   * instance for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<KitchenQADetailActivity> kitchenQADetailActivityMembersInjector;

  private MembersInjector<KitchenQAListActivity> kitchenQAListActivityMembersInjector;

  private MembersInjector<KitchenQAAnswerActivity> kitchenQAAnswerActivityMembersInjector;

  private MembersInjector<KitchenQAQuestionActivity> kitchenQAQuestionActivityMembersInjector;

  private MembersInjector<RecipeCommentsListActivity> recipeCommentsListActivityMembersInjector;

  private MembersInjector<KitchenQAListAdapter> kitchenQAListAdapterMembersInjector;

  private MembersInjector<CombineRecipeResultActivity> combineRecipeResultActivityMembersInjector;

  private MembersInjector<RecipeSearchResultActivity> recipeSearchResultActivityMembersInjector;

  private MembersInjector<CollectionSearchActivity> collectionSearchActivityMembersInjector;

  private MembersInjector<DishDetailActivity> dishDetailActivityMembersInjector;

  private MembersInjector<DishDetailNoEditActivity> dishDetailNoEditActivityMembersInjector;

  private MembersInjector<DishCreateActivity> dishCreateActivityMembersInjector;

  private MembersInjector<RecipeCollectionDialog2> recipeCollectionDialog2MembersInjector;

  private MembersInjector<DishRecipeListActivity> dishRecipeListActivityMembersInjector;

  private MembersInjector<MoveDishActivity> moveDishActivityMembersInjector;

  private Provider<UseCase<RecipeCommentsListEditor, RecipeCommentsListModel>>
      provideRecipeCommentsListUseCaseProvider;

  private Provider<UseCase<Listable, KitchenQAListModel>> provideKitchenQAListUseCaseProvider;

  /**
   * Reads the user repository from ApplicationComponent. It feeds both the follow use case and the
   * login use case.
   */
  private Provider<IUserRepository> userRepositoryProvider;

  private Provider<UseCase<String, Response>> provideUserFollowUseCaseProvider;

  private Provider<UseCase<GoodsRecommendEditor, GoodsRecommendListModel>>
      provideGoodsRecommendUseCaseProvider;

  private Provider<UseCase<Listable, KitchenAnswerListModel>>
      provideKitchenAnswerListDetailUseCaseProvider;

  private Provider<UseCase<ImageRequest, ImageResponse>> providePostCommentPicUseCaseProvider;

  private Provider<UseCase<DishEditor, DishModel>> provideDishEditUseCaseProvider;

  private Provider<UseCase<DishListable, DishListModel>> provideDishListUseCaseProvider;

  private Provider<UseCase<PostEditor, Response>> providePostDataUseCaseProvider;

  private MembersInjector<CollectionsAllFragment.CollectionsAllAdapter>
      collectionsAllAdapterMembersInjector;

  private Provider<UseCase<String, RecipeMaterialPrepareModel>>
      provideRecipeMaterialPrepareUseCaseProvider;

  private MembersInjector<RecipeCreateActivity> recipeCreateActivityMembersInjector;

  private MembersInjector<ReleaseRecipeCommentReplyActivity>
      releaseRecipeCommentReplyActivityMembersInjector;

  private MembersInjector<SubjectReleaseCommentActivity> subjectReleaseCommentActivityMembersInjector;

  private MembersInjector<RecipeNewestListActivity> recipeNewestListActivityMembersInjector;

  private Provider<ImageMapper> imageMapperProvider;

  private Provider<RecipeTipsMapper> recipeTipsMapperProvider;

  private Provider<RecipeCookStepMapper> recipeCookStepMapperProvider;

  private Provider<RecipeMaterialMapper> recipeMaterialMapperProvider;

  private Provider bindingMapperProvider;

  private Provider<MedalMapper> medalMapperProvider;

  private Provider<UserMapper> userMapperProvider;

  private Provider<ShareMapper> shareMapperProvider;

  private Provider<JumpObjectMapper> jumpObjectMapperProvider;

  private Provider<RecipeMapper> recipeMapperProvider;

  private Provider<UserFollowPresenterImpl> userFollowPresenterImplProvider;

  private Provider shopMapperProvider;

  private Provider coverMapperProvider;

  private Provider tagMapperProvider;

  private Provider descMapperProvider;

  private Provider skuMapperProvider;

  private Provider promotionMapperProvider;

  private Provider<GoodsMapper> goodsMapperProvider;

  private Provider<GoodsRecommendListMapper> goodsRecommendListMapperProvider;

  private Provider<GoodsRecommendListPresenterImpl> goodsRecommendListPresenterImplProvider;

  private Provider<UseCase<RecipeRecommendEditor, RecipeRecommendListModel>>
      provideRecipeRecommendUseCaseProvider;

  private Provider<RecipeRecommendListPresenterImpl> recipeRecommendListPresenterImplProvider;

  private Provider<KitchenAnswerMapper> kitchenAnswerMapperProvider;

  private Provider<KitchenQAMapper> kitchenQAMapperProvider;

  private Provider<KitchenQAListMapper> kitchenQAListMapperProvider;

  private Provider<RecipeDetailKitchenQAListPresenter> recipeDetailKitchenQAListPresenterProvider;

  private Provider<RecipeCommentsMapper> recipeCommentsMapperProvider;

  private Provider<RecipeCommentsListMapper> recipeCommentsListMapperProvider;

  private Provider<RecipeDetailCommentListPresenter> recipeDetailCommentListPresenterProvider;

  private Provider<IStoreCartRepository> storeShopCartRepositoryProvider;

  /**
   * Has the same type as provideUserFollowUseCaseProvider. Only the assignment in initialize tells
   * the two apart, so passing the wrong one to StoreCartAddPresenterImpl would still compile.
   */
  private Provider<UseCase<String, Response>> provideCardAddUseCaseProvider;

  private Provider<StoreCartAddPresenterImpl> storeCartAddPresenterImplProvider;

  private Provider<UseCase<BannerEditor, BannerListModel>> provideBannerUseCaseProvider;

  private Provider<BannerMapper> bannerMapperProvider;

  private Provider<BannerListMapper> bannerListMapperProvider;

  private Provider<BannerPresenterImpl> bannerPresenterImplProvider;

  private Provider<UseCase<LoginEditor, LoginModel>> provideUserLoginUseCaseProvider;

  private Provider<UserLoginLocalPresenterImpl> userLoginLocalPresenterImplProvider;

  private Provider<UseCase<CollectEditor, DishModel>> provideRecipeCollectNewUseCaseProvider;

  private Provider<DishMapper> dishMapperProvider;

  private Provider<RecipeCollectNewPresenterImpl> recipeCollectNewPresenterImplProvider;

  /**
   * Holds the concrete use case. GeneralModule then exposes it as the UseCase<PostEditor,
   * Response> held in providePostDataUseCaseProvider, and the presenter only ever receives that
   * interface form.
   */
  private Provider<PostDataUseCase> postDataUseCaseProvider;

  private Provider<PostDataPresenter> postDataPresenterProvider;

  private Provider<UseCase<String, KitchenQuestionModel>> provideKitchenQuestionDetailUseCaseProvider;

  private Provider<KitchenQuestionMapper> kitchenQuestionMapperProvider;

  private Provider<KitchenQuestionDetailPresenter> kitchenQuestionDetailPresenterProvider;

  private Provider<KitchenAnswerListMapper> kitchenAnswerListMapperProvider;

  private Provider<KitchenAnswerListPresenter> kitchenAnswerListPresenterProvider;

  private Provider<UseCase<PostCommentEditor, Response>> providePostCommentUseCaseProvider;

  private Provider<PostCommentPresenterImpl> postCommentPresenterImplProvider;

  private Provider<UseCase<UpdateEditor, List<UpdateNotifyModel>>> provideUpdateInfoUseCaseProvider;

  private Provider<IGeneralRepository> generalRepositoryProvider;

  private Provider<UpdateInfoUseCase> updateInfoUseCaseProvider;

  private Provider buttonMapperProvider;

  private Provider<UpdateNotifyMapper> updateNotifyMapperProvider;

  private Provider<UpdateInfoPresenter> updateInfoPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<PostCommentPicPresenterImpl> postCommentPicPresenterImplProvider;

  private Provider<KitchenQAListPresenter> kitchenQAListPresenterProvider;

  private Provider<RecipeCommentsListPresenter> recipeCommentsListPresenterProvider;

  private Provider<UseCase<RecipeListable, RecipeListModel>> provideRecipeListUseCaseProvider;

  private Provider<FoodMaterialAndCureMapper> foodMaterialAndCureMapperProvider;

  private Provider<RecipeListMapper> recipeListMapperProvider;

  private Provider<RecipeListPresenter> recipeListPresenterProvider;

  private Provider<UseCase<CollectionRecipeListable, CollectionRecipeListModel>>
      provideCollectionRecipeListUseCaseProvider;

  private Provider<CollectionRecipeListMapper> collectionRecipeListMapperProvider;

  private Provider<CollectionRecipeListPresenter> collectionRecipeListPresenterProvider;

  private Provider<DishEditPresenter> dishEditPresenterProvider;

  private Provider<DishListMapper> dishListMapperProvider;

  private Provider<DishListPresenter> dishListPresenterProvider;

  /**
   * Shares its type with provideRecipeNewestListUseCaseProvider, so type checking cannot catch a
   * swap between the dish-recipe wiring and the newest-list wiring.
   */
  private Provider<UseCase<Listable, RecipeListModel>> provideDishRecipeListUseCaseProvider;

  private Provider<DishRecipeListPresenter> dishRecipeListPresenterProvider;

  private Provider<RecipeCollectSyncPresenter> recipeCollectSyncPresenterProvider;

  private Provider<UseCase<Object, Response>> provideRecipeCollectionSyncUseCaseProvider;

  private Provider<RecipeMaterialPrepareUseCase> recipeMaterialPrepareUseCaseProvider;

  private Provider<RecipeMaterialPrepareMapper> recipeMaterialPrepareMapperProvider;

  private Provider<RecipeMaterialPreparePresenter> recipeMaterialPreparePresenterProvider;

  private Provider<RecipeNewestListUseCase> recipeNewestListUseCaseProvider;

  private Provider<UseCase<Listable, RecipeListModel>> provideRecipeNewestListUseCaseProvider;

  private Provider<RecipeNewestListPresenter> recipeNewestListPresenterProvider;

  /**
   * Asks ApplicationComponent for the recipe repository on every get(). Every RecipeModule use
   * case here reads it, either directly or through a concrete use case.
   */
  private Provider<IRecipeRepository> recipeRepositoryProvider;

  /**
   * Used only to build OldUploadTaskSupport, which in turn feeds the UploadTaskManager injected
   * into DraftBoxActivity.
   */
  private Provider<Context> contextProvider;

  private Provider<UploadTaskManager.OldUploadTaskSupport> oldUploadTaskSupportProvider;

  private Provider<UploadTaskManager> uploadTaskManagerProvider;

  /**
   * The post-execution scheduler and the thread scheduler both come from ApplicationComponent.
   * Every use case built in this component takes both, either directly or through its concrete use
   * case, alongside a repository.
   */
  private Provider<PostExecutionThread> postSchedulerProvider;

  private Provider<ThreadExecutor> threadSchedulerProvider;

  /**
   * The constructor is private, so a component only exists through Builder.build(). By then the
   * required inputs have been checked and the default modules filled in.
   */
  private DaggerRecipeComponent(Builder builder) {
    // This check runs only when assertions are enabled. build() always passes its own instance, so
    // in normal use the assertion never fails.
    assert builder != null;
    initialize(builder);
    // initialize2 reads providers that initialize assigns, such as the repository and scheduler
    // providers, recipeListMapperProvider and postCommentPresenterImplProvider. With the calls
    // reversed, those fields would still be null when handed to the factories.
    initialize2(builder);
  }

  /**
   * Entry point for callers. The returned Builder must receive at least activityModule and
   * applicationComponent before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns fields strictly in dependency order. Each factory receives provider fields rather than
   * values, so a field must be assigned before any later line passes it on. The anonymous
   * factories below call ApplicationComponent only inside get(), not when they are created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity the module supplies and returns that same instance on
    // every later get().
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts ApplicationComponent.context() to a Provider, so factories can depend on it like any
    // other binding.
    this.contextProvider =
        new Factory<Context>() {
          // Captures the parent component once, when this factory is created. Later changes to the
          // builder do not reach it.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            // A null from the parent component fails here with a NullPointerException carrying
            // this message, instead of flowing into the upload support object.
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() means this component adds no field injection after construction. The
    // object's inputs are only the providers passed here. The same pattern repeats for every
    // factory below that takes noOp().
    this.oldUploadTaskSupportProvider =
        UploadTaskManager_OldUploadTaskSupport_Factory.create(MembersInjectors.noOp(), contextProvider);

    // UploadTaskManager depends on the support object, so oldUploadTaskSupportProvider must be
    // assigned first.
    this.uploadTaskManagerProvider =
        UploadTaskManager_Factory.create(MembersInjectors.<UploadTaskManager>noOp(), oldUploadTaskSupportProvider);

    // DraftBoxActivity receives only the upload manager. It is the only injector here that draws
    // on the context chain.
    this.draftBoxActivityMembersInjector = DraftBoxActivity_MembersInjector.create(uploadTaskManagerProvider);

    // Follows the same pattern as contextProvider: each get() asks ApplicationComponent for the
    // recipe repository and rejects a null result.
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

    // Schedulers are fetched from the parent on each get() rather than kept here. This component
    // adds no caching of its own for them.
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

    // RecipeModule receives the repository and both schedulers as providers. The same
    // three-provider pattern repeats for each module use case below, varying only in module,
    // repository and factory.
    this.provideRecipeDetailUseCaseProvider =
        RecipeModule_ProvideRecipeDetailUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    // ImageMapper has no inputs and is the mapper shared most widely here. Tips, cook steps,
    // recipes, goods and their cover and desc parts, kitchen answers, comments and banners all
    // take it.
    this.imageMapperProvider = ImageMapper_Factory.create(MembersInjectors.<ImageMapper>noOp());

    this.recipeTipsMapperProvider =
        RecipeTipsMapper_Factory.create(MembersInjectors.<RecipeTipsMapper>noOp(), imageMapperProvider);

    // Cook steps depend on tips, so recipeTipsMapperProvider has to be assigned before this line.
    this.recipeCookStepMapperProvider =
        RecipeCookStepMapper_Factory.create(MembersInjectors.<RecipeCookStepMapper>noOp(), recipeTipsMapperProvider, imageMapperProvider);

    this.recipeMaterialMapperProvider =
        RecipeMaterialMapper_Factory.create(MembersInjectors.<RecipeMaterialMapper>noOp());

    // Stored in a raw Provider field and built with an untyped noOp(). UserMapper below takes it
    // together with the medal mapper.
    this.bindingMapperProvider = UserMapper_BindingMapper_Factory.create(MembersInjectors.noOp());

    this.medalMapperProvider = MedalMapper_Factory.create(MembersInjectors.<MedalMapper>noOp());

    // UserMapper is reused by the recipe, goods, kitchen answer, comment and dish mappers, so it
    // and its two sub-mappers must exist before any of those.
    this.userMapperProvider =
        UserMapper_Factory.create(MembersInjectors.<UserMapper>noOp(), bindingMapperProvider, medalMapperProvider);

    this.shareMapperProvider = ShareMapper_Factory.create(MembersInjectors.<ShareMapper>noOp());

    this.jumpObjectMapperProvider = JumpObjectMapper_Factory.create(MembersInjectors.<JumpObjectMapper>noOp());

    // RecipeMapper combines seven providers and is the hub of the recipe path. It is reused by the
    // detail presenter, the recommend list presenter, and the list and collection mappers. Trace
    // for the detail screen: injecting RecipeDetailActivity asks recipeDetailPresenterProvider,
    // which pairs the detail use case (repository plus two schedulers) with this mapper and its
    // children.
    this.recipeMapperProvider =
        RecipeMapper_Factory.create(MembersInjectors.<RecipeMapper>noOp(), recipeCookStepMapperProvider, recipeMaterialMapperProvider, recipeTipsMapperProvider, userMapperProvider, imageMapperProvider, shareMapperProvider, jumpObjectMapperProvider);

    // Pairs the detail use case with RecipeMapper. RecipeDetailActivity is the only injector that
    // receives this presenter.
    this.recipeDetailPresenterProvider =
        RecipeDetailPresenter_Factory.create(MembersInjectors.<RecipeDetailPresenter>noOp(), provideRecipeDetailUseCaseProvider, recipeMapperProvider);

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

    // The follow use case draws from the user repository. Its presenter goes only to
    // RecipeDetailActivity.
    this.provideUserFollowUseCaseProvider =
        UserModule_ProvideUserFollowUseCaseFactory.create(
            builder.userModule, userRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.userFollowPresenterImplProvider =
        UserFollowPresenterImpl_Factory.create(MembersInjectors.<UserFollowPresenterImpl>noOp(), provideUserFollowUseCaseProvider);

    // The general repository feeds banners, goods and recipe recommendations, comment and picture
    // posting, and the concrete post-data and update-info use cases.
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

    this.provideGoodsRecommendUseCaseProvider =
        GeneralModule_ProvideGoodsRecommendUseCaseFactory.create(
            builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    // These are the goods sub-mappers. Cover and desc take the image mapper, while shop, tag, sku
    // and promotion take no inputs. All six must be assigned before goodsMapperProvider.
    this.shopMapperProvider = GoodsMapper_ShopMapper_Factory.create(MembersInjectors.noOp());

    this.coverMapperProvider = GoodsMapper_CoverMapper_Factory.create(MembersInjectors.noOp(), imageMapperProvider);

    this.tagMapperProvider = GoodsMapper_TagMapper_Factory.create(MembersInjectors.noOp());

    this.descMapperProvider = GoodsMapper_DescMapper_Factory.create(MembersInjectors.noOp(), imageMapperProvider);

    this.skuMapperProvider = GoodsMapper_SkuMapper_Factory.create(MembersInjectors.noOp());

    this.promotionMapperProvider = GoodsMapper_PromotionMapper_Factory.create(MembersInjectors.noOp());

    // GoodsMapper takes ten providers, mixing its own sub-mappers with the shared image, share,
    // user and jump-object mappers. Argument order must match the factory's parameter list, and
    // because the sub-mapper fields are raw, type checking verifies little of it.
    this.goodsMapperProvider =
        GoodsMapper_Factory.create(MembersInjectors.<GoodsMapper>noOp(), imageMapperProvider, shopMapperProvider, coverMapperProvider, tagMapperProvider, descMapperProvider, skuMapperProvider, promotionMapperProvider, shareMapperProvider, userMapperProvider, jumpObjectMapperProvider);

    this.goodsRecommendListMapperProvider =
        GoodsRecommendListMapper_Factory.create(MembersInjectors.<GoodsRecommendListMapper>noOp(), goodsMapperProvider);

    // Goods recommendations pair the general-repository use case with the list mapper built on
    // GoodsMapper.
    this.goodsRecommendListPresenterImplProvider =
        GoodsRecommendListPresenterImpl_Factory.create(MembersInjectors.<GoodsRecommendListPresenterImpl>noOp(), provideGoodsRecommendUseCaseProvider, goodsRecommendListMapperProvider);

    this.provideRecipeRecommendUseCaseProvider =
        GeneralModule_ProvideRecipeRecommendUseCaseFactory.create(
            builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    // Recipe recommendations reuse RecipeMapper directly, with no list mapper in between.
    this.recipeRecommendListPresenterImplProvider =
        RecipeRecommendListPresenterImpl_Factory.create(MembersInjectors.<RecipeRecommendListPresenterImpl>noOp(), provideRecipeRecommendUseCaseProvider, recipeMapperProvider);

    this.provideKitchenQAListUseCaseProvider =
        RecipeModule_ProvideKitchenQAListUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.kitchenAnswerMapperProvider =
        KitchenAnswerMapper_Factory.create(MembersInjectors.<KitchenAnswerMapper>noOp(), userMapperProvider, imageMapperProvider);

    this.kitchenQAMapperProvider =
        KitchenQAMapper_Factory.create(MembersInjectors.<KitchenQAMapper>noOp(), kitchenAnswerMapperProvider);

    this.kitchenQAListMapperProvider =
        KitchenQAListMapper_Factory.create(MembersInjectors.<KitchenQAListMapper>noOp(), kitchenQAMapperProvider);

    // The kitchen Q&A chain runs answer mapper (user, image) into QA mapper into list mapper. The
    // same list mapper and use case later serve KitchenQAListPresenter as well.
    this.recipeDetailKitchenQAListPresenterProvider =
        RecipeDetailKitchenQAListPresenter_Factory.create(MembersInjectors.<RecipeDetailKitchenQAListPresenter>noOp(), provideKitchenQAListUseCaseProvider, kitchenQAListMapperProvider);

    this.provideRecipeCommentsListUseCaseProvider =
        RecipeModule_ProvideRecipeCommentsListUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.recipeCommentsMapperProvider =
        RecipeCommentsMapper_Factory.create(MembersInjectors.<RecipeCommentsMapper>noOp(), imageMapperProvider, userMapperProvider);

    this.recipeCommentsListMapperProvider =
        RecipeCommentsListMapper_Factory.create(MembersInjectors.<RecipeCommentsListMapper>noOp(), recipeCommentsMapperProvider);

    // The comment list use case and mapper built just above are shared with
    // RecipeCommentsListPresenter later in this method.
    this.recipeDetailCommentListPresenterProvider =
        RecipeDetailCommentListPresenter_Factory.create(MembersInjectors.<RecipeDetailCommentListPresenter>noOp(), provideRecipeCommentsListUseCaseProvider, recipeCommentsListMapperProvider);

    this.storeShopCartRepositoryProvider =
        new Factory<IStoreCartRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IStoreCartRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.storeShopCartRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Adding to the cart uses the store cart repository. Its presenter is injected only into
    // RecipeDetailActivity.
    this.provideCardAddUseCaseProvider =
        StoreModule_ProvideCardAddUseCaseFactory.create(
            builder.storeModule, storeShopCartRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.storeCartAddPresenterImplProvider =
        StoreCartAddPresenterImpl_Factory.create(MembersInjectors.<StoreCartAddPresenterImpl>noOp(), provideCardAddUseCaseProvider);

    this.provideBannerUseCaseProvider =
        GeneralModule_ProvideBannerUseCaseFactory.create(
            builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.bannerMapperProvider =
        BannerMapper_Factory.create(MembersInjectors.<BannerMapper>noOp(), jumpObjectMapperProvider, imageMapperProvider);

    this.bannerListMapperProvider =
        BannerListMapper_Factory.create(MembersInjectors.<BannerListMapper>noOp(), bannerMapperProvider);

    this.bannerPresenterImplProvider =
        BannerPresenterImpl_Factory.create(MembersInjectors.<BannerPresenterImpl>noOp(), provideBannerUseCaseProvider, bannerListMapperProvider);

    this.provideUserLoginUseCaseProvider =
        UserModule_ProvideUserLoginUseCaseFactory.create(
            builder.userModule, userRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    // LoginMapper's factory is created inline with no arguments and is not kept in a field. Only
    // this presenter receives it.
    this.userLoginLocalPresenterImplProvider =
        UserLoginLocalPresenterImpl_Factory.create(MembersInjectors.<UserLoginLocalPresenterImpl>noOp(), provideUserLoginUseCaseProvider, LoginMapper_Factory.create());

    this.provideRecipeCollectNewUseCaseProvider =
        RecipeModule_ProvideRecipeCollectNewUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.dishMapperProvider =
        DishMapper_Factory.create(MembersInjectors.<DishMapper>noOp(), userMapperProvider);

    this.recipeCollectNewPresenterImplProvider =
        RecipeCollectNewPresenterImpl_Factory.create(MembersInjectors.<RecipeCollectNewPresenterImpl>noOp(), provideRecipeCollectNewUseCaseProvider, dishMapperProvider);

    // This is a two-step binding. The concrete PostDataUseCase is built from the general
    // repository and schedulers, and GeneralModule then turns it into the UseCase interface. The
    // module provider must come second because it consumes the first.
    this.postDataUseCaseProvider =
        PostDataUseCase_Factory.create(MembersInjectors.<PostDataUseCase>noOp(), generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.providePostDataUseCaseProvider =
        GeneralModule_ProvidePostDataUseCaseFactory.create(builder.generalModule, postDataUseCaseProvider);

    this.postDataPresenterProvider =
        PostDataPresenter_Factory.create(MembersInjectors.<PostDataPresenter>noOp(), providePostDataUseCaseProvider);

    // RecipeDetailActivity takes eleven presenters, the widest injection here. Every provider
    // listed must already be assigned, which is why this line follows the cart, banner, login,
    // collect and post-data chains.
    this.recipeDetailActivityMembersInjector =
        RecipeDetailActivity_MembersInjector.create(recipeDetailPresenterProvider, userFollowPresenterImplProvider, goodsRecommendListPresenterImplProvider, recipeRecommendListPresenterImplProvider, recipeDetailKitchenQAListPresenterProvider, recipeDetailCommentListPresenterProvider, storeCartAddPresenterImplProvider, bannerPresenterImplProvider, userLoginLocalPresenterImplProvider, recipeCollectNewPresenterImplProvider, postDataPresenterProvider);

    this.provideKitchenQuestionDetailUseCaseProvider =
        RecipeModule_ProvideKitchenQuestionDetailUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.kitchenQuestionMapperProvider =
        KitchenQuestionMapper_Factory.create(MembersInjectors.<KitchenQuestionMapper>noOp(), shareMapperProvider);

    this.kitchenQuestionDetailPresenterProvider =
        KitchenQuestionDetailPresenter_Factory.create(MembersInjectors.<KitchenQuestionDetailPresenter>noOp(), provideKitchenQuestionDetailUseCaseProvider, kitchenQuestionMapperProvider);

    this.provideKitchenAnswerListDetailUseCaseProvider =
        RecipeModule_ProvideKitchenAnswerListDetailUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.kitchenAnswerListMapperProvider =
        KitchenAnswerListMapper_Factory.create(MembersInjectors.<KitchenAnswerListMapper>noOp(), kitchenAnswerMapperProvider);

    this.kitchenAnswerListPresenterProvider =
        KitchenAnswerListPresenter_Factory.create(MembersInjectors.<KitchenAnswerListPresenter>noOp(), provideKitchenAnswerListDetailUseCaseProvider, kitchenAnswerListMapperProvider);

    this.providePostCommentUseCaseProvider =
        GeneralModule_ProvidePostCommentUseCaseFactory.create(
            builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.postCommentPresenterImplProvider =
        PostCommentPresenterImpl_Factory.create(MembersInjectors.<PostCommentPresenterImpl>noOp(), providePostCommentUseCaseProvider);

    // The question detail, answer list and comment posting presenters together fill
    // KitchenQADetailActivity.
    this.kitchenQADetailActivityMembersInjector =
        KitchenQADetailActivity_MembersInjector.create(kitchenQuestionDetailPresenterProvider, kitchenAnswerListPresenterProvider, postCommentPresenterImplProvider);

    this.kitchenQAListPresenterProvider =
        KitchenQAListPresenter_Factory.create(MembersInjectors.<KitchenQAListPresenter>noOp(), provideKitchenQAListUseCaseProvider, kitchenQAListMapperProvider);

    this.kitchenQAListActivityMembersInjector =
        KitchenQAListActivity_MembersInjector.create(kitchenQAListPresenterProvider);

    // Picture posting takes an ImageRequest and yields an ImageResponse. Only
    // KitchenQAAnswerActivity receives its presenter.
    this.providePostCommentPicUseCaseProvider =
        GeneralModule_ProvidePostCommentPicUseCaseFactory.create(
            builder.generalModule, generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.postCommentPicPresenterImplProvider =
        PostCommentPicPresenterImpl_Factory.create(MembersInjectors.<PostCommentPicPresenterImpl>noOp(), providePostCommentPicUseCaseProvider);

    this.kitchenQAAnswerActivityMembersInjector =
        KitchenQAAnswerActivity_MembersInjector.create(postCommentPicPresenterImplProvider, postCommentPresenterImplProvider);

    this.kitchenQAQuestionActivityMembersInjector =
        KitchenQAQuestionActivity_MembersInjector.create(postCommentPresenterImplProvider);

    // Reuses the comment list use case and mapper that also back RecipeDetailCommentListPresenter.
    this.recipeCommentsListPresenterProvider =
        RecipeCommentsListPresenter_Factory.create(MembersInjectors.<RecipeCommentsListPresenter>noOp(), provideRecipeCommentsListUseCaseProvider, recipeCommentsListMapperProvider);

    this.recipeCommentsListActivityMembersInjector =
        RecipeCommentsListActivity_MembersInjector.create(recipeCommentsListPresenterProvider);

    // An adapter rather than an activity is injected here. It shares
    // postCommentPresenterImplProvider with several screens.
    this.kitchenQAListAdapterMembersInjector =
        KitchenQAListAdapter_MembersInjector.create(postCommentPresenterImplProvider);

    this.provideRecipeListUseCaseProvider =
        RecipeModule_ProvideRecipeListUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.foodMaterialAndCureMapperProvider =
        FoodMaterialAndCureMapper_Factory.create(MembersInjectors.<FoodMaterialAndCureMapper>noOp());

    // Adds the food-material mapper on top of RecipeMapper. This list mapper also backs the
    // dish-recipe and newest-list presenters.
    this.recipeListMapperProvider =
        RecipeListMapper_Factory.create(MembersInjectors.<RecipeListMapper>noOp(), recipeMapperProvider, foodMaterialAndCureMapperProvider);

    this.recipeListPresenterProvider =
        RecipeListPresenter_Factory.create(MembersInjectors.<RecipeListPresenter>noOp(), provideRecipeListUseCaseProvider, recipeListMapperProvider);

    this.combineRecipeResultActivityMembersInjector =
        CombineRecipeResultActivity_MembersInjector.create(recipeListPresenterProvider);

    // Search results reuse the same presenter provider as the combine screen and also get comment
    // posting.
    this.recipeSearchResultActivityMembersInjector =
        RecipeSearchResultActivity_MembersInjector.create(recipeListPresenterProvider, postCommentPresenterImplProvider);

    this.provideCollectionRecipeListUseCaseProvider =
        RecipeModule_ProvideCollectionRecipeListUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.collectionRecipeListMapperProvider =
        CollectionRecipeListMapper_Factory.create(MembersInjectors.<CollectionRecipeListMapper>noOp(), recipeMapperProvider);

    this.collectionRecipeListPresenterProvider =
        CollectionRecipeListPresenter_Factory.create(MembersInjectors.<CollectionRecipeListPresenter>noOp(), provideCollectionRecipeListUseCaseProvider, collectionRecipeListMapperProvider);

    this.collectionSearchActivityMembersInjector =
        CollectionSearchActivity_MembersInjector.create(collectionRecipeListPresenterProvider);

    this.provideDishEditUseCaseProvider =
        RecipeModule_ProvideDishEditUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.dishEditPresenterProvider =
        DishEditPresenter_Factory.create(MembersInjectors.<DishEditPresenter>noOp(), provideDishEditUseCaseProvider, dishMapperProvider);

    // Dish detail combines the collection list, dish edit and collect presenters. The no-edit
    // variant below gets only the collection list.
    this.dishDetailActivityMembersInjector =
        DishDetailActivity_MembersInjector.create(collectionRecipeListPresenterProvider, dishEditPresenterProvider, recipeCollectNewPresenterImplProvider);

    this.dishDetailNoEditActivityMembersInjector =
        DishDetailNoEditActivity_MembersInjector.create(collectionRecipeListPresenterProvider);

    this.dishCreateActivityMembersInjector =
        DishCreateActivity_MembersInjector.create(dishEditPresenterProvider);

    this.provideDishListUseCaseProvider =
        RecipeModule_ProvideDishListUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.dishListMapperProvider =
        DishListMapper_Factory.create(MembersInjectors.<DishListMapper>noOp(), dishMapperProvider);

    this.dishListPresenterProvider =
        DishListPresenter_Factory.create(MembersInjectors.<DishListPresenter>noOp(), provideDishListUseCaseProvider, dishListMapperProvider);

    // The collection dialog needs the dish edit, dish list and collect presenters, so
    // dishListPresenterProvider must be assigned before this line.
    this.recipeCollectionDialog2MembersInjector =
        RecipeCollectionDialog2_MembersInjector.create(dishEditPresenterProvider, dishListPresenterProvider, recipeCollectNewPresenterImplProvider);

    this.provideDishRecipeListUseCaseProvider =
        RecipeModule_ProvideDishRecipeListUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    // Uses recipeListMapperProvider from earlier in this method. initialize2 consumes this
    // provider for DishRecipeListActivity.
    this.dishRecipeListPresenterProvider =
        DishRecipeListPresenter_Factory.create(MembersInjectors.<DishRecipeListPresenter>noOp(), provideDishRecipeListUseCaseProvider, recipeListMapperProvider);
  }

  /**
   * This is the second half of the wiring. Every field it reads without assigning comes from
   * initialize, so it must run after that method.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Reads dishRecipeListPresenterProvider and recipeCollectNewPresenterImplProvider, both
    // assigned in initialize.
    this.dishRecipeListActivityMembersInjector =
        DishRecipeListActivity_MembersInjector.create(dishRecipeListPresenterProvider, recipeCollectNewPresenterImplProvider);

    this.moveDishActivityMembersInjector =
        MoveDishActivity_MembersInjector.create(dishListPresenterProvider, recipeCollectNewPresenterImplProvider);

    // The collection sync use case takes Object as its input type. Its presenter reaches only
    // MainActivity.
    this.provideRecipeCollectionSyncUseCaseProvider =
        RecipeModule_ProvideRecipeCollectionSyncUseCaseFactory.create(
            builder.recipeModule, recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.recipeCollectSyncPresenterProvider =
        RecipeCollectSyncPresenter_Factory.create(MembersInjectors.<RecipeCollectSyncPresenter>noOp(), provideRecipeCollectionSyncUseCaseProvider);

    // Follows the same two-step pattern as post data: a concrete update-info use case first, then
    // GeneralModule exposes it as a UseCase returning a List of UpdateNotifyModel.
    this.updateInfoUseCaseProvider =
        UpdateInfoUseCase_Factory.create(MembersInjectors.<UpdateInfoUseCase>noOp(), generalRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.provideUpdateInfoUseCaseProvider =
        GeneralModule_ProvideUpdateInfoUseCaseFactory.create(builder.generalModule, updateInfoUseCaseProvider);

    // The button mapper is a raw provider built with an untyped noOp(). It feeds only
    // UpdateNotifyMapper.
    this.buttonMapperProvider = UpdateNotifyMapper_ButtonMapper_Factory.create(MembersInjectors.noOp());

    this.updateNotifyMapperProvider =
        UpdateNotifyMapper_Factory.create(MembersInjectors.<UpdateNotifyMapper>noOp(), buttonMapperProvider);

    this.updateInfoPresenterProvider =
        UpdateInfoPresenter_Factory.create(MembersInjectors.<UpdateInfoPresenter>noOp(), provideUpdateInfoUseCaseProvider, updateNotifyMapperProvider);

    // MainActivity gets the collection sync and update info presenters, whose chains are completed
    // just above.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(recipeCollectSyncPresenterProvider, updateInfoPresenterProvider);

    // The adapter nested in CollectionsAllFragment shares the collect and comment posting
    // presenters with the screens above.
    this.collectionsAllAdapterMembersInjector =
        CollectionsAllFragment_CollectionsAllAdapter_MembersInjector.create(recipeCollectNewPresenterImplProvider, postCommentPresenterImplProvider);

    // Material preparation follows the concrete-then-module pattern. Its mapper reuses
    // recipeMaterialMapperProvider from initialize.
    this.recipeMaterialPrepareUseCaseProvider =
        RecipeMaterialPrepareUseCase_Factory.create(MembersInjectors.<RecipeMaterialPrepareUseCase>noOp(), recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.provideRecipeMaterialPrepareUseCaseProvider =
        RecipeModule_ProvideRecipeMaterialPrepareUseCaseFactory.create(builder.recipeModule, recipeMaterialPrepareUseCaseProvider);

    this.recipeMaterialPrepareMapperProvider =
        RecipeMaterialPrepareMapper_Factory.create(MembersInjectors.<RecipeMaterialPrepareMapper>noOp(), recipeMaterialMapperProvider);

    this.recipeMaterialPreparePresenterProvider =
        RecipeMaterialPreparePresenter_Factory.create(MembersInjectors.<RecipeMaterialPreparePresenter>noOp(), provideRecipeMaterialPrepareUseCaseProvider, recipeMaterialPrepareMapperProvider);

    // RecipeCreateActivity receives only the material preparation presenter.
    this.recipeCreateActivityMembersInjector =
        RecipeCreateActivity_MembersInjector.create(recipeMaterialPreparePresenterProvider);

    this.releaseRecipeCommentReplyActivityMembersInjector =
        ReleaseRecipeCommentReplyActivity_MembersInjector.create(postCommentPresenterImplProvider);

    this.subjectReleaseCommentActivityMembersInjector =
        SubjectReleaseCommentActivity_MembersInjector.create(postCommentPresenterImplProvider);

    // The newest list follows the concrete-then-module pattern too. The module provider on the
    // next assignment consumes this one.
    this.recipeNewestListUseCaseProvider =
        RecipeNewestListUseCase_Factory.create(MembersInjectors.<RecipeNewestListUseCase>noOp(), recipeRepositoryProvider, threadSchedulerProvider, postSchedulerProvider);

    this.provideRecipeNewestListUseCaseProvider =
        RecipeModule_ProvideRecipeNewestListUseCaseFactory.create(builder.recipeModule, recipeNewestListUseCaseProvider);

    // Shares recipeListMapperProvider with RecipeListPresenter and DishRecipeListPresenter, so a
    // change to that mapper shows up on all three lists.
    this.recipeNewestListPresenterProvider =
        RecipeNewestListPresenter_Factory.create(MembersInjectors.<RecipeNewestListPresenter>noOp(), provideRecipeNewestListUseCaseProvider, recipeListMapperProvider);

    this.recipeNewestListActivityMembersInjector =
        RecipeNewestListActivity_MembersInjector.create(recipeNewestListPresenterProvider);
  }

  @Override
  public Activity activity() {
    // The first call makes DoubleCheck ask ActivityModule. Later calls return that same Activity.
    return provideActivityProvider.get();
  }

  /**
   * Each inject method hands its argument to the injector stored for that exact type. Which
   * presenters land in the object is decided by the wiring above, not here.
   */
  @Override
  public void inject(DraftBoxActivity draftBoxActivity) {
    draftBoxActivityMembersInjector.injectMembers(draftBoxActivity);
  }

  @Override
  public void inject(RecipeDetailActivity recipeDetailActivity) {
    recipeDetailActivityMembersInjector.injectMembers(recipeDetailActivity);
  }

  @Override
  public void inject(KitchenQADetailActivity kitchenQADetailActivity) {
    kitchenQADetailActivityMembersInjector.injectMembers(kitchenQADetailActivity);
  }

  @Override
  public void inject(KitchenQAListActivity kitchenQAListActivity) {
    kitchenQAListActivityMembersInjector.injectMembers(kitchenQAListActivity);
  }

  @Override
  public void inject(KitchenQAAnswerActivity kitchenQAAnswerActivity) {
    kitchenQAAnswerActivityMembersInjector.injectMembers(kitchenQAAnswerActivity);
  }

  @Override
  public void inject(KitchenQAQuestionActivity kitchenQAQuestionActivity) {
    kitchenQAQuestionActivityMembersInjector.injectMembers(kitchenQAQuestionActivity);
  }

  @Override
  public void inject(RecipeCommentsListActivity recipeCommentsListActivity) {
    recipeCommentsListActivityMembersInjector.injectMembers(recipeCommentsListActivity);
  }

  /**
   * Fills the Q&A list adapter with the shared comment posting presenter.
   */
  @Override
  public void inject(KitchenQAListAdapter kitchenQAListAdapter) {
    kitchenQAListAdapterMembersInjector.injectMembers(kitchenQAListAdapter);
  }

  @Override
  public void inject(CombineRecipeResultActivity combineRecipeResultActivity) {
    combineRecipeResultActivityMembersInjector.injectMembers(combineRecipeResultActivity);
  }

  @Override
  public void inject(RecipeSearchResultActivity recipeSearchResultActivity) {
    recipeSearchResultActivityMembersInjector.injectMembers(recipeSearchResultActivity);
  }

  @Override
  public void inject(CollectionSearchActivity collectionSearchActivity) {
    collectionSearchActivityMembersInjector.injectMembers(collectionSearchActivity);
  }

  @Override
  public void inject(DishDetailActivity dishDetailActivity) {
    dishDetailActivityMembersInjector.injectMembers(dishDetailActivity);
  }

  @Override
  public void inject(DishDetailNoEditActivity dishDetailNoEditActivity) {
    dishDetailNoEditActivityMembersInjector.injectMembers(dishDetailNoEditActivity);
  }

  @Override
  public void inject(DishCreateActivity dishCreateActivity) {
    dishCreateActivityMembersInjector.injectMembers(dishCreateActivity);
  }

  @Override
  public void inject(RecipeCollectionDialog2 recipeCollectionDialog2) {
    recipeCollectionDialog2MembersInjector.injectMembers(recipeCollectionDialog2);
  }

  @Override
  public void inject(DishRecipeListActivity dishRecipeListActivity) {
    dishRecipeListActivityMembersInjector.injectMembers(dishRecipeListActivity);
  }

  @Override
  public void inject(MoveDishActivity moveDishActivity) {
    moveDishActivityMembersInjector.injectMembers(moveDishActivity);
  }

  /**
   * Fills MainActivity with the sync and update presenters wired in initialize2.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * The nested adapter type gets its own injector, separate from any fragment injection.
   */
  @Override
  public void inject(CollectionsAllFragment.CollectionsAllAdapter collectionsAllAdapter) {
    collectionsAllAdapterMembersInjector.injectMembers(collectionsAllAdapter);
  }

  @Override
  public void inject(RecipeCreateActivity recipeCreateActivity) {
    recipeCreateActivityMembersInjector.injectMembers(recipeCreateActivity);
  }

  @Override
  public void inject(
      ReleaseRecipeCommentReplyActivity releaseRecipeCommentReplyActivity) {
    releaseRecipeCommentReplyActivityMembersInjector.injectMembers(releaseRecipeCommentReplyActivity);
  }

  @Override
  public void inject(SubjectReleaseCommentActivity subjectReleaseCommentActivity) {
    subjectReleaseCommentActivityMembersInjector.injectMembers(subjectReleaseCommentActivity);
  }

  @Override
  public void inject(RecipeNewestListActivity recipeNewestListActivity) {
    recipeNewestListActivityMembersInjector.injectMembers(recipeNewestListActivity);
  }

  /**
   * Collects the module instances and the parent component. It is obtained only through builder(),
   * and build() validates its state before constructing the component.
   */
  public static final class Builder {
    private RecipeModule recipeModule;

    private ActivityModule activityModule;

    private UserModule userModule;

    private GeneralModule generalModule;

    private StoreModule storeModule;

    /**
     * Required, because every repository, scheduler and context provider delegates to it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when activityModule or applicationComponent is missing, and
     * creates default instances of the other four modules. For example, a builder given only
     * activityModule and applicationComponent ends up with new RecipeModule, UserModule,
     * GeneralModule and StoreModule instances before the component is constructed.
     */
    public RecipeComponent build() {
      // Checked first, so a missing ActivityModule fails before any default module is created.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (recipeModule == null) {
        this.recipeModule = new RecipeModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (generalModule == null) {
        this.generalModule = new GeneralModule();
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      // Checked after the defaults are filled in, so on this failure the builder already holds
      // default modules. A later build() after setting the component reuses them.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes a separate component from the builder's current modules. Components built
      // from one builder share those module instances.
      return new DaggerRecipeComponent(this);
    }

    /**
     * Setters reject null with a NullPointerException and return this for chaining. Calling one
     * again replaces the earlier module.
     */
    public Builder recipeModule(RecipeModule recipeModule) {
      this.recipeModule = Preconditions.checkNotNull(recipeModule);
      return this;
    }

    /**
     * This module has no default: build() throws if this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder generalModule(GeneralModule generalModule) {
      this.generalModule = Preconditions.checkNotNull(generalModule);
      return this;
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    /**
     * Also mandatory. Each anonymous factory in the component captures this instance when
     * initialize runs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
