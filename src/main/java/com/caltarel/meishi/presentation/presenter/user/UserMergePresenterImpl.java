/*
 * Runs a merge use case with no arguments and notifies the view with onMerge for each response
 * received. The base presenter handles loading state and errors.
 */
package com.caltarel.meishi.presentation.presenter.user;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.presenter.LoadingPresenter;
import com.caltarel.meishi.presentation.view.user.IUserMergeView;

import javax.inject.Inject;

/**
 * 合并
 */
public class UserMergePresenterImpl
        extends LoadingPresenter<Object, Object, Response, Response, IUserMergeView> {

    @Inject
    public UserMergePresenterImpl(@NonNull UseCase<Object, Response> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(Object... params) {
        // Arguments given to initialize are dropped; the use case is always run with none.
        execute();
    }

    @Override
    public void onNext(Response response) {
        super.onNext(response);

        // Called for every emitted response whatever its content, after the base onNext.
        getView().onMerge();
    }
}
