/*
 * Goods comment-posting presenter that reuses the PostCommentPresenterImpl flow unchanged, taking
 * the use case bound under the name post_comment.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 发表商品评论Presenter
 */
public class PostGoodsCommentPresenterImpl extends PostCommentPresenterImpl
{
    @Inject
    PostGoodsCommentPresenterImpl(@Named("post_comment") @NonNull UseCase<PostCommentEditor, Response> useCase) {
        super(useCase);
    }

    /**
     * Both loading hooks have empty bodies, so any base-class call to them does nothing for this
     * presenter.
     */
    @Override
    public void showLoading() {
        ;
    }
    @Override
    public void hideLoading() {
        ;
    }
}
