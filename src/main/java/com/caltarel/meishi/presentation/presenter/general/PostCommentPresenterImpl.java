/*
 * Sends a comment or reply through the use case named "post_comment". It keeps the request so its
 * details can be attached to the result. When the Response arrives, it is stamped with the
 * editor's comment type and reported to the view together with the editor's position.
 */
package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 发送评论或回复
 */
public class PostCommentPresenterImpl extends LoadingPresenter<PostCommentEditor, PostCommentEditor, Response,
        Response, IPostCommentView> {

    /**
     * Holds the editor from the most recent initialize. A second initialize before the first
     * response arrives overwrites it, so that earlier response gets the newer editor's type and
     * position.
     */
    private PostCommentEditor editor;

    @Inject
    PostCommentPresenterImpl(@Named("post_comment") @NonNull UseCase<PostCommentEditor, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(PostCommentEditor... params) {
        // Needs at least one argument; an empty call throws ArrayIndexOutOfBoundsException before
        // execute runs. Only the first editor is remembered, though all arguments go to the use
        // case.
        editor = params[0];
        execute(params);
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);
        // The comment type is set on the response before the view sees it.
        response.setCommentType(editor.getCommentType());
        getView().onPostCommentFinish(editor.getPosition(), response);
    }
}
