package com.caltarel.meishi.presentation.presenter.general;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.ResultPresenter;
import com.caltarel.meishi.presentation.view.IResultView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Posts data the server only records (share clicks, statistics); a view is optional.
 */
public class PostDataPresenter extends ResultPresenter<PostEditor, PostEditor, Response, Response, IResultView> {

    /**
     * Bound to the use case named "post_data"; the view may stay unset, since every callback
     * checks for it.
     */
    @Inject
    public PostDataPresenter(@Named("post_data") @NonNull UseCase<PostEditor, Response> useCase) {
        super(useCase);
    }

    /**
     * Every editor passed in goes to the use case unchanged.
     */
    @Override
    public void initialize(PostEditor... params) {
        // With no editors passed, the use case gets an empty array.
        execute(params);
    }
}
