/*
 * Collects a reply to a recipe comment and posts it through PostCommentPresenterImpl, which
 * answers in onPostCommentFinish. onCreate reads the two ids and wires the back and send buttons.
 * onCreated injects the presenter and binds this view to it. send turns the trimmed text into a
 * PostCommentEditor and hands it to the presenter.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.text.TextUtils;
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
 * Reply to a recipe comment. Extras: "id" (the comment replied to), "content_id" (the
 * recipe id).
 */
public class ReleaseRecipeCommentReplyActivity extends ParentActivity implements IPostCommentView {

    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    private String mCommentId;
    private String mContentId;
    private EditText mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_edit_text);
        // Either id is null when its extra is absent; send copies both into the editor as they
        // are.
        mCommentId = getIntent().getStringExtra("id");
        mContentId = getIntent().getStringExtra("content_id");
        ((TextView) findViewById(R.id.recipe_edit_title)).setText("回复评论");
        mContent = (EditText) findViewById(R.id.recipe_edit_content);
        mContent.setHint("写下你的回复");
        findViewById(R.id.recipe_edit_back).setOnClickListener(v -> finish());
        findViewById(R.id.recipe_edit_send).setOnClickListener(v -> send());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // mPostCommentPresenter stays null until this injection runs, which is why onDestroy
        // checks it before use.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mPostCommentPresenter.setView(this);
    }

    private void send() {
        // Trimming first makes whitespace-only input count as empty: "   " becomes "" and stops at
        // the message below.
        String content = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入回复内容");
            return;
        }
        // The login check comes after the empty check, so an empty reply never reaches login
        // handling; returning here keeps the typed text.
        if (!checkLogin()) {
            return;
        }
        hideInput();
        PostCommentEditor editor = new PostCommentEditor();
        // The editor carries the comment being replied to as id and the recipe as contentId,
        // tagged with the reply comment type.
        editor.setCommentType(PostCommentEditor.CommentType.Recipe_Comment_Reply);
        editor.setId(mCommentId);
        editor.setContentId(mContentId);
        editor.setContent(content);
        mPostCommentPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // The server's message is shown when it has one, otherwise a fixed success text.
        // resultCode is not read, so every finish closes the screen with RESULT_OK.
        showMessage(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "回复成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when the activity is destroyed before onCreated injected it.
        if (mPostCommentPresenter != null) {
            mPostCommentPresenter.destroy();
        }
        super.onDestroy();
    }
}
