/*
 * Binds each recipe-area UseCase<input, output> type to a concrete implementation. All but one
 * method carry a @Named qualifier, which several bindings need because they share a type pair.
 * Some methods construct the use case with new from the recipe repository and the work and post
 * schedulers; others return an instance Dagger built through that class's own binding, leaving its
 * construction to that binding. The module has no fields, so each result depends only on its
 * arguments. Its methods are package-private, so factories such as
 * RecipeModule_ProvideArticleListTopUseCaseFactory must sit in this package to call them.
 */
package com.caltarel.meishi.presentation.internal.dagger.modules;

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
import com.caltarel.meishi.domain.executor.PostExecutionThread;
import com.caltarel.meishi.domain.executor.ThreadExecutor;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.domain.interactor.recipe.ArticleListTopsUseCase;
import com.caltarel.meishi.domain.interactor.recipe.ArticleListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.ArticleUploadUseCase;
import com.caltarel.meishi.domain.interactor.recipe.CollectionRecipeListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.DishListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.DishPageListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.DishRecipeListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.FoodMaterialListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.KitchenAnswerListDetailUseCase;
import com.caltarel.meishi.domain.interactor.recipe.KitchenQAListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.KitchenQuestionDetailUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeCollectNewUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeCollectSyncUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeCommentsListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeDetailUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeEditDishUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeMaterialPrepareUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeNewestListUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeUploadDataUseCase;
import com.caltarel.meishi.domain.interactor.recipe.RecipeUploadUseCase;
import com.caltarel.meishi.domain.interactor.recipe.ThreeMealsListUseCase;
import com.caltarel.meishi.domain.respository.IRecipeRepository;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

/**
 * Dagger module of the recipe use cases. Each method hands a presenter its use case under the name
 * its @Inject constructor asks for; the components build it with the default constructor.
 */
