/*
 * Declares the data contract for recipes, kitchen questions and answers, dish articles,
 * collections and recipe uploads. Every call returns an rx Observable. Many list calls take the
 * generic Listable, so they share one request shape. Unlike the other repository interfaces here,
 * it does not extend IRepository and so cannot be passed where that type is expected.
 */
package com.caltarel.meishi.domain.respository;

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

import java.util.List;

import rx.Observable;

public interface IRecipeRepository {
    /**
     * List requests go through RecipeListable; the result is a RecipeListModel wrapper.
     */
    Observable<RecipeListModel> getRecipeList(RecipeListable articleList);

    /**
     * Detail lookup takes a RecipeEditor rather than a plain id.
     */
    Observable<RecipeModel> getRecipeDetail(RecipeEditor recipeEditor);

    Observable<RecipeCommentsListModel> getRecipeCommentsList(RecipeCommentsListEditor editor);

    /*************** kitchen ***************/
    Observable<KitchenQAListModel> getKitchenQAList(Listable listable);

    /**
     * Question detail is keyed by a plain String id.
     */
    Observable<KitchenQuestionModel> getKitchenQuestionDetail(String id);

    /**
     * The answer list for a question reuses the generic Listable.
     */
    Observable<KitchenAnswerListModel> getKitchenAnswerListDetail(Listable answerListRequest);

    /*************** dish ***************/
    Observable<ArticleListTopModel> getArticleListTops();

    Observable<ThreeMealsListModel> getThreeMealsList(Listable threeMealsEditor);

    /**
     * getArticleList, getNewestRecipeList and getDishRecipeList all take Listable, so what each
     * returns is decided by the method called, not by the request type.
     */
    Observable<ArticleListModel> getArticleList(Listable articleList);

    Observable<RecipeListModel> getNewestRecipeList(Listable articleList);

    /**
     * Uses its own DishListable request, unlike the Listable-based calls around it.
     */
    Observable<DishListModel> getDishList(DishListable dishListRequest);

    Observable<RecipeListModel> getDishRecipeList(Listable articleList);

    /**
     * Emits the resulting DishModel, whereas collect(CollectEditor) with the same editor type
     * emits only a Response.
     */
    Observable<DishModel> collectNew(CollectEditor editor);

    /**
     * Editing a dish also emits the updated DishModel.
     */
    Observable<DishModel> editDish(DishEditor editor);

    /**
     * Overloaded with collect(CollectEditor). A literal null argument matches both overloads and
     * fails to compile, so callers must pass a typed reference.
     */
    Observable<Response> collect(RecipeModel recipeModel);

    /**
     * Emits a plain list of recipes, without the wrapper used by getCollectionRecipeList.
     */
    Observable<List<RecipeModel>> getCollectRecipeList(Listable listable);

    Observable<Response> collect(CollectEditor editable);

    /**
     * Takes no argument and emits a Response.
     */
    Observable<Response> syncCollect();

    Observable<Response> uploadArticle(ArticleUploadEditor editable);

    /**
     * Takes the same RecipeUploadEditor that getRecipeUploadDate emits, so loaded upload data can
     * be passed back here.
     */
    Observable<Response> uploadRecipe(RecipeUploadEditor editor);

    Observable<DishPageListModel> getDishPageList(DishPageListable listable);

    Observable<List<FoodMaterialModel>> getFoodMaterialList();

    /**
     * Keyed by a String recipe id, like getRecipeUploadDate below.
     */
    Observable<RecipeMaterialPrepareModel> getRecipeMaterialPrepare(String id);


    /**
     * Returns an editor object rather than a model, matching the input type of uploadRecipe.
     */
    Observable<RecipeUploadEditor> getRecipeUploadDate(String id);

    /**
     * Paged collection lookup with its own listable and wrapper types.
     */
    Observable<CollectionRecipeListModel> getCollectionRecipeList(CollectionRecipeListable collectionRecipeListable);
}
