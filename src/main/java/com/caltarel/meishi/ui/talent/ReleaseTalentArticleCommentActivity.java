/*
 * Screen with one text box that posts either a new comment or a reply on a talent article.
 * onCreate reads the extras and picks the title and hint wording, and onCreated hands this view to
 * the injected PostCommentPresenterImpl. send builds a PostCommentEditor for that presenter, which
 * answers through onPostCommentFinish or onError. The mPosting flag is set in send and cleared in
 * both callbacks, so a second tap cannot start a second post while one is running.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import javax.inject.Inject;

/**
 * 发表评论 / 回复评论
 * <p>
 * Started by TalentHelper.jumpReleaseTalentArticleComment: "id" the comment replied to (none for
 * a comment on the article), "content_id" the article, "type" its kind, sent as "act". The text
 * goes to article_comment_add.php (PostComment Talent_Article); the screen closes when it is
 * taken.
 */
public class ReleaseTalentArticleCommentActivity extends ParentActivity implements IPostCommentView {

    @Inject
    PostCommentPresenterImpl mCommentPresenter;

    private String mReplyId;
    private String mArticleId;
    private String mType;
    private EditText mContent;
    private boolean mPosting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_release_comment);
        mReplyId = getIntent().getStringExtra("id");
        mArticleId = getIntent().getStringExtra("content_id");
        mType = getIntent().getStringExtra("type");
        findViewById(R.id.talent_release_comment_back).setOnClickListener(v -> finish());
        // A null or empty "id" means a new comment on the article. Any non-empty id switches the
        // title and hint to the reply wording.
        boolean reply = !TextUtils.isEmpty(mReplyId);
        ((TextView) findViewById(R.id.talent_release_comment_title)).setText(reply ? "回复评论" : "发表评论");
        mContent = (EditText) findViewById(R.id.talent_release_comment_content);
        mContent.setHint(reply ? "回复评论" : "说点什么吧");
        findViewById(R.id.talent_release_comment_right).setOnClickListener(v -> send());
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        // The presenter exists only after this injection, which is why send and onDestroy both
        // check it for null.
        mCommentPresenter.setView(this);
    }

    private void send() {
        // Returns silently while a post is in flight, before injection, or when checkLogin()
        // fails. The empty-text prompt below is reached only after these checks pass.
        if (mCommentPresenter == null || mPosting || !checkLogin()) {
            return;
        }
        // The text is trimmed, so input made only of spaces counts as empty and shows the prompt
        // instead of posting.
        String content = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入评论内容");
            return;
        }
        hideInput();
        onEvent("send");
        mPosting = true;
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Talent_Article);
        // For a top-level comment mReplyId is null or empty, and it is passed on as it is.
        editor.setId(mReplyId);
        editor.setContentId(mArticleId);
        editor.setContent(content);
        editor.setType(mType);
        mCommentPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        mPosting = false;
        // If the response or its message is missing, a fixed success text is shown instead. Any
        // finished post reports RESULT_OK and closes the screen.
        showMessage(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "评论成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError() {
        // Only the flag is cleared, so the screen stays open with the typed text and a new tap can
        // retry.
        mPosting = false;
    }

    @Override
    protected void onDestroy() {
        if (mCommentPresenter != null) {
            mCommentPresenter.destroy();
        }
        super.onDestroy();
    }
}
