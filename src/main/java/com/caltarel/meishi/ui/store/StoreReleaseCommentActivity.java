/*
 * Builds one review row per goods of the order and lets the user rate each, write text and add
 * photos, then posts the reviews in sequence and closes. Two fields carry the flow between
 * callbacks. mPicTarget names the row whose add-photo button was tapped last, so the picker result
 * in onActivityResult and the upload answer in onPostCommentPic land on it. mPosting counts the
 * reviews still to post, and postNext derives the next row from it. The presenters must be
 * injected and given this view in onCreated before submit or a photo upload can run.
 */
package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPicPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostGoodsCommentPresenterImpl;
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
 * 发表评价
 * <p>
 * Opened by StoreHelper.jumpReleaseComment with the finished order under "order". Each goods of
 * the order gets a rating (好评 "1", 中评 "2", 差评 "3", sent as the comment's type), a text and
 * photos; photos are uploaded as they are picked (sns_album/file_upload), then one add_eval is
 * posted per goods, one after another, with the uploaded urls joined by commas. The screen closes
 * when all are posted.
 */
public class StoreReleaseCommentActivity extends ParentActivity implements IPostCommentPicView, IPostCommentView {

    private static final int REQUEST_PICK_IMAGE = 2001;

    @Inject
    PostCommentPicPresenterImpl mPostCommentPicPresenter;
    @Inject
    PostGoodsCommentPresenterImpl mPostGoodsCommentPresenter;

    private Order mOrder;
    private final List<GoodsComment> mComments = new ArrayList<>();
    /**
     * Row that receives the next uploaded photo; null until an add-photo button is tapped and
     * never reset, so an upload answer goes to whichever row was tapped last when it arrives.
     */
    private GoodsComment mPicTarget;
    /**
     * Reviews still to post: zero when idle, set to the row count by submit, lowered by one per
     * answer and reset to zero on error.
     */
    private int mPosting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_release_comment);
        mOrder = getIntent().getParcelableExtra("order");
        findViewById(R.id.store_comment_back).setOnClickListener(v -> finish());
        findViewById(R.id.store_comment_submit).setOnClickListener(v -> submit());
        LinearLayout layout = (LinearLayout) findViewById(R.id.store_comment_goods);
        // With no order or no goods, no rows are built, and submit then returns at once.
        if (mOrder != null && mOrder.getGoodsList() != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (Goods goods : mOrder.getGoodsList()) {
                View view = inflater.inflate(R.layout.item_store_release_comment, layout, false);
                GoodsComment comment = new GoodsComment(goods, view);
                mComments.add(comment);
                layout.addView(view);
            }
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mPostCommentPicPresenter.setView(this);
        mPostGoodsCommentPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // The presenters are injected together, so checking one covers a screen closed before
        // injection ran.
        if (mPostCommentPicPresenter != null) {
            mPostCommentPicPresenter.destroy();
            mPostGoodsCommentPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null
                && mPicTarget != null) {
            File file = toFile(data.getData());
            if (file == null || !file.exists()) {
                showMessage("无法读取图片");
                return;
            }
            ImageRequest request = new ImageRequest();
            request.setImageFile(file);
            request.setPostImgType(ImageRequest.PostImgType.STORE);
            showMessage("正在上传图片…");
            mPostCommentPicPresenter.initialize(request);
        }
    }

    /**
     * A file: URI maps straight to its path; any other URI is looked up in the media store's DATA
     * column. Returns null when the query gives no row, the column is null, or the query throws a
     * RuntimeException; the finally block closes the cursor in every case.
     */
    private File toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return path == null ? null : new File(path);
            }
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public void onPostCommentPic(ImageResponse image) {
        // Answers without a url are dropped, so the row's photo count only counts uploads that
        // returned one.
        if (mPicTarget != null && image != null && !TextUtils.isEmpty(image.getImageUrl())) {
            mPicTarget.addPic(image.getImageUrl());
        }
    }

    private void submit() {
        // mPosting above zero means a round is running, which keeps a second tap from starting a
        // parallel one.
        if (mOrder == null || mComments.isEmpty() || mPosting > 0) {
            return;
        }
        // Every row needs text; one empty row stops the whole submit before any request is sent.
        for (GoodsComment comment : mComments) {
            if (TextUtils.isEmpty(comment.content())) {
                showMessage("请填写评价内容");
                return;
            }
        }
        // With three goods mPosting becomes 3, and postNext starts with row 0.
        mPosting = mComments.size();
        showLoading();
        postNext();
        onEvent("release_comment");
    }

    /**
     * Posts the review of the next goods; one request at a time, the next one when it is answered.
     */
    private void postNext() {
        // The counter is turned into an index: with three rows, mPosting 3, 2 and 1 give rows 0, 1
        // and 2, so rows go out in display order.
        int position = mComments.size() - mPosting;
        GoodsComment comment = mComments.get(position);
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Default_Comment);
        editor.setType(comment.level());
        editor.setId(comment.goods.getId());
        editor.setComment(comment.content());
        editor.setImgs(TextUtils.join(",", comment.pics));
        editor.setOrderId(mOrder.getId());
        editor.setPosition(position);
        mPostGoodsCommentPresenter.initialize(editor);
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // Each answer, whatever its result code, counts one review as done and triggers the next
        // request until none are left.
        mPosting--;
        if (mPosting > 0) {
            postNext();
            return;
        }
        hideLoading();
        showMessage("评价成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError() {
        super.onError();
        // Resetting the counter allows a new submit; that round starts again from row 0, so rows
        // already posted before the error are sent again.
        mPosting = 0;
        hideLoading();
    }

    /**
     * One goods with its row views and the urls of the photos uploaded for it.
     */
    private class GoodsComment {
        final Goods goods;
        final List<String> pics = new ArrayList<>();
        private final RadioGroup mLevel;
        private final EditText mContent;
        private final TextView mTextPics;

        GoodsComment(Goods goods, View view) {
            this.goods = goods;
            ((WebImageView) view.findViewById(R.id.li_store_goods_icon)).setImageUrl(goods.getCoverImageUrl());
            ((TextView) view.findViewById(R.id.li_store_goods_name)).setText(goods.getTitle());
            mLevel = (RadioGroup) view.findViewById(R.id.li_store_comment_level);
            mContent = (EditText) view.findViewById(R.id.li_store_comment_content);
            mTextPics = (TextView) view.findViewById(R.id.li_store_comment_pics);
            view.findViewById(R.id.li_store_comment_add_pic).setOnClickListener(v -> {
                // Marks this row as the target before the picker opens, because the picked image
                // returns through the activity, not the row.
                mPicTarget = this;
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            });
        }

        String level() {
            int checked = mLevel.getCheckedRadioButtonId();
            // Any checked id other than the bad or normal button, including none checked, gives
            // "1".
            return checked == R.id.li_store_comment_bad ? "3" : checked == R.id.li_store_comment_normal ? "2" : "1";
        }

        String content() {
            return mContent.getText().toString().trim();
        }

        void addPic(String url) {
            pics.add(url);
            // The label shows the running count; for example, the second upload sets it to
            // 已添加2张图片.
            mTextPics.setText("已添加" + pics.size() + "张图片");
        }
    }
}
