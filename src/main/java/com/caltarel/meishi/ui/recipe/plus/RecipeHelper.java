/*
 * Static navigation and "useful" vote helpers for recipe screens. Most methods build an Intent for
 * one activity, put the ids and titles it reads as extras, and start it from the given Context.
 * Question and answer creation first pass through UserControlProxy.checkLogin. Some screens add a
 * bottom slide-in transition or hide the keyboard when the context is a ParentActivity.
 * onAdapterUseful flips an answer's useful flag and count in an adapter's list, while
 * onQAAnswerUsefulClick sends the matching request through the comment presenter.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.content.Intent;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswer;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.talent.TalentTask;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.ui.ArticleDetailActivity;
import com.caltarel.meishi.ui.MaterialDetailActivity;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.ReleaseLastActivity;
import com.caltarel.meishi.ui.ReleaseTopicActivity;
import com.caltarel.meishi.ui.ShiliaoActivity;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.recipe.CombineRecipeResultActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAAnswerActivity;
import com.caltarel.meishi.ui.recipe.KitchenQADetailActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAListActivity;
import com.caltarel.meishi.ui.recipe.KitchenQAQuestionActivity;
import com.caltarel.meishi.ui.recipe.RecipeCategoryActivity;
import com.caltarel.meishi.ui.recipe.RecipeCombineActivity;
import com.caltarel.meishi.ui.recipe.RecipeCommentsListActivity;
import com.caltarel.meishi.ui.recipe.RecipeCreateActivity;
import com.caltarel.meishi.ui.recipe.RecipeDetailActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.ui.recipe.RecipeSearchResultActivity;
import com.caltarel.meishi.ui.recipe.ReleaseRecipeCommentReplyActivity;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;

public class RecipeHelper {

    public static void jumpRecipeDetail(Context context, String id) {
        // The recipe id travels under the key "id"; RecipeCommonAdapter rows land here when an
        // item has no jump class.
        context.startActivity(new Intent(context, RecipeDetailActivity.class).putExtra("id", id));
    }

    public static void jumpKitchenQAList(Context context, String id, String recipe_type) {
        context.startActivity(new Intent(context, KitchenQAListActivity.class).putExtra("id", id).putExtra("recipe_type", recipe_type));
        // overridePendingTransition has to follow startActivity to replace the default animation;
        // the instanceof guard lets other contexts start the screen without it.
        if (context instanceof ParentActivity) {
            ((ParentActivity) context).overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_no_slide);
        }
    }

    public static void jumpKitchenQADetail(Context context, String id) {
        // The detail screen reads its id under "kitchen_qa_id", not under "id" as the list screen
        // does.
        context.startActivity(new Intent(context, KitchenQADetailActivity.class).putExtra("kitchen_qa_id", id));
        if (context instanceof ParentActivity) {
            ((ParentActivity) context).overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_no_slide);
        }
    }

    public static void jumpKitchenQAQuestion(Context context, String id, String recipe_step_id, String recipe_type) {
        // Nothing starts when checkLogin returns false; what the user sees in that case is decided
        // inside UserControlProxy.
        if (UserControlProxy.checkLogin(context)) {
            // The step id travels as "dish_step_id"; the overload below leaves that extra out for
            // calls that have no step id.
            context.startActivity(new Intent(context, KitchenQAQuestionActivity.class).putExtra("id", id).putExtra("dish_step_id", recipe_step_id).putExtra("recipe_type", recipe_type));
        }
    }

    public static void jumpKitchenQAQuestion(Context context, String id, String recipe_type) {
        if (UserControlProxy.checkLogin(context)) {
            context.startActivity(new Intent(context, KitchenQAQuestionActivity.class).putExtra("id", id).putExtra("recipe_type", recipe_type));
        }
    }

    public static void jumpKitchenQAAnswer(Context context, String id) {
        if (UserControlProxy.checkLogin(context)) {
            context.startActivity(new Intent(context, KitchenQAAnswerActivity.class).putExtra("kitchen_qa_id", id));
        }
    }

    public static void jumpStandardRecipeDetail(Context mContext, String mRecipeId) {

    }

    public static void jumpCommentList(Context context, String id, String recipe_type) {
        context.startActivity(new Intent(context, RecipeCommentsListActivity.class).putExtra("id", id).putExtra("recipe_type", recipe_type));
        if (context instanceof ParentActivity) {
            ((ParentActivity) context).overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_no_slide);
        }
    }

    public static void jumpStandardRecipeStepBrowse(Context context, Recipe mEntity, int currentIndex) {

    }

    /**
     * Toggles the useful state of the answer at position and refreshes that row. Only the two QA
     * adapters are handled; for any other adapter mAnswer stays null and only the row refresh
     * happens.
     */
    public static void onAdapterUseful(AdapterPlus adapter,int position) {
        // Rejects positions past the end of the list: a list of 3 items accepts positions 0 to 2.
        if (adapter!=null && adapter.getList().size() > position) {
            KitchenAnswer mAnswer=null;
            if(adapter instanceof KitchenQADetailActivity.KitchenQADetailAdapter){
                KitchenQADetailActivity.KitchenQADetailAdapter detailAdapter= (KitchenQADetailActivity.KitchenQADetailAdapter) adapter;
                mAnswer = detailAdapter.getList().get(position);
            }else if (adapter instanceof KitchenQAListAdapter) {
                KitchenQAListAdapter listAdapter = (KitchenQAListAdapter) adapter;
                // List items wrap the answer, so the answer is taken out of the item rather than
                // being the item itself.
                mAnswer =listAdapter.getList().get(position).getAnswer();
            }
            if (mAnswer != null) {
                if (mAnswer.isUseful()) {
                    mAnswer.setUseful(false);
                    // Un-marking lowers the count by one but clamps it at zero, so a count of 0
                    // stays 0 instead of becoming -1.
                    mAnswer.setUsefulNum((mAnswer.getUsefulNum()-1)<0?0:(mAnswer.getUsefulNum()-1));
                } else {
                    mAnswer.setUseful(true);
                    mAnswer.setUsefulNum(mAnswer.getUsefulNum()+1);
                }
            }
            adapter.change(position);
        }
    }

    /**
     * Builds a Kitchen_Useful_Answer request for the answer, attaches the row position and hands
     * it to the presenter.
     */
    public static void onQAAnswerUsefulClick(PostCommentPresenterImpl postCommentPresenter, int position,KitchenAnswer mAnswer) {
        PostCommentEditor data = new PostCommentEditor();
        data.setCommentType(PostCommentEditor.CommentType.Kitchen_Useful_Answer);
        data.setId(mAnswer.getId());
        // The type is the opposite of the current flag: "0" when the answer is already useful and
        // "1" when it is not. Because it reads isUseful, calling onAdapterUseful first would flip
        // the value sent.
        data.setType(mAnswer.isUseful() ? "0" : "1");
        data.setPosition(position);
        postCommentPresenter.initialize(data);
    }

    public static void jumpFoodCureActivity(Context context, String cid, String title) {
        Intent intent=new Intent(context,ShiliaoActivity.class);
        intent.putExtra("cid",cid);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    public static void jumpFoodMaterialActivity(Context context, String id, String title) {
        Intent intent=new Intent(context,MaterialDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    public static void jumpArticleDetailActivity(Context context, String id, String title) {
        Intent intent=new Intent(context,ArticleDetailActivity.class);
        // The article id goes under "dish_id", and the title is sent twice, as "title" and as
        // "pre_title".
        intent.putExtra("dish_id",id);
        intent.putExtra("title",title);
        intent.putExtra("pre_title",title);
        context.startActivity(intent);
    }

    public static void jumpRecipeSearchActivity(Context context, String keyword) {
        Intent intent=new Intent(context,RecipeSearchActivity.class);
        intent.putExtra("keyword",keyword);
        context.startActivity(intent);
    }

    public static void jumpHomeRecipeSearchActivity(Context context, String item) {
        Intent intent=new Intent(context,RecipeSearchActivity.class);
        // Opens the same search screen as jumpRecipeSearchActivity, but passes "currentItem"
        // instead of a keyword.
        intent.putExtra("currentItem",item);
        context.startActivity(intent);
    }

    public static void jumpRecipeCategoryActivity(Context context) {
        Intent intent=new Intent(context,RecipeCategoryActivity.class);
        context.startActivity(intent);
    }

    public static void jumpRecipeCombineActivity(Context context) {
        Intent intent=new Intent(context,RecipeCombineActivity.class);
        context.startActivity(intent);
    }

    public static void jumpRecipeSearchResultActivity(Context context, String keyword, String id, String type) {
        Intent intent=new Intent(context,RecipeSearchResultActivity.class);
        intent.putExtra("keyword",keyword);
        intent.putExtra("id",id);
        // The type argument is stored under the key "from"; the keyboard is hidden afterwards only
        // when the context is a ParentActivity.
        intent.putExtra("from",type);
        context.startActivity(intent);
        if(context instanceof ParentActivity)
            ((ParentActivity) context).hideInput();
    }

    public static void jumpCombineRecipeResultActivity(Context context, String ids, String names) {
        Intent intent=new Intent(context,CombineRecipeResultActivity.class);
        // Both strings are passed as given under "id" and "name"; any joining of several ids is
        // left to the caller.
        intent.putExtra("id",ids);
        intent.putExtra("name",names);
        context.startActivity(intent);

    }

    public static void jumpArticleCreate(Context context, TalentTask task) {
        // The task goes under "_data", which putExtra accepts only because TalentTask is
        // Serializable or Parcelable.
        context.startActivity(new Intent(context, ArticleCreateActivity.class).putExtra("_data",task));
    }

    public static void jumpRecipeCreate(Context context, TalentTask task) {
        context.startActivity(new Intent(context, RecipeCreateActivity.class).putExtra("_data",task));
    }

    public static void jumpRecipeCreate(Context context) {
        // This overload starts the same create screen without any "_data" extra.
        context.startActivity(new Intent(context, RecipeCreateActivity.class));
    }

    public static void jumpWorksCreate(Context context) {
        context.startActivity(new Intent(context, ReleaseLastActivity.class));
    }

    public static void jumpTopicCreate(Context context) {
        context.startActivity(new Intent(context, ReleaseTopicActivity.class));
    }

    public static void jumpRecipeCommentReply(Context context, String commentId, String contentId) {
        // commentId goes under "id" and the commented content's id under "content_id".
        context.startActivity(new Intent(context, ReleaseRecipeCommentReplyActivity.class).putExtra("id",commentId).putExtra("content_id",contentId));
    }
}
