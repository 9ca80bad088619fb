/*
 * Runs the older login use case with the caller's LoginEditor arguments. Once the stream
 * completes, it tells the view the user is logged in and shows a success message. Emitted
 * UserModel values get no handling beyond the base presenter.
 */
package com.caltarel.meishi.presentation.presenter.user;

import android.support.annotation.NonNull;

import com.caltarel.meishi.domain.entity.user.LoginEditor;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.interactor.UseCase;
import com.caltarel.meishi.presentation.R;
import com.caltarel.meishi.presentation.presenter.SimpleLoadingPresenter;
import com.caltarel.meishi.presentation.view.user.IUserLoginView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 旧版登录
 */
public class UserLoginOldPresenterImpl
        extends SimpleLoadingPresenter<LoginEditor, UserModel, UserModel, IUserLoginView> {

    @Inject
    UserLoginOldPresenterImpl(@Named("user_login_old") @NonNull UseCase<LoginEditor, UserModel> useCase) {
        super(useCase);
    }

    @Override
    public void initialize(LoginEditor... params) {
        // Editors are forwarded unchanged; a call with no arguments passes an empty array.
        execute(params);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Runs on completion only, so a failing login never reaches onLogined or the success
        // message.
        getView().onLogined();
        showMessage(R.string.success_login);
    }
}
