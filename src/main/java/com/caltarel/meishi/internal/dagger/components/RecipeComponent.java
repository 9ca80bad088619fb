/*
 * Activity-scoped Dagger component for MainActivity and the recipe, kitchen Q&A, dish, collection
 * and draft screens. It draws on ActivityModule, RecipeModule, StoreModule, GeneralModule and
 * UserModule, with ApplicationComponent as a dependency. A screen builds an instance with its
 * ApplicationComponent and calls the inject overload for its own class. Dagger fills only the
 * members declared on that exact type, so a subclass needs its own overload to get its extra
 * fields injected.
 */
package com.caltarel.meishi.internal.dagger.components;

import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.RecipeModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.StoreModule;
import com.caltarel.meishi.presentation.internal.dagger.modules.UserModule;
import com.caltarel.meishi.presentation.internal.dagger.scope.PerActivity;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.recipe.CombineRecipeResultActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAAnswerActivity;
import com.caltarel.meishi.ui.recipe.KitchenQADetailActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAListActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAQuestionActivity;
import com.caltarel.meishi.ui.recipe.RecipeCommentsListActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.RecipeNewestListActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity;
import com.caltarel.meishi.ui.recipe.ReleaseRecipeCommentReplyActivity;
import com.caltarel.meishi.ui.recipe.plus.KitchenQAListAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeCollectionDialog2;
import com.caltarel.meishi.ui.topic.SubjectReleaseCommentActivity;
import com.caltarel.meishi.ui.user.CollectionSearchActivity;
import com.caltarel.meishi.ui.user.CollectionsAllFragment;
import com.caltarel.meishi.ui.user.DishCreateActivity;
import com.caltarel.meishi.ui.user.DishDetailActivity;
import com.caltarel.meishi.ui.user.DishDetailNoEditActivity;
import com.caltarel.meishi.ui.user.DishRecipeListActivity;
import com.caltarel.meishi.ui.user.DraftBoxActivity;
import com.caltarel.meishi.ui.user.MoveDishActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class},
        modules = {ActivityModule.class, RecipeModule.class, StoreModule.class,
                GeneralModule.class, UserModule.class}
)
public interface RecipeComponent extends ActivityComponent {

    void inject(MainActivity activity);

    void inject(CombineRecipeResultActivity activity);

    void inject(KitchenQAAnswerActivity answerActivity);

    void inject(KitchenQADetailActivity detailActivity);

    void inject(KitchenQAListActivity listActivity);

    void inject(KitchenQAQuestionActivity questionActivity);

    void inject(RecipeCommentsListActivity activity);

    void inject(RecipeCreateActivity createActivity);

    void inject(RecipeDetailActivity recipeDetailActivity);

    void inject(RecipeNewestListActivity recipeNewestListActivity);

    void inject(RecipeSearchResultActivity activity);

    void inject(ReleaseRecipeCommentReplyActivity activity);

    void inject(KitchenQAListAdapter adapter);

    void inject(RecipeCollectionDialog2 recipeCollectionDialog);

    void inject(SubjectReleaseCommentActivity activity);

    void inject(CollectionSearchActivity activity);

    // The adapter is injected here, while CollectionsAllFragment itself goes through
    // RecipeFragmentComponent. Any scoped objects the two receive come from separate component
    // instances and are not shared.
    void inject(CollectionsAllFragment.CollectionsAllAdapter adapter);

    void inject(DishCreateActivity activity);

    void inject(DishDetailActivity activity);

    void inject(DishDetailNoEditActivity activity);

    void inject(DishRecipeListActivity activity);

    void inject(DraftBoxActivity activity);

    void inject(MoveDishActivity activity);
}
