/*
 * Screen for answering a kitchen question. onCreate wires the views, and onCreated injects two
 * presenters: the picture presenter reports to the inner PicView, the comment presenter reports to
 * this activity. Each picked image is copied and uploaded at once. mUploading counts uploads still
 * running, and mImageUrls collects the finished urls in upload order. send() refuses to post while
 * any upload is running, then sends the text with the urls joined by commas.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentPicView;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Answer a kitchen question, with photos. Each photo is uploaded when picked
 * (PostCommentPicPresenterImpl, RECIPE); the answer sends the text and the uploaded urls. Extra:
 * "kitchen_qa_id".
 */
public class KitchenQAAnswerActivity extends ParentActivity implements IPostCommentView {

    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * The cap counts finished and still-running uploads together.
     */
    private static final int MAX_IMAGES = 9;

    @Inject
    PostCommentPicPresenterImpl mPostCommentPicPresenter;
    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    private String mId;
    private EditText mContent;
    private LinearLayout mImages;
    private final List<String> mImageUrls = new ArrayList<>();
    /**
     * Uploads in flight. It goes up on each pick and down in PicView on success or failure, never
     * below zero.
     */
    private int mUploading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_edit_text);
        mId = getIntent().getStringExtra("kitchen_qa_id");
        ((TextView) findViewById(R.id.recipe_edit_title)).setText("回答");
        mContent = (EditText) findViewById(R.id.recipe_edit_content);
        mContent.setHint("写下你的回答");
        mImages = (LinearLayout) findViewById(R.id.recipe_edit_images);
        View addImage = findViewById(R.id.recipe_edit_add_image);
        addImage.setVisibility(View.VISIBLE);
        addImage.setOnClickListener(v -> pickImage());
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
        mPostCommentPicPresenter.setView(new PicView());
    }

    private void pickImage() {
        // For example, 7 finished and 2 uploading gives 9, so a tenth pick is refused.
        if (mImageUrls.size() + mUploading >= MAX_IMAGES) {
            showMessage("最多添加" + MAX_IMAGES + "张图片");
            return;
        }
        RecipeCreateActivity.pickImage(this, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result must carry a data Uri, because it is copied into a local file before upload.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = RecipeCreateActivity.copyImage(this, data.getData());
            if (file == null) {
                showMessage("图片读取失败");
                return;
            }
            ImageRequest request = new ImageRequest();
            request.setImageFile(file);
            request.setPostImgType(ImageRequest.PostImgType.RECIPE);
            // Counted before the upload starts, so send() cannot post while this image is pending.
            mUploading++;
            showLoading();
            mPostCommentPicPresenter.initialize(request);
        }
    }

    private void addImageView(String url) {
        mImages.setVisibility(View.VISIBLE);
        WebImageView image = new WebImageView(this);
        // 72 dp converted to pixels, with a margin of one eighth: at density 3 that is 216 px with
        // a 27 px margin.
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 8;
        image.setScaleType(WebImageView.ScaleType.CENTER_CROP);
        mImages.addView(image, params);
        image.setImageUrl(url);
        // Tapping a thumbnail removes the first equal url and its view.
        image.setOnClickListener(v -> {
            mImageUrls.remove(url);
            mImages.removeView(image);
        });
    }

    private void send() {
        String content = mContent.getText().toString().trim();
        // Either text or at least one image is enough to send.
        if (TextUtils.isEmpty(content) && mImageUrls.isEmpty()) {
            showMessage("请输入回答内容");
            return;
        }
        if (mUploading > 0) {
            showMessage("图片上传中，请稍候");
            return;
        }
        hideInput();
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Kitchen_Answer);
        editor.setId(mId);
        editor.setContent(content);
        // An empty list joins to an empty string.
        editor.setImgs(TextUtils.join(",", mImageUrls));
        mPostCommentPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // Shows the server's message when there is one, then returns RESULT_OK so the caller can
        // refresh.
        showMessage(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "回答成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Both presenters are injected together in onCreated, so one null check covers both.
        if (mPostCommentPresenter != null) {
            mPostCommentPresenter.destroy();
            mPostCommentPicPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Receives the uploaded photo urls.
     */
    class PicView implements IPostCommentPicView {
        @Override
        public void onPostCommentPic(ImageResponse image) {
            // Success path: one upload done; the url is kept only if the response has one.
            mUploading = Math.max(0, mUploading - 1);
            KitchenQAAnswerActivity.this.hideLoading();
            if (image != null && !TextUtils.isEmpty(image.getImageUrl())) {
                mImageUrls.add(image.getImageUrl());
                addImageView(image.getImageUrl());
            }
        }

        @Override
        public void showLoading() {
        }

        /**
         * Called by the presenter only when an upload failed.
         */
        @Override
        public void hideLoading() {
            mUploading = Math.max(0, mUploading - 1);
            KitchenQAAnswerActivity.this.hideLoading();
        }

        @Override
        public void showMessage(String msg) {
            KitchenQAAnswerActivity.this.showMessage(msg);
        }

        @Override
        public void showMessage(int resId) {
            KitchenQAAnswerActivity.this.showMessage(resId);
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
}