@dagger.Module
public class RecipeModule {
    //菜谱详情
    @Provides
    @Named("recipe_detail")
    UseCase<RecipeEditor, RecipeModel> provideRecipeDetailUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The method has no scope annotation, so Dagger calls it for each injection, and every
        // requester of recipe_detail gets its own RecipeDetailUseCase.
        return new RecipeDetailUseCase(repository, workScheduler, postScheduler);
    }

    //材料准备
    @Provides
    @Named("recipe_prepare")
    UseCase<String, RecipeMaterialPrepareModel> provideRecipeMaterialPrepareUseCase(RecipeMaterialPrepareUseCase useCase) {
        // Returns the instance the graph built for RecipeMaterialPrepareUseCase, upcast to the
        // interface. That class needs its own binding, or the component cannot be built.
        return useCase;
    }

    //最新菜谱
    @Provides
    @Named("recipe_newest")
    UseCase<Listable, RecipeListModel> provideRecipeNewestListUseCase(RecipeNewestListUseCase useCase) {
        // recipe_newest and dish_recipe_list both bind UseCase<Listable, RecipeListModel>; only
        // their names keep them apart, and removing either name would create a duplicate binding.
        return useCase;
    }

    //菜谱列表
    @Provides
    @Named("recipe_list")
    UseCase<RecipeListable, RecipeListModel> provideRecipeListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Shares the RecipeListModel output with recipe_newest but takes RecipeListable, so its
        // key differs by type as well as by name.
        return new RecipeListUseCase(repository, workScheduler, postScheduler);
    }

    //三餐
    @Provides
    @Named("three_meals")
    UseCase<Listable, ThreeMealsListModel> provideThreeMealsListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The three arguments are whatever the component binds for IRecipeRepository,
        // ThreadExecutor and PostExecutionThread.
        return new ThreeMealsListUseCase(repository, workScheduler, postScheduler);
    }

    //菜谱上传
    @Provides
    @Named("recipe_upload")
    UseCase<RecipeUploadEditor, Response> provideRecipeUploadUseCase(RecipeUploadUseCase useCase) {
        // A pass-through like recipe_prepare: RecipeUploadUseCase comes from its own binding, not
        // from the repository and schedulers.
        return useCase;
    }

    //菜谱上传数据
    @Provides
    UseCase<String, RecipeUploadEditor> provideRecipeUploadDataUseCase(RecipeUploadDataUseCase useCase) {
        // Having no @Named, this binds the unqualified UseCase<String, RecipeUploadEditor>, so an
        // injection point that adds a qualifier will not match it.
        return useCase;
    }

    //收藏同步
    @Provides
    @Named("recipe_collect_sync")
    UseCase<Object, Response> provideRecipeCollectionSyncUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Its input type is Object, which food_material and article_list_top also use, but the
        // output types differ, so the keys do not collide.
        return new RecipeCollectSyncUseCase(repository, workScheduler, postScheduler);
    }

    //收藏
    @Provides
    @Named("recipe_collect2www")
    UseCase<CollectEditor, DishModel> provideRecipeCollectNewUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // A requester must use the string recipe_collect2www exactly. It differs from the method
        // name, so users cannot be found by searching for the method.
        return new RecipeCollectNewUseCase(repository, workScheduler, postScheduler);
    }

    //菜谱评论列表
    @Provides
    @Named("recipe_comments_list")
    UseCase<RecipeCommentsListEditor, RecipeCommentsListModel> provideRecipeCommentsListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Constructed with new on every injection, from the repository and both schedulers.
        return new RecipeCommentsListUseCase(repository, workScheduler, postScheduler);
    }

    //作品编辑
    @Provides
    @Named("recipe_dish_edit")
    UseCase<DishEditor, DishModel> provideDishEditUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Outputs DishModel, as recipe_collect2www does; apart from the names, the keys differ
        // only by their inputs, DishEditor and CollectEditor.
        return new RecipeEditDishUseCase(repository, workScheduler, postScheduler);
    }

    //收藏菜谱列表
    @Provides
    @Named("collection_recipe_list")
    UseCase<CollectionRecipeListable, CollectionRecipeListModel> provideCollectionRecipeListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Its input and output are the collection-specific types, so its type alone already makes
        // it unique here.
        return new CollectionRecipeListUseCase(repository, workScheduler, postScheduler);
    }

    //作品列表
    @Provides
    @Named("dish_list")
    UseCase<DishListable, DishListModel> provideDishListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // DishListable input separates this from dish_page_list, which takes DishPageListable and
        // returns DishPageListModel.
        return new DishListUseCase(repository, workScheduler, postScheduler);
    }

    //作品菜谱列表
    @Provides
    @Named("dish_recipe_list")
    UseCase<Listable, RecipeListModel> provideDishRecipeListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The second binding of UseCase<Listable, RecipeListModel>; a requester must name
        // dish_recipe_list to receive DishRecipeListUseCase.
        return new DishRecipeListUseCase(repository, workScheduler, postScheduler);
    }

    //作品分页列表
    @Provides
    @Named("dish_page_list")
    UseCase<DishPageListable, DishPageListModel> provideDishPageListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Paged counterpart of dish_list, with its own input and output types.
        return new DishPageListUseCase(repository, workScheduler, postScheduler);
    }

    //食材
    @Provides
    @Named("food_material")
    UseCase<Object, List<FoodMaterialModel>> provideFoodMaterialListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The output is List<FoodMaterialModel>, so a requester must declare that exact generic
        // type, including the List.
        return new FoodMaterialListUseCase(repository, workScheduler, postScheduler);
    }

    //厨房问答列表
    @Provides
    @Named("kitchen_qa_list")
    UseCase<Listable, KitchenQAListModel> provideKitchenQAListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Listable input is shared with kitchen_answer_list_detail and article_list_bottom; the
        // output types keep the three keys distinct.
        return new KitchenQAListUseCase(repository, workScheduler, postScheduler);
    }

    //问题详情
    @Provides
    @Named("kitchen_question_detail")
    UseCase<String, KitchenQuestionModel> provideKitchenQuestionDetailUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Takes a String input, as recipe_prepare does, but the KitchenQuestionModel output makes
        // it a separate key.
        return new KitchenQuestionDetailUseCase(repository, workScheduler, postScheduler);
    }

    //回答列表
    @Provides
    @Named("kitchen_answer_list_detail")
    UseCase<Listable, KitchenAnswerListModel> provideKitchenAnswerListDetailUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // Constructed fresh for each injection, like the other bindings built with new.
        return new KitchenAnswerListDetailUseCase(repository, workScheduler, postScheduler);
    }

    //文章列表顶部
    @Provides
    @Named("article_list_top")
    UseCase<Object, ArticleListTopModel> provideArticleListTopUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // RecipeModule_ProvideArticleListTopUseCaseFactory calls this method on each get, so every
        // call yields a new ArticleListTopsUseCase.
        return new ArticleListTopsUseCase(repository, workScheduler, postScheduler);
    }

    //文章列表
    @Provides
    @Named("article_list_bottom")
    UseCase<Listable, ArticleListModel> provideArticleListUseCase(IRecipeRepository repository, ThreadExecutor workScheduler, PostExecutionThread postScheduler) {
        // The qualifier is article_list_bottom, which does not match the method name; a requester
        // must use that string.
        return new ArticleListUseCase(repository, workScheduler, postScheduler);
    }

    //文章上传
    @Provides
    @Named("article_upload")
    UseCase<ArticleUploadEditor, Response> provideArticleUploadUseCase(ArticleUploadUseCase useCase) {
        // A pass-through like recipe_upload: ArticleUploadUseCase is supplied by its own binding,
        // and this method only narrows it to the interface.
        return useCase;
    }
}
