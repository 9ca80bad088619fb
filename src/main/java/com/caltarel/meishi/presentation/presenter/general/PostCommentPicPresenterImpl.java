/*
 * Uploads a picture for a comment or reply. initialize passes the ImageRequest arguments to the
 * use case, and the ImageResponse reaches the view unmapped, because both the domain and view
 * types are ImageResponse. The empty showLoading and hideLoading overrides replace the base
 * class's loading display with no-ops. onError still asks the view itself to hide loading.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.ImageRequest;
import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IPostCommentPicView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 发送评论或回复时上传图片
 */
public class PostCommentPicPresenterImpl extends
        LoadingPresenter<ImageRequest, ImageRequest, ImageResponse, ImageResponse, IPostCommentPicView> {

    @Inject
    PostCommentPicPresenterImpl(@Named("post_comment_pic") @NonNull UseCase<ImageRequest,
            ImageResponse> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(ImageRequest... params) {
        // The whole varargs array goes to the use case unchanged, including an empty one.
        execute(params);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onCompleted() {
        // Adds nothing beyond the base behaviour.
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only the error path checks for a missing view. onNext calls the view directly.
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    @Override
    public void onNext(ImageResponse imageResponse) {
        super.onNext(imageResponse);
        getView().onPostCommentPic(imageResponse);
    }
}
