/*
 * Posts a comment on a subject and returns it to the caller. onCreate builds the views and
 * onCreated injects the presenter and registers this screen as its view. send checks the text and
 * the login, then hands a Subject_Comment editor to the presenter. The presenter's answer arrives
 * in onPostCommentFinish, which shows a message, sets the result and closes the screen.
 */
package com.caltarel.meishi.ui.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 专题评论
 * <p>
 * Comment box for a subject (专题) whose id comes in "id": the text goes to zt_comment.php
 * (fid, saytext). After sending, the screen returns RESULT_OK with the comment "content" and the
 * new comment "comment_id" and closes. Signing in is required.
 */
public class SubjectReleaseCommentActivity extends ParentActivity implements IPostCommentView {

    @Inject
    PostCommentPresenterImpl mPresenter;

    private EditText mEditContent;
    private String mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_release_comment);
        // Null if the caller gave no "id". It is passed to the editor unchecked.
        mId = getIntent().getStringExtra("id");
        mEditContent = (EditText) findViewById(R.id.subject_release_comment_content);
        findViewById(R.id.subject_release_comment_back).setOnClickListener(v -> finish());
        findViewById(R.id.subject_release_comment_right).setOnClickListener(v -> send());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // mPresenter stays null until this injection runs, which is why onDestroy checks it.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // The view must be set before any send, so the presenter's callback reaches
        // onPostCommentFinish.
        mPresenter.setView(this);
    }

    private void send() {
        // Trimmed, so text made only of spaces counts as empty.
        String content = mEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("评论内容不能为空");
            return;
        }
        // The emptiness check runs first, so an empty box shows its message even to a user who is
        // not signed in. When checkLogin returns false, nothing is sent.
        if (!checkLogin()) {
            return;
        }
        hideInput();
        onEvent("send");
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Subject_Comment);
        editor.setId(mId);
        editor.setContent(content);
        // The result comes back through onPostCommentFinish.
        mPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // resultCode is not read here. Every call ends in RESULT_OK, and the message falls back to
        // "评论成功" when the response has no msg.
        showMessage(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "评论成功");
        Intent data = new Intent();
        // The content is read again from the box, trimmed the same way as in send.
        data.putExtra("content", mEditContent.getText().toString().trim());
        // With a null response, the caller receives a null "comment_id".
        data.putExtra("comment_id", response == null ? null : response.getId());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the screen is destroyed before injection has run.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
