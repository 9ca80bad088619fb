/*
 * Declares the recipe-domain operations that both the cache-backed and the network-backed recipe
 * stores implement, and RecipeDataStoreFactory takes one of each. Every method returns an rx
 * Observable. Inputs are editor, Listable or id values from the domain layer, and results are
 * data-layer entities, plain Lists or a generic Response. It extends IDataStore and is the type
 * parameter of RecipeDataStoreFactory's base class.
 */
package com.caltarel.meishi.data.store.recipe;

import com.caltarel.meishi.data.entity.recipe.ArticleListEntity;
import com.caltarel.meishi.data.entity.recipe.ArticleListTopEntity;
import com.caltarel.meishi.data.entity.recipe.CollectionRecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.DishEntity;
import com.caltarel.meishi.data.entity.recipe.DishListEntity;
import com.caltarel.meishi.data.entity.recipe.DishPageListEntity;
import com.caltarel.meishi.data.entity.recipe.FoodMaterialEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenAnswerListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQAListEntity;
import com.caltarel.meishi.data.entity.recipe.KitchenQuestionEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeCommentsListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeListEntity;
import com.caltarel.meishi.data.entity.recipe.RecipeMaterialPrepareEntity;
import com.caltarel.meishi.data.entity.recipe.ThreeMealsListEntity;
import com.caltarel.meishi.data.store.IDataStore;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectionRecipeListable;
import com.caltarel.meishi.domain.entity.recipe.DishEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.domain.entity.recipe.DishPageListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeCommentsListEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeListable;
import com.caltarel.meishi.domain.entity.recipe.RecipeUploadEditor;

import java.util.List;

import rx.Observable;

public interface IRecipeDataStore extends IDataStore {

    /**
     * Both implementations call source on each emitted entity, with 1 in the cache store and 0 in
     * the network store; the network store also writes the tagged entity to the cache.
     */
    Observable<RecipeEntity> getRecipeDetail(RecipeEditor editor);

    /**
     * Takes the whole entity, while checkFavorite needs only the recipe id.
     */
    Observable<Response> favorite(RecipeEntity recipe);

    Observable<Boolean> checkFavorite(String recipeId);

    Observable<KitchenQuestionEntity> getKitchenQuestionDetail(String id);

    Observable<KitchenAnswerListEntity> getKitchenAnswerListDetail(Listable listable);

    Observable<KitchenQAListEntity> getKitchenQAList(Listable listable);

    Observable<RecipeCommentsListEntity> getRecipeCommentsList(RecipeCommentsListEditor editor);

    /**
     * collect and collectNew take the same editor but emit different results: a plain Response
     * versus a DishEntity.
     */
    Observable<Response> collect(CollectEditor editor);

    Observable<DishEntity> collectNew(CollectEditor editor);

    /**
     * Unlike the other list reads, this one emits a plain List of entities rather than a list
     * entity.
     */
    Observable<List<RecipeEntity>> getCollectRecipeList(Listable listable);

    Observable<Response> syncCollect();

    Observable<RecipeListEntity> getRecipeList(RecipeListable editor);

    Observable<DishListEntity> getDishList(DishListable editor);

    Observable<CollectionRecipeListEntity> getCollectionRecipeList(CollectionRecipeListable editor);

    Observable<DishEntity> editDish(DishEditor editor);

    Observable<RecipeListEntity> getDishRecipeList(Listable listable);

    Observable<ThreeMealsListEntity> getThreeMealsList(Listable listable);

    /**
     * Takes no paging input and emits the whole food-material list as a single List.
     */
    Observable<List<FoodMaterialEntity>> getFoodMaterialList();

    Observable<DishPageListEntity> getDishPageList(DishPageListable listable);

    Observable<ArticleListTopEntity> getArticleListTops();

    Observable<ArticleListEntity> getArticleList(Listable listable);

    Observable<Response> uploadArticle(ArticleUploadEditor editor);

    Observable<Response> uploadRecipe(RecipeUploadEditor editor);

    /**
     * Emits, keyed by an id, the editor type that uploadRecipe accepts.
     */
    Observable<RecipeUploadEditor> getRecipeUploadDate(String id);

    Observable<RecipeMaterialPrepareEntity> getRecipeMaterialPrepare(String recipeName);

    Observable<RecipeListEntity> getNewestRecipeList(Listable listable);
}
