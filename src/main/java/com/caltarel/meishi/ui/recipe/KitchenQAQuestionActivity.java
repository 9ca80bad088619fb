/*
 * Collects a question title and an optional description and posts them as a kitchen question
 * through PostCommentPresenterImpl. onCreate sets up the views, and onCreated injects the
 * presenter and binds it to this view. The send button runs send, which checks the input and
 * builds a PostCommentEditor. When the presenter reports back through onPostCommentFinish, the
 * screen shows a message, sets RESULT_OK and closes.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * Ask a kitchen question on a recipe, or on one of its steps. Extras: "id" (recipe
 * id), "dish_step_id" (optional), "recipe_type".
 */
public class KitchenQAQuestionActivity extends ParentActivity implements IPostCommentView {

    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    private String mId;
    /**
     * Optional; when present, the question is tied to one step of the recipe.
     */
    private String mStepId;
    private String mRecipeType;
    private EditText mSubject;
    private EditText mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_edit_text);
        mId = getIntent().getStringExtra("id");
        mStepId = getIntent().getStringExtra("dish_step_id");
        mRecipeType = getIntent().getStringExtra("recipe_type");
        ((TextView) findViewById(R.id.recipe_edit_title)).setText("提问");
        mSubject = (EditText) findViewById(R.id.recipe_edit_subject);
        mSubject.setVisibility(View.VISIBLE);
        mSubject.setHint("问题标题");
        mContent = (EditText) findViewById(R.id.recipe_edit_content);
        mContent.setHint("问题描述（选填）");
        findViewById(R.id.recipe_edit_back).setOnClickListener(v -> finish());
        findViewById(R.id.recipe_edit_send).setOnClickListener(v -> send());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPostCommentPresenter.setView(this);
    }

    /**
     * Only the trimmed title is required; a blank or whitespace-only title shows a prompt and
     * sends nothing.
     */
    private void send() {
        String title = mSubject.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入问题");
            return;
        }
        hideInput();
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Kitchen_Question);
        editor.setId(mId);
        // An absent step id is sent as an empty string instead of null.
        editor.setStepId(mStepId == null ? "" : mStepId);
        editor.setTitle(title);
        // The description is optional and is sent as trimmed text, possibly empty.
        editor.setContent(mContent.getText().toString().trim());
        // Uses the same fallback as the list screen: with no "recipe_type" extra the type is
        // RecipeDetailActivity.RECIPE_TYPE.
        editor.setType(mRecipeType == null ? RecipeDetailActivity.RECIPE_TYPE : mRecipeType);
        mPostCommentPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // Shows the response's message when it is non-empty, otherwise a fixed success text, then
        // sets RESULT_OK and closes whatever resultCode holds.
        showMessage(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "提问成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before onCreated has run the injection.
        if (mPostCommentPresenter != null) {
            mPostCommentPresenter.destroy();
        }
        super.onDestroy();
    }
}
