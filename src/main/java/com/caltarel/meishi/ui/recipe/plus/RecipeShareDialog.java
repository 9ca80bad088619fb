/*
 * Extends the friend share sheet so that a completed share is also reported to the server as a
 * recipe share. The constructor injects PostDataPresenter and registers the dialog as its view.
 * onComplete then builds a POST_SHARE editor with type "recipe" and the stored recipe id and hands
 * it to the presenter. The IResultView callbacks are empty, so the outcome of that report changes
 * nothing on screen.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.presentation.model.general.Share;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter;
import com.caltarel.meishi.presentation.view.IResultView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.widget.dialog.ShareToFriendDialog;

import javax.inject.Inject;

/**
 * The share sheet of a recipe page: the friend share targets of ShareToFriendDialog, and a
 * finished share is reported to the server (PostDataPresenter, POST_SHARE with the recipe id).
 */
public class RecipeShareDialog extends ShareToFriendDialog implements IResultView {

    @Inject
    PostDataPresenter mPostDataPresenter;

    private final String mRecipeId;

    public RecipeShareDialog(@NonNull ParentActivity activity, Share share, String recipeId) {
        super(activity, share);
        mRecipeId = recipeId;
        setEventId("recipe_share");
        DaggerGeneralComponent.builder()
                .applicationComponent(activity.getApplicationComponent())
                .activityModule(activity.getActivityModule())
                .build().inject(this);
        // Must come after the inject call, because the field is null until then; the presenter
        // answers through the empty IResultView methods below.
        mPostDataPresenter.setView(this);
    }

    @Override
    public void onComplete(Object data) {
        // The superclass handling runs first, so the report is posted only after
        // ShareToFriendDialog has processed the result.
        super.onComplete(data);
        PostEditor editor = new PostEditor();
        editor.setServiceType(PostEditor.ServiceType.POST_SHARE);
        editor.setType("recipe");
        editor.setRecipeId(mRecipeId);
        mPostDataPresenter.initialize(editor);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onError(Class clazz) {
    }

    @Override
    public void onFinish() {
    }
}
