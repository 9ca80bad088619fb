/*
 * Serves recipe, dish, kitchen Q&A, comment, collection and article data to the domain layer. It
 * obtains its data stores through the RepositoryImpl base, and each read turns store entities into
 * domain models with one of the injected mappers. Nearly every method is a one-step call to the
 * network store: it either maps the result with transformTo or returns Response and editor values
 * as they are. getRecipeDetail alone reads the cache store before the network and schedules the
 * network call on the injected executor. All collaborators are set once in the constructor and
 * never reassigned, so calls may come in any order.
 */
package com.caltarel.meishi.data.respository;

import com.caltarel.meishi.data.em.recipe.ArticleListEntityMapper;
import com.caltarel.meishi.data.em.recipe.ArticleListTopEntityMapper;
import com.caltarel.meishi.data.em.recipe.CollectionRecipeListEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishListEntityMapper;
import com.caltarel.meishi.data.em.recipe.DishPageListEntityMapper;
import com.caltarel.meishi.data.em.recipe.FoodMaterialEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenAnswerListEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQAListEntityMapper;
import com.caltarel.meishi.data.em.recipe.KitchenQuestionEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeCommentsListEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeListEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeMaterialPrepareEntityMapper;
import com.caltarel.meishi.data.em.recipe.ThreeMealsListEntityMapper;
import com.caltarel.meishi.data.store.recipe.IRecipeDataStore;
import com.caltarel.meishi.data.store.recipe.RecipeDataStoreFactory;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleListModel;
import com.caltarel.meishi.domain.entity.recipe.ArticleListTopModel;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListModel;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListModel;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.entity.recipe.DishModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListModel;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.entity.recipe.FoodMaterialModel;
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
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.ThreeMealsListModel;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RecipeRepositoryImpl extends RepositoryImpl<IRecipeDataStore, RecipeDataStoreFactory> implements IRecipeRepository {
    /**
     * Used only by getRecipeDetail, wrapped with Schedulers.from, to move its network requests off
     * the subscribing thread.
     */
    private ThreadExecutor threadExecutor;
    /**
     * Has the same type as recipeMapper and may be the same injected instance; getRecipeDetail
     * uses this one, while getCollectRecipeList uses recipeMapper.
     */
    private RecipeEntityMapper recipeDetailMapper;
    private KitchenQuestionEntityMapper kMapper;
    private KitchenAnswerListEntityMapper kLMapper;
    private KitchenQAListEntityMapper mKQALMapper;
    private RecipeCommentsListEntityMapper mRMapper;
    private RecipeEntityMapper recipeMapper;
    private RecipeListEntityMapper mRecipeListMapper;
    private DishListEntityMapper mDMapper;
    private CollectionRecipeListEntityMapper mCMapper;
    private DishEntityMapper dishEntityMapper;
    private ThreeMealsListEntityMapper mTLMapper;
    private FoodMaterialEntityMapper mFEMapper;
    private DishPageListEntityMapper mDPMapper;
    private ArticleListTopEntityMapper mATMapper;
    private ArticleListEntityMapper mALMapper;
    private RecipeMaterialPrepareEntityMapper recipeMaterialPrepareEntityMapper;

    /**
     * Every dependency arrives through injection; the factory goes to the base class, which
     * supplies the net and cache stores used by each method below.
     */
    @Inject
    RecipeRepositoryImpl(RecipeDataStoreFactory dataStoreFactory, ThreadExecutor threadExecutor,
                         RecipeEntityMapper recipeDetailMapper, KitchenQuestionEntityMapper kMapper,
                         KitchenAnswerListEntityMapper kLMapper, KitchenQAListEntityMapper kQALMapper,
                         RecipeCommentsListEntityMapper rMapper, RecipeEntityMapper recipeMapper,
                         RecipeListEntityMapper recipeListMapper, DishListEntityMapper dMapper,
                         CollectionRecipeListEntityMapper cMapper, DishEntityMapper dishEntityMapper,
                         ThreeMealsListEntityMapper tLMapper, FoodMaterialEntityMapper fEMapper,
                         DishPageListEntityMapper dPMapper, ArticleListTopEntityMapper aTMapper,
                         ArticleListEntityMapper aLMapper, RecipeMaterialPrepareEntityMapper recipeMaterialPrepareEntityMapper) {
        // Must run first, since the base class keeps the factory that getNetDataStore and
        // getCacheDataStore rely on.
        super(dataStoreFactory);
        this.threadExecutor = threadExecutor;
        this.recipeDetailMapper = recipeDetailMapper;
        this.kMapper = kMapper;
        this.kLMapper = kLMapper;
        mKQALMapper = kQALMapper;
        mRMapper = rMapper;
        this.recipeMapper = recipeMapper;
        this.mRecipeListMapper = recipeListMapper;
        mDMapper = dMapper;
        mCMapper = cMapper;
        this.dishEntityMapper = dishEntityMapper;
        mTLMapper = tLMapper;
        mFEMapper = fEMapper;
        mDPMapper = dPMapper;
        mATMapper = aTMapper;
        mALMapper = aLMapper;
        this.recipeMaterialPrepareEntityMapper = recipeMaterialPrepareEntityMapper;
    }

    /**
     * Emits the cached recipe first and then refreshes it from the network;
     * if the cache lookup fails, the network result is used directly.
     */
    @Override
    public Observable<RecipeModel> getRecipeDetail(RecipeEditor editor) {
        // Nothing is fetched until a subscriber attaches, and each new subscription starts a fresh
        // cache lookup and network request.
        return Observable.create(new Observable.OnSubscribe<RecipeModel>() {
            @Override
            public void call(final Subscriber<? super RecipeModel> sb) {
                // The cache is queried with a new editor carrying only the id, not the caller's
                // whole editor. No subscribeOn is applied here, so this lookup runs on the thread
                // that subscribes.
                getCacheDataStore().getRecipeDetail(new RecipeEditor(editor.getId()))
                    .map(recipeDetailEntity -> recipeDetailMapper.transformTo(recipeDetailEntity))
                    .subscribe(recipeDetailEntity -> {
                        // The cached model is pushed before the network request starts, so on a
                        // cache hit a subscriber can receive two RecipeModel values, cached first
                        // and then fresh.
                        sb.onNext(recipeDetailEntity);
                        // onCompleted is passed only to this inner subscription, so on a cache hit
                        // the stream ends only when this network call completes.
                        getNetDataStore().getRecipeDetail(editor).map(entity -> recipeDetailMapper.transformTo(entity))
                                .subscribeOn(Schedulers.from(threadExecutor))
                                .subscribe(sb::onNext, Throwable::printStackTrace, sb::onCompleted);
                    }, throwable -> {
                        // On a cache failure the network result becomes the only emission, and its
                        // error or completion is passed straight to the subscriber.
                        getNetDataStore().getRecipeDetail(editor).subscribeOn(Schedulers.from(threadExecutor))
                                .map(entity -> recipeDetailMapper.transformTo(entity))
                                .subscribe(sb::onNext, sb::onError, sb::onCompleted);
                    });
            }
        });

    }

    @Override
    public Observable<Response> collect(RecipeModel recipe) {
        return null;
    }

    @Override
    public Observable<KitchenQuestionModel> getKitchenQuestionDetail(String id) {
        // Network-only; there is no cache fallback, so any error from the network store reaches
        // the caller unchanged after kMapper would have converted the entity.
        return getNetDataStore().getKitchenQuestionDetail(id).map(entity -> kMapper.transformTo(entity));
    }

    @Override
    public Observable<KitchenAnswerListModel> getKitchenAnswerListDetail(Listable listable) {
        // The paging or query values in listable are passed through to the store as they are; the
        // page entity is converted by kLMapper.
        return getNetDataStore().getKitchenAnswerListDetail(listable).map(entity -> kLMapper.transformTo(entity));
    }

    @Override
    public Observable<KitchenQAListModel> getKitchenQAList(Listable listable) {
        // Same pattern as the answer list, but mKQALMapper converts the combined
        // question-and-answer list entity.
        return getNetDataStore().getKitchenQAList(listable).map(entity -> mKQALMapper.transformTo(entity));
    }

    @Override
    public Observable<RecipeCommentsListModel> getRecipeCommentsList(RecipeCommentsListEditor editor) {
        // The editor goes to the network store unchanged, and mRMapper turns the comments list
        // entity into its domain model.
        return getNetDataStore().getRecipeCommentsList(editor).map(recipeCommentsListEntity -> mRMapper.transformTo(recipeCommentsListEntity));
    }

    @Override
    public Observable<Response> collect(CollectEditor editor) {
        // The server Response is returned without a mapper, so callers read the raw result of the
        // collect request.
        return getNetDataStore().collect(editor);
    }

    @Override
    public Observable<DishModel> collectNew(CollectEditor editor) {
        // Unlike collect, this variant maps its result with dishEntityMapper, the same mapper
        // editDish uses, so both return a DishModel.
        return getNetDataStore().collectNew(editor).map(entity -> dishEntityMapper.transformTo(entity));
    }

    @Override
    public Observable<List<RecipeModel>> getCollectRecipeList(Listable listable) {
        // Uses recipeMapper to turn the store's result into a List of RecipeModel, rather than a
        // paged list model.
        return getNetDataStore().getCollectRecipeList(listable).map(entity -> recipeMapper.transformTo(entity));
    }

    @Override
    public Observable<Response> syncCollect() {
        // Takes no arguments and returns the store's Response unmapped.
        return getNetDataStore().syncCollect();
    }

    @Override
    public Observable<RecipeListModel> getRecipeList(RecipeListable editor) {
        // mRecipeListMapper is shared with getNewestRecipeList and getDishRecipeList, so changing
        // it affects all three list results.
        return getNetDataStore().getRecipeList(editor).map(recipeListEntity -> mRecipeListMapper.transformTo(recipeListEntity));
    }

    @Override
    public Observable<DishListModel> getDishList(DishListable editor) {
        // The DishListable editor is forwarded as is, and mDMapper builds the DishListModel.
        return getNetDataStore().getDishList(editor).map(dishListEntity -> mDMapper.transformTo(dishListEntity));
    }

    @Override
    public Observable<CollectionRecipeListModel> getCollectionRecipeList(CollectionRecipeListable editor) {
        // mCMapper converts the collection list entity; no cache store is consulted.
        return getNetDataStore().getCollectionRecipeList(editor).map(collectionRecipeListEntity -> mCMapper.transformTo(collectionRecipeListEntity));
    }

    @Override
    public Observable<ThreeMealsListModel> getThreeMealsList(Listable listable) {
        // The Listable paging values are forwarded unchanged, and mTLMapper produces the
        // ThreeMealsListModel.
        return getNetDataStore().getThreeMealsList(listable).map(threeMealsListEntity -> mTLMapper.transformTo(threeMealsListEntity));
    }


    @Override
    public Observable<List<FoodMaterialModel>> getFoodMaterialList() {
        // Takes no arguments, so every call fetches the full material list from the network, and
        // mFEMapper converts the list of entities.
        return getNetDataStore().getFoodMaterialList().map(foodMaterialEntities -> mFEMapper.transformTo(foodMaterialEntities));
    }

    @Override
    public Observable<DishPageListModel> getDishPageList(DishPageListable listable) {
        // mDPMapper converts the paged dish entity received for the given listable.
        return getNetDataStore().getDishPageList(listable).map(dishPageListEntity -> mDPMapper.transformTo(dishPageListEntity));
    }

    @Override
    public Observable<ArticleListTopModel> getArticleListTops() {
        // Takes no arguments; mATMapper maps the entity of top articles.
        return getNetDataStore().getArticleListTops().map(articleListTopEntity -> mATMapper.transformTo(articleListTopEntity));
    }

    @Override
    public Observable<ArticleListModel> getArticleList(Listable listable) {
        // The Listable paging values go to the network store, and mALMapper maps the article page.
        return getNetDataStore().getArticleList(listable).map(articleListEntity -> mALMapper.transformTo(articleListEntity));
    }

    @Override
    public Observable<Response> uploadArticle(ArticleUploadEditor editor) {
        // Upload calls return the store's Response unmapped; the editor carries the upload
        // payload.
        return getNetDataStore().uploadArticle(editor);
    }

    @Override
    public Observable<Response> uploadRecipe(RecipeUploadEditor editor) {
        // Like uploadArticle, the Response comes back without any mapping step.
        return getNetDataStore().uploadRecipe(editor);
    }

    @Override
    public Observable<RecipeUploadEditor> getRecipeUploadDate(String id) {
        // Returns the store's RecipeUploadEditor directly, with no mapper, for the recipe with the
        // given id.
        return getNetDataStore().getRecipeUploadDate(id);
    }

    @Override
    public Observable<RecipeMaterialPrepareModel> getRecipeMaterialPrepare(String recipeName) {
        // Looked up by recipe name rather than id, then converted by
        // recipeMaterialPrepareEntityMapper.
        return getNetDataStore().getRecipeMaterialPrepare(recipeName).map(recipeMaterialPrepareEntity -> recipeMaterialPrepareEntityMapper.transformTo(recipeMaterialPrepareEntity));
    }

    @Override
    public Observable<RecipeListModel> getNewestRecipeList(Listable listable) {
        // Shares mRecipeListMapper with getRecipeList, so the newest list arrives as the same
        // RecipeListModel shape.
        return getNetDataStore().getNewestRecipeList(listable).map(recipeListEntity -> mRecipeListMapper.transformTo(recipeListEntity));
    }

    @Override
    public Observable<DishModel> editDish(DishEditor editor) {
        // The edited dish returned by the server is converted by dishEntityMapper, the same mapper
        // collectNew uses.
        return getNetDataStore().editDish(editor).map(dishEntity -> dishEntityMapper.transformTo(dishEntity));
    }

    @Override
    public Observable<RecipeListModel> getDishRecipeList(Listable listable) {
        // The dish's recipes reuse mRecipeListMapper, giving the same RecipeListModel type as the
        // other recipe lists.
        return getNetDataStore().getDishRecipeList(listable).map(recipeListEntity -> mRecipeListMapper.transformTo(recipeListEntity));
    }


}
